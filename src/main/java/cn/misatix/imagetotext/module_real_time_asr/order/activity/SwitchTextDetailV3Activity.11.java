package cn.misatix.imagetotext.module_real_time_asr.order.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.MyMarkPop;
import cn.misatix.imagetotext.module_real_time_asr.play.adapter.RealTimeAdapter;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import app.media.FileNameUtils;
import app.ui.base.BaseMvpActivity;
import app.voice.presenter.AudioOperatePresenter;
import bus.EventBus;
import app.event.RefreshEvent;
import voice2text.contract.ExportContract;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

public class SwitchTextDetailV3Activity extends BaseMvpActivity<AudioOperatePresenter>
        implements ExportContract.View2, View.OnClickListener {
    private List<OrderRealTimeTextNewBean.Text> list_text = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Role> list_role = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Mark> list_mark = new ArrayList<>();
    private OrderRealTimeTextNewBean.Setting setting;
    public RealTimeAdapter adapter;
    public OrderRealTimeTextNewBean orderRealTimeTextNewBean;
    private AudioFileBean audioFileBean;
    private Disposable updateDisposable;
    public boolean isEidt;
    public boolean isShowErrDialog;
    private int status = -1;
    private int Is_deduct_texttime = 0;
    public MyMarkPop myMarkPop;
    private String createTime;
    private String format;
    private ImageView mIvEdit;
    private ImageView mIvMore;
    private RelativeLayout mRlContainerOp;
    private RecyclerView mRvList;
    private TextView mTvFileTime;
    private TextView mTvSave;
    private TextView mTvSearch;
    public String[] colors = {"#ec6800", "#d6e9ca", "#bbc8e6", "#4d5aaf", "#f19072", "#f5e56b", "#007b43", "#674196"};

    @Override
    public void showVoiceTextOrderDetail(VoiceTextOrderDetailBean response, boolean isRefresh) {
        if (response.getVoice_from() == 1) {
            MobclickAgent.onEvent(SwitchTextDetailV3Activity.this, "Zhtj_Recoord_FileDetailFunction_Click");
        } else if (response.getVoice_from() == 2) {
            MobclickAgent.onEvent(SwitchTextDetailV3Activity.this, "Zhtj_ASRDetailFunction_FileDetailFunction_Click");
        } else if (response.getVoice_from() == 3) {
            MobclickAgent.onEvent(SwitchTextDetailV3Activity.this, "Zhtj_ImportFile_FileDetailFunction_Click");
        } else if (response.getVoice_from() == 4) {
            MobclickAgent.onEvent(SwitchTextDetailV3Activity.this, "Zhtj_AudioLinkToText_FileDetailFunction_Click");
        }

        // This builder is never used. Its result is dropped.
        new StringBuilder().append("订单详情接口返回数据=")
                .append(new Gson().toJson(response.getThird_voicetext_content_new()));
        mTvFileTime.setText(response.getCreate_datetime());
        createTime = response.getCreate_datetime();
        Is_deduct_texttime = response.getIs_deduct_texttime();
        format = FileNameUtils.getExtension(FileNameUtils.getFileName(response.getVoice_url_true()));
        voiceCloudId = response.getVoice_cloud_id();
        name = response.getVoice_file_name();
        playUrl = response.getVoice_url_true();
        status = response.getStatus();
        initMediaPlayer();

        // The error dialog shows once. The flag is cleared before the dialog opens, so later
        // refreshes with status 5 don't repeat it. Polling is stopped first.
        if (isShowErrDialog && status == 5) {
            updateDisposable();
            isShowErrDialog = false;
            if (response.getError_code() == 1) {
                showErrorDialog("转写失败", "错误原因：音频异常， " + " 转写订单号" + response.getVoice_text_order_id(), "该音频文件异常，无法发起高精转写，请尝试转换音频格式或裁剪音频后再发起转写");
            } else if (response.getError_code() == 2) {
                showErrorDialog("转写失败", "错误原因：转写异常， " + " 转写订单号" + response.getVoice_text_order_id(), "当前的高精转写任务出了一些状况，请截图后联系客服处理");
            } else {
                showErrorDialog("转写失败", "错误原因：未知， " + " 转写订单号" + response.getVoice_text_order_id(), "当前的高精转写任务出了一些状况，请截图后联系客服处理");
            }
        }

        // Only status 4 builds the transcript list. Any other status just closes the loading
        // dialog, and the list is then whatever it held before.
        if (status == 4) {
            updateDisposable();
            try {
                // With is_role 1 the detail JSON has no speaker split. All sentences are folded
                // into one Text entry under a single speaker with id 0, colored colors[1].
                if (response.getIs_role() == 1) {
                    OrderRealTimeTextNewBean bean = new OrderRealTimeTextNewBean();
                    list_text.clear();
                    list_role.clear();
                    list_mark.clear();
                    bean.setMark(list_mark);
                    OrderRealTimeTextNewBean.Role roleBean = new OrderRealTimeTextNewBean.Role();
                    roleBean.setSpeakerName("说话人-" + 0);
                    roleBean.setSpeakerId(0);
                    roleBean.setBgColor(colors[1]);
                    list_role.add(roleBean);
                    bean.setRole(list_role);

                    OrderRealTimeTextNewBean.Setting settingBean = new OrderRealTimeTextNewBean.Setting();
                    settingBean.setIsShowTime(true);
                    settingBean.setIsShowSpeaker(true);
                    bean.setSetting(settingBean);
                    setting = settingBean;


                    OrderRealTimeTextNewBean.Text textBean = new OrderRealTimeTextNewBean.Text();
                    Gson gson1 = new Gson();
                    List<OrderRealTimeTextBean> list = gson1.fromJson(response.getThird_voicetext_content_detail(),
                            new TypeToken<ArrayList<OrderRealTimeTextBean>>() {
                            }.getType());
                    String sentences = "";
                    List<OrderRealTimeTextNewBean.Text.Detail> list1 = new ArrayList<>();
                    // The sentences are joined with no separator, so any punctuation between
                    // sentences must already be in each sentence. For example, "a，" plus "b。"
                    // gives "a，b。".
                    for (int i = 0; i < list.size(); i++) {
                        sentences = sentences + list.get(i).getSentences();
                        OrderRealTimeTextNewBean.Text.Detail detail = new OrderRealTimeTextNewBean.Text.Detail();
                        detail.setEndTime(list.get(i).getEndTime() + "");
                        detail.setStartTime(list.get(i).getStartTime() + "");
                        detail.setSentences(list.get(i).getSentences());
                        list1.add(detail);
                    }
                    textBean.setSentences(sentences);
                    textBean.setDetail(list1);
                    // Start comes from the first detail and end from the last. An empty list
                    // throws here, and the outer catch leaves list_text cleared. The loop below
                    // then has nothing to render.
                    textBean.setStartTime(list.get(0).getStartTime() + "");
                    textBean.setEndTime(list.get(list.size() - 1).getEndTime() + "");
                    textBean.setSpeakerName("说话人-" + 0);
                    textBean.setSpeakerId(0);
                    textBean.setBgColor(colors[1]);
                    list_text.add(textBean);
                    bean.setText(list_text);
                    String content = new Gson().toJson(bean);
                    orderRealTimeTextNewBean = bean;
                    if (audioFileBean != null) {
                        audioFileBean.setContentText(new Gson().toJson(orderRealTimeTextNewBean));
                    }
                } else {
                    // An empty content string leaves the lists and orderRealTimeTextNewBean
                    // exactly as the previous call left them.
                    if (!TextUtils.isEmpty(response.getThird_voicetext_content_new())) {
                        if (audioFileBean != null) {
                            audioFileBean.setContentText(response.getThird_voicetext_content_new());
                        }
                        orderRealTimeTextNewBean = new Gson().fromJson(response.getThird_voicetext_content_new(),
                                new TypeToken<OrderRealTimeTextNewBean>() {
                                }.getType());
                        list_text.clear();
                        list_role.clear();
                        list_mark.clear();
                        // addAll throws if the parsed JSON lacks text, role or mark. The catch
                        // then leaves the lists cleared and setting from an earlier call, which
                        // may still be null.
                        list_text.addAll(orderRealTimeTextNewBean.getText());
                        list_role.addAll(orderRealTimeTextNewBean.getRole());
                        list_mark.addAll(orderRealTimeTextNewBean.getMark());
                        setting = orderRealTimeTextNewBean.getSetting();

                        // Each text entry takes its color and display name from the role with the
                        // same speaker id. A role list with repeated ids lets the last match win.
                        // Text with no matching role keeps the values it came with.
                        for (int i = 0; i < list_text.size(); i++) {
                            for (int j = 0; j < list_role.size(); j++) {
                                if (list_role.get(j).getSpeakerId() == list_text.get(i).getSpeakerId()) {
                                    list_text.get(i).setBgColor(list_role.get(j).getBgColor());
                                    list_text.get(i).setSpeakerName(list_role.get(j).getSpeakerName());
                                }
                            }
                        }
                        new StringBuilder().append("订单详情接口转成list=")
                                .append(list_text.size()).append("==").append(new Gson().toJson(list_text));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (OrderRealTimeTextNewBean.Text text : list_text) {
                //如果结尾是，还要换成。
                String sentences2 = "";
                // Sentences is rebuilt from the details, so the detail list is the source of truth
                // for what is shown. getDetail() must not be null here, because this loop sits
                // outside the try block.
                for (OrderRealTimeTextNewBean.Text.Detail detail : text.getDetail()) {
                    sentences2 = sentences2 + detail.getSentences();
                }
                if (!sentences2.equals(text.getSentences())) {
                    text.setSentences(sentences2);
                }

                String sentences = text.getSentences();
                // Only one trailing mark is replaced. A full-width comma becomes a full-width
                // period, and ", " becomes ". ". The second check runs on the already updated
                // string, so at most one of the two rewrites applies.
                if (sentences.endsWith("，")) {
                    sentences = sentences.substring(0, sentences.length() - 1) + "。";
                    text.setSentences(sentences);
                }
                if (sentences.endsWith(", ")) {
                    sentences = sentences.substring(0, sentences.length() - 2) + ". ";
                    text.setSentences(sentences);
                    sentences = text.getSentences();
                }
            }

            mRvList.setVisibility(View.VISIBLE);
            adapter.setMark(list_mark);
            // Setting is null when content was empty on the first call or parsing failed early.
            // These calls would then throw outside the try block.
            adapter.setVisibilityName(setting.isIsShowSpeaker());
            adapter.setVisibilityTime(setting.isIsShowTime());
            adapter.setNewInstance(list_text);

        } else {
            dismissLoadingCustomDialog();
        }
        updateUi();
        updateDb();
        // A share index above zero, passed in through setParams, starts the export right after the
        // detail loads. The order of updateUi and updateDb before it means the share sees the
        // refreshed data.
        if (shareIndex > 0) {
            shareTxtOrWord();
        }
    }

    private int shareIndex;

    @Override
    public void showVoiceTextOrderEdit(int type) {
        try {
            if (type == 1 || type == 2) {
                // The local lists hold the edited state. They are copied back into the model
                // before it is serialized, so the saved JSON matches what the adapter shows.
                orderRealTimeTextNewBean.setMark(list_mark);
                adapter.replaceData(list_text);
                if (type == 1) {
                    showToast("添加标记成功");
                } else {
                    showToast("删除标记成功");
                }
                myMarkPop.setui(orderRealTimeTextNewBean);
            } else if (type == 3) {
                orderRealTimeTextNewBean.setSetting(setting);
                adapter.setVisibilityName(setting.isIsShowSpeaker());
                adapter.replaceData(list_text);
            } else if (type == 4) {
                orderRealTimeTextNewBean.setSetting(setting);
                adapter.setVisibilityTime(setting.isIsShowTime());
                adapter.replaceData(list_text);
            } else if (type == 5) {
                orderRealTimeTextNewBean.setRole(list_role);
                orderRealTimeTextNewBean.setText(list_text);
                adapter.replaceData(list_text);
            } else if (type == 6) {
                // This restores the view-mode toolbar. Edit, search, more and the op bar are shown
                // again, and save is hidden.
                isEidt = false;
                adapter.setisEidt(false);
                mIvEdit.setVisibility(View.VISIBLE);
                mTvSearch.setVisibility(View.VISIBLE);
                mIvMore.setVisibility(View.VISIBLE);
                mTvSave.setVisibility(View.GONE);
                mRlContainerOp.setVisibility(View.VISIBLE);
                orderRealTimeTextNewBean.setText(list_text);
                adapter.replaceData(list_text);
            }
            // The model is serialized only if it exists. The record itself is still written even
            // when the model is null.
            if (audioFileBean != null) {
                if (orderRealTimeTextNewBean != null) {
                    audioFileBean.setContentText(new Gson().toJson(orderRealTimeTextNewBean));
                }
                DBAudioFileUtils.updateAudioFileBean(audioFileBean);
            }
            EventBus.getInstance().post(new RefreshEvent(true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String voiceCloudId;
    private String name;
    private String playUrl;

    /**
     * This defaults isShowSubmitPop to false.
     */
    public static Bundle setParams(String fileId, int from, String voiceTextOrderId) {
        return setParams(fileId, from, voiceTextOrderId, false);
    }

    /**
     * The overloads differ by source and extras. AudioFileBean versions put it under
     * "key_for_data", and id versions put the id under "audioId". All of them set "key_from" and
     * "key_order_id".
     */
    public static Bundle setParams(AudioFileBean audioFileBean, int from, String voiceTextOrderId, boolean isShowSubmitPop) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_for_data", audioFileBean);
        bundle.putInt("key_from", from);
        bundle.putString("key_order_id", voiceTextOrderId);
        bundle.putBoolean("key_is_show_submit_pop", isShowSubmitPop);
        return bundle;
    }

    /**
     * Sentences are joined with no separator. A null or empty list gives "".
     */
    private String getContent(List<OrderRealTimeTextNewBean.Text> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (OrderRealTimeTextNewBean.Text text : list) {
                sb.append(text.getSentences());
            }
        }
        return sb.toString();
    }


    public static Bundle setParams(String fileId, int from, String voiceTextOrderId, boolean isShowSubmitPop) {
        Bundle bundle = new Bundle();
        bundle.putString("audioId", fileId);
        bundle.putInt("key_from", from);
        bundle.putString("key_order_id", voiceTextOrderId);
        bundle.putBoolean("key_is_show_submit_pop", isShowSubmitPop);
        return bundle;
    }

    public static Bundle setParams(AudioFileBean audioFileBean, int from, String voiceTextOrderId, boolean isShowSubmitPop, boolean isShowMaxHit) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_for_data", audioFileBean);
        bundle.putInt("key_from", from);
        bundle.putString("key_order_id", voiceTextOrderId);
        bundle.putBoolean("key_is_show_submit_pop", isShowSubmitPop);
        bundle.putBoolean("key_is_show_maxhit", isShowMaxHit);
        return bundle;
    }

    public static Bundle setParams(String fileId, int from, String voiceTextOrderId, boolean isShowSubmitPop, boolean isShowMaxHit) {
        Bundle bundle = new Bundle();
        bundle.putString("audioId", fileId);
        bundle.putInt("key_from", from);
        bundle.putString("key_order_id", voiceTextOrderId);
        bundle.putBoolean("key_is_show_submit_pop", isShowSubmitPop);
        bundle.putBoolean("key_is_show_maxhit", isShowMaxHit);
        return bundle;
    }

    /**
     * The share-index variants leave out the submit pop flag. The receiver sees its default when
     * reading that flag.
     */
    public static Bundle setParams(AudioFileBean audioFileBean, int from, String voiceTextOrderId, int shareIndex) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_for_data", audioFileBean);
        bundle.putInt("key_from", from);
        bundle.putString("key_order_id", voiceTextOrderId);
        bundle.putInt("key_for_share_index", shareIndex);
        return bundle;
    }

    public static Bundle setParams(String fileId, int from, String voiceTextOrderId, int shareIndex) {
        Bundle bundle = new Bundle();
        bundle.putString("audioId", fileId);
        bundle.putInt("key_from", from);
        bundle.putString("key_order_id", voiceTextOrderId);
        bundle.putInt("key_for_share_index", shareIndex);
        return bundle;
    }

    /**
     * The type picks the span style. 0 is blue text, 1 is black text, and 2 is a yellow highlight
     * behind the text. None of them is underlined, and any other value keeps the default style.
     */
    public abstract class ClickableColorSpan extends ClickableSpan {
        private int type;

        public ClickableColorSpan(int type) {
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (type == 0) {
                ds.setColor(Color.parseColor("#0077FF"));
                ds.setUnderlineText(false);
            }
            if (type == 1) {
                ds.setColor(Color.parseColor("#000000"));
                ds.setUnderlineText(false);
            }
            if (type == 2) {
                // Type 2 changes only the background, so the text keeps its color.
                ds.bgColor = Color.parseColor("#FBE997");
                ds.setUnderlineText(false);
            }

        }
    }

    private void oldeData() {
    }
}
