package cn.misatix.imagetotext.module_real_time_asr.order.activity;

import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.base.BaseMvpActivity;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.play.adapter.RealTimeAdapter;

import com.blankj.utilcode.util.ResourceUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import voice2text.contract.ExportContract;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import app.voice.presenter.AudioOperatePresenter;
import user.UserManager;
import app.media.TimeUtils;
import app.media.ToastUtils2;

public class SwitchTextDetailV3Activity extends BaseMvpActivity<AudioOperatePresenter> implements ExportContract.View2, View.OnClickListener {

    public int hnum = 0;

    private ImageView mIvEdit;


    private RelativeLayout mRlContainerOp;
    private LinearLayout mLlContainerStartSwitch;
    private LinearLayout mLlAudioToTxt;
    private TextView mTvSchedule;
    private SeekBar mSeekbarPlaybar;
    private TextView mTvFileTime;
    private TextView mTvFileTitle;
    private LinearLayout mLlContainerCopy;
    private LinearLayout mLlContainerTrans;
    private RecyclerView mRvList;
    private RelativeLayout mRlGjzx;

    private TextView mTvMark;
    private TextView mTvSearch;

    private List<OrderRealTimeTextNewBean.Text> list_text = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Role> list_role = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Mark> list_mark = new ArrayList<>();


    private int currentPosition;

    private OrderRealTimeTextNewBean.Setting setting;
    private TextView mTvOrderStatus1;
    private ImageView mIvMore;
    private EditText mEtSearch;
    private TextView mTvSwitchTxt;
    private TextView mTvFailMsg;

    private int status = -1;
    private String orderId = "";
    private String playUrl;
    private String name;

    private AudioFileBean audioFileBean;
    private int shareIndex;
    public RealTimeAdapter adapter;

    private MediaPlayer mediaPlayer;


    public RecyclerView.LayoutManager layoutManager;
    public OrderRealTimeTextNewBean orderRealTimeTextNewBean;

    /**
     * Returns the bottom Y, in the layout's own coordinates, of the line holding character index.
     * getLayout() is null until the TextView has been laid out, so this must run after layout.
     */
    private int getTextViewSelectionBottomY(TextView textView, int index) {
        Layout layout = textView.getLayout();
        // 获取 index 位置所在的行
        int line = layout.getLineForOffset(index);
        Rect bounds = new Rect();
        layout.getLineBounds(line, bounds);
        int y = bounds.bottom;
        // 获取光标位置的水平坐标（如果需要 X 坐标）
        layout.getPrimaryHorizontal(index);
        layout.getSecondaryHorizontal(index);
        new StringBuilder().append("yAxisBottom:").append(index).append("===").append(y);
        // 返回光标的 Y 坐标
        return y;
    }

    /**
     * Looks up the EditText of the row at currentPosition. The row may not be laid out yet, so it
     * retries up to 50 times, counted in hnum. A retry's result is discarded, and this call still
     * returns null whenever the first lookup misses. hnum is reset only when a view is found.
     */
    private EditText getEdit() {
        final View view = adapter.getViewByPosition(currentPosition, R.id.et_result);
        if (view == null) {
            hnum = hnum + 1;
            if (hnum < 50) {
                getEdit();
            }
            return null;
        } else {
            hnum = 0;
        }
        return (EditText) view;
    }

    /**
     * Rebuilds a segment's detail list after the character range [start, end) of the joined text
     * has been deleted. sentences must be the segment text before the edit, with detail sentences
     * concatenated in order, so running offsets line up with it. Example: details "ab","cd","ef"
     * with start=1, end=5 give "a" and "f"; "cd" lies wholly inside and is dropped. Returns null
     * if a substring goes out of range.
     */
    private List<OrderRealTimeTextNewBean.Text.Detail> getDelData(int start, int end, List<OrderRealTimeTextNewBean.Text.Detail> list, String sentences) {
        new StringBuilder().append("start=").append(start).append(",,,end=").append(end).append(",,,list.size").append(list.size());
        try {
            List<OrderRealTimeTextNewBean.Text.Detail> list_build = new ArrayList<>();
            int index = 0;
            for (int j = 0; j < list.size(); j++) {
                OrderRealTimeTextNewBean.Text.Detail detail = new OrderRealTimeTextNewBean.Text.Detail();

                detail.setStartTime(list.get(j).getStartTime());
                detail.setEndTime(list.get(j).getEndTime());
                // index and index_end are this detail's offsets in the joined text; for
                // "ab","cd","ef" they are 0–2, 2–4, 4–6.
                int index_end = index + list.get(j).getSentences().length();
                new StringBuilder().append("index=").append(index).append(",,,end_index=").append(index_end);
                // 完全落在 [start, end] 之内的片段被删除，其余片段保留未删除的部分
                if (index < start || index_end > end) {
                    // Piece starts inside the range and runs past it: only the tail after end
                    // survives.
                    if (index >= start && index < end && index_end >= end) {
                        detail.setSentences(sentences.substring(end, index_end));
                        list_build.add(detail);
                    } else if (index < start && index_end >= start && index_end < end) {
                        detail.setSentences(sentences.substring(index, start));
                        list_build.add(detail);
                    } else if (index < start && index_end >= end) {
                        detail.setSentences(sentences.substring(index, start) + sentences.substring(end, index_end));
                        list_build.add(detail);
                    } else if (index <= start && index_end <= end && index_end >= start) {
                        detail.setSentences(sentences.substring(index, start));
                        list_build.add(detail);
                    } else {
                        // Piece lies wholly outside the range, so its text is copied unchanged.
                        detail.setSentences(list.get(j).getSentences());
                        list_build.add(detail);
                    }
                }
                // The offset advances by the old length, not the trimmed one, because start and
                // end refer to the text before deletion.
                index = index + list.get(j).getSentences().length();
            }
            return list_build;
        } catch (Exception e) {
            e.printStackTrace();
            e.toString();
            return null;
        }
    }

    /**
     * Returns the first row after currentPosition whose text contains the search keyword, wrapping
     * to the start. Returns -1 when the list is empty or nothing matches. currentPosition itself
     * is checked only by the wrap-around of the backward search, not here.
     */
    private int getNextMatchPosition(int currentPosition) {
        int dataSize = list_text.size();
        if (dataSize == 0) return -1;
        String keyword = getKeyword();
        // 从当前位置的下一个开始查找
        for (int i = currentPosition + 1; i < dataSize; i++) {
            if (list_text.get(i).getSentences().contains(keyword)) {
                return i;
            }
        }

        // 如果从当前位置的下一个开始没有找到，继续从头到当前位置进行查找
        for (int i = 0; i < currentPosition; i++) {
            if (list_text.get(i).getSentences().contains(keyword)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Mirror of getNextMatchPosition going backwards. The wrap-around loop includes
     * currentPosition, so a match only in the current row returns that row.
     */
    private int getPreviousMatchPosition(int currentPosition) {
        int dataSize = list_text.size();
        if (dataSize == 0) return -1;
        String keyword = getKeyword();
        // 从当前位置之前查找
        for (int i = currentPosition - 1; i >= 0; i--) {
            if (list_text.get(i).getSentences().contains(keyword)) {
                return i;
            }
        }

        // 如果在当前位置之前没有找到，继续从尾到当前位置进行查找
        for (int i = dataSize - 1; i >= currentPosition; i--) {
            if (list_text.get(i).getSentences().contains(keyword)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Collects every start offset of keyword in text. Searching again from index + 1 means
     * overlapping hits are counted, e.g. "aa" in "aaa" gives 0 and 1. An empty keyword would match
     * at every offset.
     */
    private List<Integer> getKeywordPositions(String text, String keyword) {
        List<Integer> positions = new ArrayList<>();
        int index = text.indexOf(keyword);
        while (index >= 0) {
            positions.add(index);
            index = text.indexOf(keyword, index + 1);
        }
        return positions;
    }

    /**
     * Leading and trailing spaces are trimmed, so a keyword made only of spaces becomes empty.
     */
    private String getKeyword() {
        return mEtSearch.getText().toString().trim();
    }


    /**
     * Creates the player only once. Later calls do nothing, so a changed playUrl is not picked up.
     * Preparation is asynchronous, and playback setup waits for onPlayerPrepared.
     */
    private void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mSeekbarPlaybar.setProgress(0);
            mTvSchedule.setText("00:00");
            //播放相关
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(player -> onPlayCompletion(player));
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(playUrl);
                mediaPlayer.prepareAsync();
                // The prepared listener is set after prepareAsync(). If setDataSource throws, only
                // a toast is shown and mediaPlayer stays non-null but unprepared.
                mediaPlayer.setOnPreparedListener(player -> onPlayerPrepared(player));
            } catch (Exception e) {
                showToast("播放文件异常");
            }
        }
    }


    /**
     * Sets up the list and then shows views for the current order state. With no orderId, or an
     * orderId whose status is 0, data is shown locally. Otherwise the order detail is requested
     * from the presenter, which is expected to fill the views later.
     */
    private void initUi() {
        if (UserManager.isVip()) {
            setviewhit(mLlContainerCopy, 1);
            setviewhit(mLlContainerTrans, 1);
        } else {
            setviewhit(mLlContainerCopy, 4);
            setviewhit(mLlContainerTrans, 4);
        }
        layoutManager = new LinearLayoutManager(this);
        mRvList.setLayoutManager(layoutManager);
        adapter = new RealTimeAdapter(list_text);
        View view = ToastUtils2.createFooterView(this, 90.0F);
        adapter.setFooterView(view);
        mRvList.getItemAnimator().z(0L);
        mRvList.setAdapter(adapter);
        new StringBuilder().append(shareIndex).append("==888");

        //根据状态动态设置View的显示
        if (TextUtils.isEmpty(orderId) || (!TextUtils.isEmpty(orderId) && status == 0)) {
            mTvFileTitle.setText(name);
            // audioFileBean is dereferenced here before the null check below, so it must be set on
            // this path.
            mTvFileTime.setText(TimeUtils.formatTime(audioFileBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            initMediaPlayer();
            //本地音频读文
            if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
                mRlContainerOp.setVisibility(View.GONE);
                if (audioFileBean.getAudioId() == -1) {
                    // An empty stored sample transcript falls back to the JSON file bundled for
                    // that sample.
                    if (GetSampleAudio(-1L).equals("")) {
                        String json = ResourceUtils.readAssets2String("示例音频json.txt");
                        Gson gson = new Gson();
                        Type entityType = new TypeToken<OrderRealTimeTextNewBean>() {
                        }.getType();
                        //固定本地json
                        orderRealTimeTextNewBean = gson.fromJson(json, entityType);
                    } else {
                        Gson gson = new Gson();
                        Type entityType = new TypeToken<OrderRealTimeTextNewBean>() {
                        }.getType();
                        orderRealTimeTextNewBean = gson.fromJson(GetSampleAudio(-1L), entityType);
                    }
                } else if (audioFileBean.getAudioId() == -2) {
                    if (GetSampleAudio(-2L).equals("")) {
                        String json = ResourceUtils.readAssets2String("示例音频json2.txt");
                        Gson gson = new Gson();
                        Type entityType = new TypeToken<OrderRealTimeTextNewBean>() {
                        }.getType();
                        //固定本地json
                        orderRealTimeTextNewBean = gson.fromJson(json, entityType);
                    } else {
                        Gson gson = new Gson();
                        Type entityType = new TypeToken<OrderRealTimeTextNewBean>() {
                        }.getType();
                        orderRealTimeTextNewBean = gson.fromJson(GetSampleAudio(-2L), entityType);
                    }
                } else if (audioFileBean.getAudioId() == -3) {
                    if (GetSampleAudio(-3L).equals("")) {
                        String json = ResourceUtils.readAssets2String("示例音频json3.txt");
                        Gson gson = new Gson();
                        Type entityType = new TypeToken<OrderRealTimeTextNewBean>() {
                        }.getType();
                        //固定本地json
                        orderRealTimeTextNewBean = gson.fromJson(json, entityType);
                    } else {
                        Gson gson = new Gson();
                        Type entityType = new TypeToken<OrderRealTimeTextNewBean>() {
                        }.getType();
                        orderRealTimeTextNewBean = gson.fromJson(GetSampleAudio(-3L), entityType);
                    }
                }
                // playUrl is set after initMediaPlayer() already ran above, so the player was
                // created with the earlier value.
                playUrl = audioFileBean.getFileLocalPath();

                // Samples are always shown as finished, status 4.
                status = 4;
                name = audioFileBean.getTitle();
                list_text.clear();
                list_role.clear();
                list_mark.clear();
                list_text.addAll(orderRealTimeTextNewBean.getText());
                list_role.addAll(orderRealTimeTextNewBean.getRole());
                list_mark.addAll(orderRealTimeTextNewBean.getMark());
                setting = orderRealTimeTextNewBean.getSetting();
                // Copies speaker colour and name from the role list onto each segment by speaker
                // id. If several roles share an id, the last one wins.
                for (int i = 0; i < list_text.size(); i++) {
                    for (int j = 0; j < list_role.size(); j++) {
                        if (list_role.get(j).getSpeakerId() == list_text.get(i).getSpeakerId()) {
                            list_text.get(i).setBgColor(list_role.get(j).getBgColor());
                            list_text.get(i).setSpeakerName(list_role.get(j).getSpeakerName());
                        }
                    }

                }

                // Each segment's text is rebuilt from its details so the two agree, which the
                // range deletion in getDelData relies on.
                for (OrderRealTimeTextNewBean.Text text : list_text) {
                    StringBuilder sentence = new StringBuilder();
                    for (OrderRealTimeTextNewBean.Text.Detail detail : text.getDetail()) {
                        sentence.append(detail.getSentences());
                    }
                    if (!sentence.toString().equals(text.getSentences())) {
                        text.setSentences(sentence.toString());
                    }
                    String sentences = text.getSentences();
                    // A trailing full-width comma becomes a full-width period. sentences is not
                    // refreshed after this rewrite, so the ", " check below still sees the old
                    // text.
                    if (sentences.endsWith("，")) {
                        text.setSentences(sentences.substring(0, sentences.length() - 1) + "。");
                    }
                    if (sentences.endsWith(", ")) {
                        text.setSentences(sentences.substring(0, sentences.length() - 2) + ". ");
                        sentences = text.getSentences();
                    }
                }
                mRvList.setVisibility(View.VISIBLE);
                adapter.setMark(list_mark);
                // setting comes from the JSON and is assumed non-null here.
                adapter.setVisibilityName(setting.isIsShowSpeaker());
                adapter.setVisibilityTime(setting.isIsShowTime());
                adapter.setNewInstance(list_text);
                mIvEdit.setVisibility(View.GONE);
                mTvSearch.setVisibility(View.GONE);
                mIvMore.setVisibility(View.VISIBLE);
                mTvMark.setVisibility(View.VISIBLE);
                mLlContainerStartSwitch.setVisibility(View.GONE);
                mLlAudioToTxt.setVisibility(View.GONE);
                mRvList.setVisibility(View.VISIBLE);
                // Sample files return early, so the loading dialog below is not dismissed on this
                // path and shareTxtOrWord is not run.
                return;
            }
            // File type 3 uses the compact status strip. Status 0 means ready, 4 done, 5 failed,
            // and anything else means transcribing.
            if (audioFileBean.getFileType() == 3) {
                switch (status) {
                    case 0:
                        mLlContainerStartSwitch.setVisibility(View.GONE);
                        mLlAudioToTxt.setVisibility(View.VISIBLE);
                        mRlGjzx.setVisibility(View.GONE);
                        setviewhit(mRlGjzx, 1);
                        break;
                    case 4:
                        // A partly transcribed file still offers the convert entry instead of the
                        // finished label.
                        if (audioFileBean.getIsSwitchPart()) {
                            mLlContainerStartSwitch.setVisibility(View.GONE);
                            mLlAudioToTxt.setVisibility(View.VISIBLE);
                            mRlGjzx.setVisibility(View.GONE);
                        } else {
                            mLlContainerStartSwitch.setVisibility(View.GONE);
                            mLlAudioToTxt.setVisibility(View.GONE);
                            mRlGjzx.setVisibility(View.VISIBLE);
                            mTvOrderStatus1.setText("已完成");
                            setviewhit(mRlGjzx, 2);
                        }
                        break;
                    case 5:
                        mLlContainerStartSwitch.setVisibility(View.GONE);
                        mLlAudioToTxt.setVisibility(View.GONE);
                        mRlGjzx.setVisibility(View.VISIBLE);
                        setviewhit(mRlGjzx, 1);
                        mTvOrderStatus1.setText("转写失败");
                        break;
                    default:
                        mLlContainerStartSwitch.setVisibility(View.GONE);
                        mLlAudioToTxt.setVisibility(View.GONE);
                        mRlGjzx.setVisibility(View.VISIBLE);
                        mTvOrderStatus1.setText("转写中");
                        setviewhit(mRlGjzx, 2);
                        break;
                }
            } else {
                switch (status) {
                    case 0:
                        mLlContainerStartSwitch.setVisibility(View.VISIBLE);
                        mLlAudioToTxt.setVisibility(View.GONE);
                        mRlGjzx.setVisibility(View.GONE);
                        mRvList.setVisibility(View.GONE);
                        mTvSwitchTxt.setText("去转文字");
                        mTvFailMsg.setText("音频文件已经准备就绪...");
                        mIvEdit.setVisibility(View.GONE);
                        mTvSearch.setVisibility(View.GONE);
                        mIvMore.setVisibility(View.GONE);
                        mTvMark.setVisibility(View.INVISIBLE);
                        break;
                    case 4:
                        mIvEdit.setVisibility(View.VISIBLE);
                        mTvSearch.setVisibility(View.VISIBLE);
                        mIvMore.setVisibility(View.VISIBLE);
                        mTvMark.setVisibility(View.VISIBLE);
                        if (audioFileBean.getIsSwitchPart()) {
                            mLlContainerStartSwitch.setVisibility(View.GONE);
                            mLlAudioToTxt.setVisibility(View.VISIBLE);
                            mRlGjzx.setVisibility(View.GONE);
                            mRvList.setVisibility(View.VISIBLE);
                        } else {
                            mLlContainerStartSwitch.setVisibility(View.GONE);
                            mLlAudioToTxt.setVisibility(View.GONE);
                            mRlGjzx.setVisibility(View.GONE);
                            mRvList.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 5:
                        mLlContainerStartSwitch.setVisibility(View.VISIBLE);
                        mLlAudioToTxt.setVisibility(View.GONE);
                        mRlGjzx.setVisibility(View.GONE);
                        mRvList.setVisibility(View.GONE);
                        mTvSwitchTxt.setText("去转文字");
                        mTvFailMsg.setText("转写失败，请重新发起转写");
                        mIvEdit.setVisibility(View.GONE);
                        mTvSearch.setVisibility(View.GONE);
                        mIvMore.setVisibility(View.GONE);
                        mTvMark.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        mLlContainerStartSwitch.setVisibility(View.VISIBLE);
                        mLlAudioToTxt.setVisibility(View.GONE);
                        mRlGjzx.setVisibility(View.GONE);
                        mRvList.setVisibility(View.GONE);
                        mTvSwitchTxt.setText("刷新");
                        mTvFailMsg.setText("正在努力转写，请稍候...");
                        mIvEdit.setVisibility(View.GONE);
                        mTvSearch.setVisibility(View.GONE);
                        mIvMore.setVisibility(View.GONE);
                        mTvMark.setVisibility(View.INVISIBLE);
                        break;
                }
                // A positive shareIndex triggers sharing right after the views are set, whatever
                // the status.
                if (shareIndex > 0) {
                    shareTxtOrWord();
                }
            }
            dismissLoadingCustomDialog();
        } else {
            if (audioFileBean != null && !TextUtils.isEmpty(audioFileBean.getServerFileId())) {
                mPresenter.getOrderDetail(orderId, audioFileBean.getServerFileId(), true);
            } else {
                mPresenter.getOrderDetail(orderId, "", true);
            }
        }
    }
}
