package cn.misatix.imagetotext.module_real_time_asr.order.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import annotation.NonNullParam;
import app.ui.base.BaseMvpActivity;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.MyMarkPop;
import cn.misatix.imagetotext.module_real_time_asr.play.adapter.RealTimeAdapter;
import com.google.gson.Gson;
import voice2text.contract.ExportContract;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import app.voice.presenter.AudioOperatePresenter;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.media.TimeUtils;

public class SwitchTextDetailV3Activity extends BaseMvpActivity<AudioOperatePresenter> implements ExportContract.View2, View.OnClickListener {

    private List<OrderRealTimeTextNewBean.Text> list_text = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Role> list_role = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Mark> list_mark = new ArrayList<>();
    public RealTimeAdapter adapter;
    public OrderRealTimeTextNewBean.Text.Detail currentRealTimeTextBean;
    private Disposable disposable;
    private int currentTime;
    private String name;
    public OrderRealTimeTextNewBean orderRealTimeTextNewBean;
    private OrderRealTimeTextNewBean.Setting setting;
    private String orderId="";
    public boolean isEidt;
    public boolean isUserTouch = false; // 区分是否用户手动触摸播放列表
    public boolean isclick_hd = false;
    public boolean isplay_statue = false;

    public int item_position;
    public boolean isShowErrDialog;
    public boolean isTextWatcher = false;
    public MyMarkPop myMarkPop;

    private TextView mTvSchedule;
    private SeekBar mSeekbarPlaybar;
    private ImageView mIvPlayPause;
    private MediaPlayer mediaPlayer;
    private RecyclerView mRvList;
    private AudioFileBean audioFileBean;

    /**
     * Colours a clickable span by type: 0 gives blue text, 1 gives black text, and 2 gives a
     * yellow highlight background. Underlining is turned off for all three. Any other type leaves
     * the paint's defaults in place.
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
                ds.bgColor = Color.parseColor("#FBE997");
                ds.setUnderlineText(false);
            }
        }
    }

    private void onTransLangPicked(String langText, String langCode) {
        startActivity(TranslateActivity.class, TranslateActivity.setParams(name, langText, langCode, getContent()));
    }

    /**
     * Each tick sets isShowErrDialog and reloads the order detail from the presenter without a
     * loading indicator. Exceptions here, such as a null audioFileBean, are caught and ignored.
     */
    private void onTimerTick(Long aLong) throws Exception {
        try {
            isShowErrDialog = true;
            mPresenter.loadOrderDetail(orderId, audioFileBean.getServerFileId(), false);
        } catch (Exception e) {
            e.toString();
        }
    }

    //播放时定时刷新进度和文本
    private void playTimeUpdata(MediaPlayer mediaPlayer) {
        if (isEidt) {
            isTextWatcher = true;
        }
        // Any previous timer is disposed first so that only one 500 ms refresh loop drives the UI
        // at a time.
        disposable();
        disposable = Observable.interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    try {
                        // The text is rebuilt only when the play position has changed since the
                        // last tick. This way a paused player does not trigger a full re-render
                        // every 500 ms. The seek bar and time label below are still refreshed on
                        // every tick.
                        if (currentTime != mediaPlayer.getCurrentPosition()) {
                            currentTime = mediaPlayer.getCurrentPosition();
                            // A null result means there is nothing to highlight for this position,
                            // so all item rendering is skipped for this tick.
                            SpannableString string = getClickableSpan();
                            if (string != null) {
                                //渲染level级别的可点击文本
                                for (int i = 0; i < list_text.size(); i++) {
                                    // The item at item_position is not rebuilt here. It holds the
                                    // editable EditText and is rendered separately through
                                    // renderResults below.
                                    if (i != item_position) {
                                        List<OrderRealTimeTextNewBean.Text.Detail> list_detail = list_text.get(i).getDetail();
                                        SpannableString cc = new SpannableString(list_text.get(i).getSentences());
                                        // index walks through the item's full text, one detail
                                        // sentence after another. This assumes the item's
                                        // sentences are exactly its details joined in order;
                                        // otherwise the span ranges will be off. Details with
                                        // empty text take up no characters and are skipped before
                                        // index moves forward.
                                        int index = 0;
                                        for (OrderRealTimeTextNewBean.Text.Detail bean : list_detail) {
                                            String content = bean.getSentences();
                                            if (content.equals("")) continue;
                                            if (list_mark == null || list_mark.size() == 0) {
                                                cc.setSpan(new SwitchTextDetailV3Activity.ClickableColorSpan(1) {
                                                    @Override
                                                    public void onClick(@NonNullParam View widget) {
                                                        setDoubleClick(widget, bean.getStartTime(), bean.getEndTime());
                                                    }
                                                }, index, index + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            } else {
                                                boolean is_content = false;
                                                for (OrderRealTimeTextNewBean.Mark bean1 : list_mark) {
                                                    // A detail counts as marked only when both its start
                                                    // time and end time string-equal a mark's times.
                                                    // Marked details get the type 2 highlight
                                                    // background, and all others get plain black text.
                                                    if (bean1.getStartTime().equals(bean.getStartTime()) && bean1.getEndTime().equals(bean.getEndTime())) {
                                                        is_content = true;
                                                        break;
                                                    }
                                                }
                                                if (is_content) {
                                                    cc.setSpan(new SwitchTextDetailV3Activity.ClickableColorSpan(2) {
                                                        @Override
                                                        public void onClick(@NonNullParam View widget) {
                                                            setDoubleClick(widget, bean.getStartTime(), bean.getEndTime());
                                                        }
                                                    }, index, index + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                } else {
                                                    cc.setSpan(new SwitchTextDetailV3Activity.ClickableColorSpan(1) {
                                                        @Override
                                                        public void onClick(@NonNullParam View widget) {
                                                            setDoubleClick(widget, bean.getStartTime(), bean.getEndTime());
                                                        }
                                                    }, index, index + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                }
                                            }
                                            index = index + content.length();
                                        }
                                        adapter.notifyItemChanged(i);
                                    }
                                }
                                // getViewByPosition returns null when the current item has no
                                // bound view, for example after it has scrolled off screen.
                                EditText et_result = (EditText) adapter.getViewByPosition(item_position, R.id.et_result);
                                if (et_result != null) {
                                    renderResults(et_result, string);
                                } else {
                                    // When the current item's view is missing, playback is paused
                                    // and the timer is disposed. The list then scrolls to the
                                    // item, and work resumes in the posted callback once the view
                                    // exists.
                                    isplay_statue = this.mediaPlayer.isPlaying();
                                    if (isplay_statue) {
                                        mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
                                        this.mediaPlayer.pause();
                                        disposable();//取消计时器任务
                                    }
                                    // isclick_hd makes sure the scroll to the current item is
                                    // requested only once until its view is bound. The posted
                                    // callback below clears the flag.
                                    if (!isclick_hd) {
                                        isclick_hd = true;
                                        setscrollToPosition(item_position);
                                    }
                                    mRvList.post(() -> {
                                        EditText et_result1 = (EditText) adapter.getViewByPosition(item_position, R.id.et_result);
                                        if (et_result1 != null) {
                                            isclick_hd = false;
                                            isUserTouch = false;
                                            // If playback was paused only to bring the item into
                                            // view, it is restarted and the timer is started
                                            // again. Otherwise the text is just rendered into the
                                            // newly bound view.
                                            if (isplay_statue) {
                                                mIvPlayPause.setImageResource(R.mipmap.ic_ad_paue);
                                                this.mediaPlayer.start();
                                                playTimeUpdata(this.mediaPlayer);
                                            } else {
                                                renderResults(et_result1, string);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                        mSeekbarPlaybar.setProgress(mediaPlayer.getCurrentPosition());
                        mTvSchedule.setText(TimeUtils.formatTime(mediaPlayer.getCurrentPosition()));
                    } catch (Exception e) {
                        // 刷新出错时忽略
                    }
                });
    }

    /**
     * A single, immediate run of the refresh done on each playTimeUpdata tick, without a timer.
     * Unlike the timed version, it passes et_result to renderResults even when it is null, and any
     * exception that causes is swallowed.
     */
    private void playTimeUpdata1(MediaPlayer mediaPlayer) {
        if (isEidt) {
            isTextWatcher = true;
        }
        try {
            if (currentTime != mediaPlayer.getCurrentPosition()) {
                currentTime = mediaPlayer.getCurrentPosition();
                SpannableString string = getClickableSpan();
                if (string != null) {
                    //渲染level级别的可点击文本
                    for (int i = 0; i < list_text.size(); i++) {
                        if (i != item_position) {
                            List<OrderRealTimeTextNewBean.Text.Detail> list_detail = list_text.get(i).getDetail();
                            SpannableString cc = new SpannableString(list_text.get(i).getSentences());
                            int index = 0;
                            for (OrderRealTimeTextNewBean.Text.Detail bean : list_detail) {
                                String content = bean.getSentences();
                                if (content.equals("")) continue;
                                if (list_mark == null || list_mark.size() == 0) {
                                    cc.setSpan(new SwitchTextDetailV3Activity.ClickableColorSpan(1) {
                                        @Override
                                        public void onClick(@NonNullParam View widget) {
                                            setDoubleClick(widget, bean.getStartTime(), bean.getEndTime());
                                        }
                                    }, index, index + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                } else {
                                    boolean is_content = false;
                                    for (OrderRealTimeTextNewBean.Mark bean1 : list_mark) {
                                        if (bean1.getStartTime().equals(bean.getStartTime()) &&
                                                bean1.getEndTime().equals(bean.getEndTime())) {
                                            is_content = true;
                                            break;
                                        }
                                    }
                                    if (is_content) {
                                        cc.setSpan(new SwitchTextDetailV3Activity.ClickableColorSpan(2) {
                                            @Override
                                            public void onClick(@NonNullParam View widget) {
                                                setDoubleClick(widget, bean.getStartTime(), bean.getEndTime());
                                            }
                                        }, index, index + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    } else {
                                        cc.setSpan(new SwitchTextDetailV3Activity.ClickableColorSpan(1) {
                                            @Override
                                            public void onClick(@NonNullParam View widget) {
                                                setDoubleClick(widget, bean.getStartTime(), bean.getEndTime());
                                            }
                                        }, index, index + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                }
                                index = index + content.length();
                            }
                            adapter.notifyItemChanged(i);
                        }
                    }
                    EditText et_result = (EditText) adapter.getViewByPosition(item_position, R.id.et_result);
                    renderResults(et_result, string);
                }
            }
            mTvSchedule.setText(TimeUtils.formatTime(mediaPlayer.getCurrentPosition()));

            mSeekbarPlaybar.setProgress(mediaPlayer.getCurrentPosition());

        } catch (Exception e) {
            // 刷新出错时忽略
        }
    }


    /**
     * 保存数据（type 用来区别标记，删除标记，设置说话人为否，设置说话时间为否，设置角色）
     */
    private void savaData(int type, String startTime, String endTime) {
        OrderRealTimeTextNewBean bean_result = new OrderRealTimeTextNewBean();
        bean_result.setSetting(setting);
        bean_result.setRole(list_role);
        bean_result.setMark(list_mark);
        List<OrderRealTimeTextNewBean.Text> list = new ArrayList<>();
        List<OrderRealTimeTextBean> list_detail = new ArrayList<>();
        if (list_text != null && list_text.size() > 0) {
            for (OrderRealTimeTextNewBean.Text bean : list_text) {
                OrderRealTimeTextNewBean.Text bean_text = new OrderRealTimeTextNewBean.Text();
                bean_text.setSentences(bean.getSentences());
                bean_text.setDetail(bean.getDetail());
                bean_text.setStartTime(bean.getStartTime());
                bean_text.setEndTime(bean.getEndTime());
                bean_text.setSpeakerId(bean.getSpeakerId());
                list.add(bean_text);
                // Every detail's start and end times must parse as long values. A non-numeric or
                // empty time throws NumberFormatException here, and nothing is saved.
                for (OrderRealTimeTextNewBean.Text.Detail bean_text_detail : bean.getDetail()) {
                    OrderRealTimeTextBean bean_text_detail_result = new OrderRealTimeTextBean();
                    bean_text_detail_result.setEndTime(Long.parseLong(bean_text_detail.getEndTime()));
                    bean_text_detail_result.setStartTime(Long.parseLong(bean_text_detail.getStartTime()));
                    bean_text_detail_result.setSentences(bean_text_detail.getSentences());
                    list_detail.add(bean_text_detail_result);
                }
            }
        }
        bean_result.setText(list);
        String content = new Gson().toJson(bean_result);
        if (type == 1) {//标记
            // Adding a mark that has the same start and end times as an existing one does nothing,
            // so no duplicate marks are stored.
            if (list_mark != null && list_mark.size() > 0) {
                //如果标记了这个数据直接跳出
                for (OrderRealTimeTextNewBean.Mark mark : list_mark) {
                    if (mark.getEndTime().equals(endTime) && mark.getStartTime().equals(startTime)) {
                        return;
                    }
                }
            }
            OrderRealTimeTextNewBean.Mark mark = new OrderRealTimeTextNewBean.Mark();
            mark.setEndTime(endTime);
            mark.setStartTime(startTime);
            list_mark.add(mark);
            bean_result.setMark(list_mark);
            // Audio ids -1, -2 and -3 are saved locally through SaveSampleAudio and never sent to
            // the server via saveOrderEdit. Each branch repeats this check and returns early.
            if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
                orderRealTimeTextNewBean.setMark(list_mark);
                showToast("添加标记成功");
                SaveSampleAudio(new Gson().toJson(bean_result), audioFileBean.getAudioId());
                adapter.replaceData(list_text);
                return;
            }
            mPresenter.saveOrderEdit(type, orderId, new Gson().toJson(list_detail), new Gson().toJson(bean_result));
        } else if (type == 2) {//删除标记
            // Only the first mark with matching times is removed. If nothing matches, the list is
            // left unchanged, but it is still saved.
            for (int i = 0; i < list_mark.size(); i++) {
                if (list_mark.get(i).getEndTime().equals(endTime) && list_mark.get(i).getStartTime().equals(startTime)) {
                    list_mark.remove(i);
                    break;
                }
            }
            bean_result.setMark(list_mark);
            if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
                orderRealTimeTextNewBean.setMark(list_mark);
                orderRealTimeTextNewBean.setMark(list_mark);
                adapter.replaceData(list_text);
                showToast("删除标记成功");
                myMarkPop.setui(orderRealTimeTextNewBean);
                SaveSampleAudio(new Gson().toJson(bean_result), audioFileBean.getAudioId());
                return;
            }
            mPresenter.saveOrderEdit(type, orderId, new Gson().toJson(list_detail), new Gson().toJson(bean_result));
        } else if (type == 3) {//说话人
            if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
                orderRealTimeTextNewBean.setSetting(setting);
                SwitchTextDetailV3Activity.this.adapter.setVisibilityName(setting.isIsShowSpeaker());
                SwitchTextDetailV3Activity.this.adapter.replaceData(list_text);
                bean_result.setSetting(setting);
                SaveSampleAudio(new Gson().toJson(bean_result), audioFileBean.getAudioId());
                return;
            }
            mPresenter.saveOrderEdit(type, orderId, new Gson().toJson(list_detail), new Gson().toJson(bean_result));
        } else if (type == 4) {//时间
            if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
                orderRealTimeTextNewBean.setSetting(setting);
                SwitchTextDetailV3Activity.this.adapter.setVisibilityTime(setting.isIsShowTime());
                SwitchTextDetailV3Activity.this.adapter.replaceData(list_text);
                bean_result.setSetting(setting);
                SaveSampleAudio(new Gson().toJson(bean_result), audioFileBean.getAudioId());
                return;
            }
            mPresenter.saveOrderEdit(type, orderId, new Gson().toJson(list_detail), new Gson().toJson(bean_result));
        } else if (type == 5) {//角色
            if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
                orderRealTimeTextNewBean.setRole(list_role);
                orderRealTimeTextNewBean.setText(list_text);
                SwitchTextDetailV3Activity.this.adapter.replaceData(list_text);
                bean_result.setRole(list_role);
                bean_result.setText(list_text);
                SaveSampleAudio(new Gson().toJson(bean_result), audioFileBean.getAudioId());
                return;
            }
            mPresenter.saveOrderEdit(type, orderId, new Gson().toJson(list_detail), new Gson().toJson(bean_result));
        } else if (type == 6) {
            mPresenter.saveOrderEdit(type, orderId, new Gson().toJson(list_detail), new Gson().toJson(bean_result));
        }
    }

    //播放的时候更新edittext使显示当前的正在播放文本
    private void scrollToPlayIndex(EditText et_result) {
        // While the user is touching the list, or when playback is paused, the list is left where
        // it is so that automatic scrolling does not fight the user.
        if (isUserTouch) return;
        if (!mediaPlayer.isPlaying()) return;
        //列表item相对于列表的Y坐标
        float y2 = ((View) (et_result.getParent())).getY();
        //输入框相对于列表的Y坐标
        float y = y2 + et_result.getY();
        if (currentRealTimeTextBean != null) {
            // Finds the playing sentence by its first occurrence in the whole item text. If the
            // same sentence appears earlier in that item, the earlier copy is used. If it is not
            // found, the result is -1, and the scroll branches below that test selectionStart are
            // skipped.
            int selectionStart = et_result.getText().toString().indexOf(currentRealTimeTextBean.getSentences());
            //选中文本的Y坐标
            float selectedTextBottom = getTextViewSelectionBottomY(et_result, selectionStart);
            //距离时间轴底部的高度
            int scrooly = (int) (y + selectedTextBottom) - mRvList.getHeight() + 500;
            if (selectionStart != -1 && scrooly > 0 && scrooly > mRvList.getScrollY()) {
                mRvList.scrollBy(0, scrooly);
            }
            // Only runs when selectionStart is found and scrooly is positive, and the list's own
            // scroll offset already exceeds scrooly by more than one list height. It then scrolls
            // by scrooly minus the list height, which can be negative and so move the list back
            // up.
            if (selectionStart != -1 && scrooly > 0 && (mRvList.getScrollY() - scrooly) > mRvList.getHeight()) {
                int ss = scrooly - mRvList.getHeight();
                mRvList.scrollBy(0, ss);
            }
            // Scrolling by zero has no effect, so a negative scrooly leaves the list unchanged in
            // this variant.
            if (scrooly < 0) {
                mRvList.scrollBy(0, 0);
            }
        }
    }

    //播放的时候更新edittext使显示当前的正在播放文本
    private void scrollToPlayIndex1(EditText et_result) {
        //列表item相对于列表的Y坐标
        float y2 = ((View) (et_result.getParent())).getY();
        //输入框相对于列表的Y坐标
        float y = y2 + et_result.getY();
        if (currentRealTimeTextBean != null) {
            int selectionStart = et_result.getText().toString().indexOf(currentRealTimeTextBean.getSentences());
            //选中文本的Y坐标
            float selectedTextBottom = getTextViewSelectionBottomY(et_result, selectionStart);
            //距离时间轴底部的高度
            int scrooly = (int) (y + selectedTextBottom) - mRvList.getHeight() + 500;
            if (selectionStart != -1 && scrooly > 0 && scrooly > mRvList.getScrollY()) {
                mRvList.scrollBy(0, scrooly);
            }
            if (selectionStart != -1 && scrooly > 0 && (mRvList.getScrollY() - scrooly) > mRvList.getHeight()) {
                int ss = scrooly - mRvList.getHeight();
                mRvList.scrollBy(0, ss);
            }
            if (scrooly < 0) {
                mRvList.scrollBy(0, 0);
            }
        }
    }

    //播放的时候更新edittext使显示当前的正在播放文本
    private void scrollToPlayIndex2(EditText et_result) {
        //列表item相对于列表的Y坐标
        float y2 = ((View) (et_result.getParent())).getY();
        //输入框相对于列表的Y坐标
        float y = y2 + et_result.getY();
        if (currentRealTimeTextBean != null) {
            int selectionStart = et_result.getText().toString().indexOf(currentRealTimeTextBean.getSentences());
            //选中文本的Y坐标
            float selectedTextBottom = getTextViewSelectionBottomY(et_result, selectionStart);
            //距离时间轴底部的高度
            int scrooly = (int) (y + selectedTextBottom) - mRvList.getHeight() + 500;
            if (selectionStart != -1 && scrooly > 0 && scrooly > mRvList.getScrollY()) {
                mRvList.scrollBy(0, scrooly);
            }
            if (selectionStart != -1 && scrooly > 0 && (mRvList.getScrollY() - scrooly) > mRvList.getHeight()) {
                int ss = scrooly - mRvList.getHeight();
                mRvList.scrollBy(0, ss);
            }
            // Unlike the other two scroll variants, a negative scrooly here really scrolls the
            // list up by that amount instead of scrolling by zero.
            if (scrooly < 0) {
                mRvList.scrollBy(0, scrooly);
            }
        }
    }

}
