package cn.misatix.imagetotext.module_real_time_asr.order.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.ui.base.BaseMvpActivity;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.MyMarkPop;
import cn.misatix.imagetotext.module_real_time_asr.play.adapter.RealTimeAdapter;
import com.google.gson.Gson;
import voice2text.contract.ExportContract;
import event.RefreshEvent;
import java.util.ArrayList;
import java.util.List;
import app.voice.presenter.AudioOperatePresenter;
import bus.EventBus;

public class SwitchTextDetailV4Activity extends BaseMvpActivity<AudioOperatePresenter>
        implements ExportContract.View2, View.OnClickListener {
    public int item_position;
    public boolean isClick_sd = false;
    public boolean isEidt;

    public RealTimeAdapter adapter;
    private io.reactivex.disposables.Disposable disposable;
    private ImageView mIvMore;
    private TextView mTvSave;
    private RelativeLayout mRlContainerOp;
    private TextView mTvSearch;
    private LinearLayout mIvEdit;
    public MyMarkPop myMarkPop;
    private AudioFileBean audioFileBean;
    private List<OrderRealTimeTextNewBean.Text> list_text = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Role> list_role = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Mark> list_mark = new ArrayList<>();
    public OrderRealTimeTextNewBean orderRealTimeTextNewBean;
    private OrderRealTimeTextNewBean.Setting setting;


    /**
     * Commits an edit the presenter has finished: types 1 and 2 apply marks, 3 toggles speaker
     * names, 4 toggles timestamps, 5 applies roles and text, 6 leaves edit mode. Any other type
     * skips the switch but still persists and posts a refresh.
     */
    @Override
    public void showVoiceTextOrderEdit(int type) {
        try {
            switch (type) {
                case 1:
                case 2:
                    orderRealTimeTextNewBean.setMark(list_mark);
                    adapter.replaceData(list_text);
                    if (type == 1)
                        showToast("添加标记成功");
                    else showToast("删除标记成功");
                    // The pop is rebuilt from the bean after setMark so it shows the mark list
                    // just stored.
                    myMarkPop.setui(orderRealTimeTextNewBean);
                    break;
                case 3:
                    orderRealTimeTextNewBean.setSetting(setting);
                    adapter.setVisibilityName(setting.isIsShowSpeaker());
                    adapter.replaceData(list_text);
                    break;
                case 4:
                    orderRealTimeTextNewBean.setSetting(setting);
                    adapter.setVisibilityTime(setting.isIsShowTime());
                    adapter.replaceData(list_text);
                    break;
                case 5:
                    orderRealTimeTextNewBean.setRole(list_role);
                    orderRealTimeTextNewBean.setText(list_text);
                    adapter.replaceData(list_text);
                    break;
                case 6:
                    isEidt = false;
                    adapter.setisEidt(isEidt);
                    setviewhit(mIvEdit, 1);
                    mTvSearch.setVisibility(View.VISIBLE);
                    mIvMore.setVisibility(View.VISIBLE);
                    mTvSave.setVisibility(View.GONE);
                    mRlContainerOp.setVisibility(View.VISIBLE);
                    orderRealTimeTextNewBean.setText(list_text);
                    adapter.replaceData(list_text);
                    break;

            }

            // The JSON snapshot is written only when a file bean exists; a null
            // orderRealTimeTextNewBean still saves the bean with its previous content text, so the
            // stored text can lag behind the on-screen state.
            if (audioFileBean != null) {
                if (orderRealTimeTextNewBean != null) {
                    audioFileBean.setContentText(new Gson().toJson(orderRealTimeTextNewBean));
                }
                DBAudioFileUtils.updateAudioFileBean(audioFileBean);
            }
            // Posted even when audioFileBean is null, so listeners refresh although nothing was
            // written.
            EventBus.getDefault().post(new RefreshEvent(true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The setParams overloads differ in how the audio is passed: a String id goes under "audioId",
     * a bean under "key_for_data". The receiver must check both keys. Overloads without a maxhit
     * or share index simply leave that key absent.
     */
    public static Bundle setParams(String audioId, int from, String orderId) {
        return setParams(audioId, from, orderId, false);
    }

    public static Bundle setParams(AudioFileBean bean, int from, String orderId, boolean isShowShareError) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_for_data", bean);
        bundle.putInt("key_from", from);
        bundle.putString("key_order_id", orderId);
        bundle.putBoolean("key_is_show_submit_pop", isShowShareError);
        return bundle;
    }

    /**
     * Joins sentences with no separator; a null or empty list gives "".
     */
    private String getContent(List<OrderRealTimeTextNewBean.Text> list) {
        StringBuilder str = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (OrderRealTimeTextNewBean.Text text : list) {
                str.append(text.getSentences());
            }
        }
        return str.toString();
    }

    public static Bundle setParams(String audioId, int from, String orderId, boolean isShowShareError) {
        Bundle bundle = new Bundle();
        bundle.putString("audioId", audioId);
        bundle.putInt("key_from", from);
        bundle.putString("key_order_id", orderId);
        bundle.putBoolean("key_is_show_submit_pop", isShowShareError);
        return bundle;
    }

    public static Bundle setParams(AudioFileBean bean, int from, String orderId, boolean isShowShareError, boolean isShowMaxHit) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_for_data", bean);
        bundle.putInt("key_from", from);
        bundle.putString("key_order_id", orderId);
        bundle.putBoolean("key_is_show_submit_pop", isShowShareError);
        bundle.putBoolean("key_is_show_maxhit", isShowMaxHit);
        return bundle;
    }

    public static Bundle setParams(String audioId, int from, String orderId, boolean isShowShareError, boolean isShowMaxHit) {
        Bundle bundle = new Bundle();
        bundle.putString("audioId", audioId);
        bundle.putInt("key_from", from);
        bundle.putString("key_order_id", orderId);
        bundle.putBoolean("key_is_show_submit_pop", isShowShareError);
        bundle.putBoolean("key_is_show_maxhit", isShowMaxHit);
        return bundle;
    }

    // Scrolls to the first sentence whose time range covers [start, end]
    private void setopo(String start, String end) {
        // Cancels the pending subscription before a new position is chosen, so an earlier timer
        // cannot scroll over this one.
        disposable();
        boolean ishave = false;
        for (int i = 0; i < list_text.size(); i++) {
            if (Integer.parseInt(list_text.get(i).getStartTime()) <= Integer.parseInt(start) && Integer.parseInt(list_text.get(i).getEndTime()) >= Integer.parseInt(end)) {
                item_position = i;
                ishave = true;
                break;
            }
        }
        if (ishave) {
            setscrollToPosition(item_position);
            // Marks the scroll as user-driven so other scroll handling can tell it apart.
            isClick_sd = true;
            new StringBuilder().append("滚动到的位置u1：").append(item_position);
        }
    }

    private void oldeData() {
    }


    /**
     * The share index goes under "key_for_share_index" and no submit-pop flag is set.
     */
    public static Bundle setParams(AudioFileBean bean, int from, String orderId, int shareCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_for_data", bean);
        bundle.putInt("key_from", from);
        bundle.putString("key_order_id", orderId);
        bundle.putInt("key_for_share_index", shareCode);
        return bundle;
    }

    public static Bundle setParams(String audioId, int from, String orderId, int shareCode) {
        Bundle bundle = new Bundle();
        bundle.putString("audioId", audioId);
        bundle.putInt("key_from", from);
        bundle.putString("key_order_id", orderId);
        bundle.putInt("key_for_share_index", shareCode);
        return bundle;
    }

    /**
     * 自定义字符点击事件
     */
    public abstract class ClickableColorSpan extends ClickableSpan {
        private int type;

        public ClickableColorSpan(int type) {
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (type == 0) {
                ds.setColor(Color.parseColor("#0077FF"));// 字体颜色
                ds.setUnderlineText(false);// 去除下划线
            }
            if (type == 1) {
                ds.setColor(Color.parseColor("#000000"));// 字体颜色
                ds.setUnderlineText(false);// 去除下划线
            }
            if (type == 2) {
                ds.bgColor = Color.parseColor("#FBE997");// 背景颜色
                ds.setUnderlineText(false);// 去除下划线
            }
        }
    }
}
