package cn.misatix.imagetotext.module_real_time_asr.order.activity;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import annotation.NonNull;
import app.ui.base.BaseMvpActivity;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.VerticalSeekBar;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.media.TimeUtils;

public class SwitchTextDetailV4Activity extends BaseMvpActivity<AudioOperatePresenter> implements ExportContract.View2, View.OnClickListener {


    private List<OrderRealTimeTextNewBean.Text> list_text = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Role> list_role = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Mark> list_mark = new ArrayList<>();

    private MediaPlayer mediaPlayer;
    private TextView mTvFileDuration;
    private ImageView mIvPlayPause;
    private TextView mTvSchedule;
    private TextView mTvTotalTime;
    private VerticalSeekBar seekbarPlaybar_zxh;
    private RecyclerView mRvList;
    private ImageView mIvPrevious;
    private ImageView mIvNext;
    private Disposable disposable;
    public RealTimeAdapter adapter;
    private TextView mTvNum;
    private OrderRealTimeTextNewBean.Setting setting;
    private AudioFileBean audioFileBean;
    public int item_position;
    private int currentTime;

    public   OrderRealTimeTextNewBean orderRealTimeTextNewBean;
    private String name;
    private int dur;
    public int  sum_num ;

    public MyMarkPop myMarkPop;
    
    public OrderRealTimeTextNewBean.Text.Detail currentRealTimeTextBean;
    private String orderId = "";

    private List<String> yellowMarkedContent;
    /**
     * -1 means no navigation position has been remembered yet; search resets it.
     */
    public int temp_pos = -1;//的上一个记忆导航的位置
    public int temp_num = -1;//的上一个记忆导航的位置
    public int temp_currentPosition = -1;//的上一个audio播放位置
    public int click_num = 0;//点击导航按钮次数（上下）
    /**
     * dur is kept in whole seconds, e.g. 125 400 ms becomes 125, while the seek bar keeps the
     * milliseconds; isPrepare is set last, once the views show the length.
     */
    private void onMediaPrepared(MediaPlayer player) {
        // 设置总时长
        dur = player.getDuration() / 1000;
        mTvFileDuration.setText(TimeUtils.formatTime(player.getDuration()));
        mTvTotalTime.setText(TimeUtils.formatTime(player.getDuration()));
        seekbarPlaybar_zxh.setMax(player.getDuration());
        seekbarPlaybar_zxh.setProgress(0);
        isPrepare = true;
    }

    public boolean isEidt;
    public boolean isUserTouch = false;

    private void onTranslateLangSelected(String origin, String targetLang) {
        startActivity(TranslateActivity.class, TranslateActivity.setParams(name, origin, targetLang, getContent()));
    }



    private boolean isExit = false;

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message ends the 2-second merge window that setdel opens.
            isExit = false;
        }
    };

    private void onTimerTick(Long aLong) throws Exception {
        try {
            // Refresh errors are swallowed so that one failed poll does not end the timer stream.
            mPresenter.refreshOrderText(orderId, audioFileBean.getServerFileId(), false);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * type picks the look: 0 blue text, 1 black text, 2 yellow background for a marked sentence;
     * in every case the underline is removed. Any other value keeps the default link style.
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

    public boolean isTextWatcher = false;
    private boolean isPrepare = false;

    private void onPlayTimeTick(MediaPlayer player, Long aLong) throws Exception {
        try {
            /*在这里对播放条和开始播放时间进行设置*/
            if (player != null) {
                seekbarPlaybar_zxh.setProgress(player.getCurrentPosition());
                mTvSchedule.setText(TimeUtils.formatTime(player.getCurrentPosition()));
            }


            // Spans are rebuilt only when the play position has moved since the last tick, so a
            // paused player costs nothing every 500 ms.
            if (currentTime != player.getCurrentPosition()) {

                //移动了播放进度
                currentTime = player.getCurrentPosition();
                new StringBuilder().append(currentTime).append("");
                SpannableString spannableString = getClickableSpan();
                if (spannableString != null) {
                    for (int i = 0; i < list_text.size(); i++) {
                        // The paragraph being played (item_position) is skipped here; it gets its
                        // highlighted span from getClickableSpan below, while all others are reset
                        // to plain or marked styling.
                        if (i != item_position) {
                            List<OrderRealTimeTextNewBean.Text.Detail> detail = list_text.get(i).getDetail();
                            SpannableString spannableString1 = new SpannableString(list_text.get(i).getSentences());
                            // index walks through the paragraph text, assuming it is the detail
                            // sentences joined in order; a paragraph edited so its text no longer
                            // matches can make a span fall outside the text and throw, which the
                            // outer catch swallows.
                            int index = 0;
                            for (final OrderRealTimeTextNewBean.Text.Detail bean : detail) {
                                String sentences = bean.getSentences();
                                // Empty sentences take no space in the text, so they are skipped
                                // without moving index.
                                if (sentences.equals("")) {
                                    continue;
                                }
                                if (list_mark != null && list_mark.size() > 0) {
                                    boolean is = false;
                                    for (OrderRealTimeTextNewBean.Mark mark : list_mark) {
                                        // A sentence is drawn with the yellow background (type 2)
                                        // when a mark has exactly its start and end times;
                                        // otherwise it gets black text (type 1).
                                        if (mark.getStartTime().equals(bean.getStartTime())
                                                && mark.getEndTime().equals(bean.getEndTime())) {
                                            is = true;
                                            break;
                                        }
                                    }
                                    if (is) {
                                        spannableString1.setSpan(new ClickableColorSpan(2) {
                                            @Override
                                            public void onClick(@NonNull View view) {
                                                setDoubleClick(view, bean.getStartTime(), bean.getEndTime());
                                            }
                                        }, index, index + sentences.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    } else {
                                        spannableString1.setSpan(new ClickableColorSpan(1) {
                                            @Override
                                            public void onClick(@NonNull View view) {
                                                setDoubleClick(view, bean.getStartTime(), bean.getEndTime());
                                            }
                                        }, index, index + sentences.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                } else {
                                    spannableString1.setSpan(new ClickableColorSpan(1) {
                                        @Override
                                        public void onClick(@NonNull View view) {
                                            setDoubleClick(view, bean.getStartTime(), bean.getEndTime());
                                        }
                                    }, index, index + sentences.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                index += sentences.length();
                            }
                            adapter.notifyItemChanged(i);
                        }

                    }


                    new StringBuilder().append(item_position).append("==").append(isUserTouch);
                    // While the user is touching the list, the playing paragraph is not redrawn or
                    // scrolled, so it does not jump under their finger.
                    if (isUserTouch) {
                        return;
                    }

                    EditText tv = (EditText) adapter.getViewByPosition(item_position, R.id.et_result);

                    // A null view means the playing paragraph is not on screen; the timer is
                    // stopped and playback paused, then the list scrolls to that paragraph, and
                    // playback has to be started again.
                    if (tv != null) {
                        new StringBuilder().append(item_position).append("==qqqqqqqqqqqq");

                        renderResults(tv, spannableString);
                    } else {
                        disposable();
                        if (mediaPlayer.isPlaying()) {
                            mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
                            mediaPlayer.pause();
                        }
                        setscrollToPosition(item_position);

                    }


                }

            }


        } catch (Exception e) {
            new StringBuilder().append("eee").append(e.toString());
        }
    }

    private void playTimeUpdata(MediaPlayer mediaPlayer) {
        if (isEidt) {
            isTextWatcher = true;
        }

        disposable();
        // Polls the player every 500 ms; the interval runs on io and the tick on the main thread,
        // because it touches views. The previous subscription is disposed first so only one timer
        // runs.
        disposable = Observable.interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onPlayTimeTick(mediaPlayer, aLong));

    }

    /**
     * Rebuilds the whole document from the current lists and saves it. type picks the change: 1
     * add mark, 2 remove mark, 3 speaker visibility, 4 timestamp visibility, 5 roles and text, 6
     * plain upload.
     */
    private void savaData(int type, String startTime, String endTime) {
        OrderRealTimeTextNewBean orderRealTimeTextNewBean1 = new OrderRealTimeTextNewBean();
        orderRealTimeTextNewBean1.setSetting(setting);
        orderRealTimeTextNewBean1.setRole(list_role);
        orderRealTimeTextNewBean1.setMark(list_mark);

        List<OrderRealTimeTextNewBean.Text> list = new ArrayList<>();
        // Two shapes are built: list keeps the paragraph structure for the full bean, while
        // list_text1 flattens every detail sentence into one list of timed sentences sent as the
        // first JSON argument.
        List<OrderRealTimeTextBean> list_text1 = new ArrayList<>();
        if (list_text != null && list_text.size() > 0) {
            for (OrderRealTimeTextNewBean.Text text : list_text) {
                OrderRealTimeTextNewBean.Text text1 = new OrderRealTimeTextNewBean.Text();
                text1.setSentences(text.getSentences());
                text1.setDetail(text.getDetail());
                text1.setStartTime(text.getStartTime());
                text1.setEndTime(text.getEndTime());
                text1.setSpeakerId(text.getSpeakerId());
                list.add(text1);
                if (text.getDetail() != null && text.getDetail().size() > 0) {
                    for (OrderRealTimeTextNewBean.Text.Detail detail : text.getDetail()) {
                        OrderRealTimeTextBean textBean = new OrderRealTimeTextBean();
                        // Detail times are stored as strings and parsed here; a blank or
                        // non-numeric time throws NumberFormatException and aborts the whole save
                        // before anything is sent.
                        textBean.setEndTime(Long.parseLong(detail.getEndTime()));
                        textBean.setStartTime(Long.parseLong(detail.getStartTime()));
                        textBean.setSentences(detail.getSentences());
                        list_text1.add(textBean);
                    }
                }
            }
        }
        orderRealTimeTextNewBean1.setText(list);

        new Gson().toJson(orderRealTimeTextNewBean1);
        if (type == 1) {
            if (list_mark != null && list_mark.size() > 0) {
                for (OrderRealTimeTextNewBean.Mark mark : list_mark) {
                    // A mark is identified only by its exact start and end time strings; if a mark
                    // with the same pair already exists, adding it again does nothing, so marks
                    // never duplicate.
                    if (mark.getEndTime().equals(endTime) && mark.getStartTime().equals(startTime)) {
                        return;
                    }
                }
            }
            //增加标记
            OrderRealTimeTextNewBean.Mark mark = new OrderRealTimeTextNewBean.Mark();
            mark.setEndTime(endTime);
            mark.setStartTime(startTime);
            list_mark.add(mark);

            orderRealTimeTextNewBean1.setMark(list_mark);

            if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
                this.orderRealTimeTextNewBean.setMark(list_mark);
                showToast("添加标记成功");
                SaveSampleAudio(new Gson().toJson(orderRealTimeTextNewBean1), audioFileBean.getAudioId());
                adapter.replaceData(list_text);

                return;
            }
            mPresenter.updateOrderText(type, orderId, new Gson().toJson(list_text1), new Gson().toJson(orderRealTimeTextNewBean1));


        } else if (type == 2) {//取消标记
            // Removal stops at the first mark whose start and end times match; if none matches,
            // the list is left as it is but the save below still runs.
            for (int i = 0; i < list_mark.size(); i++) {
                if (list_mark.get(i).getEndTime().equals(endTime) && list_mark.get(i).getStartTime().equals(startTime)) {
                    list_mark.remove(i);
                    break;
                }
            }
            orderRealTimeTextNewBean1.setMark(list_mark);

            if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
                this.orderRealTimeTextNewBean.setMark(list_mark);
                this.orderRealTimeTextNewBean.setMark(list_mark);

                adapter.replaceData(list_text);
                showToast("删除标记成功");
                myMarkPop.setui(this.orderRealTimeTextNewBean);
                SaveSampleAudio(new Gson().toJson(orderRealTimeTextNewBean1), audioFileBean.getAudioId());

                return;
            }
            mPresenter.updateOrderText(type, orderId, new Gson().toJson(list_text1), new Gson().toJson(orderRealTimeTextNewBean1));

        } else if (type == 3) {//说话人是否显示
            if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
                this.orderRealTimeTextNewBean.setSetting(setting);
                adapter.setVisibilityName(setting.isIsShowSpeaker());
                adapter.replaceData(list_text);

                orderRealTimeTextNewBean1.setSetting(setting);
                SaveSampleAudio(new Gson().toJson(orderRealTimeTextNewBean1), audioFileBean.getAudioId());

                return;
            }

            mPresenter.updateOrderText(type, orderId, new Gson().toJson(list_text1), new Gson().toJson(orderRealTimeTextNewBean1));

        } else if (type == 4) {//时间戳是否显示
            if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
                this.orderRealTimeTextNewBean.setSetting(setting);

                adapter.setVisibilityTime(setting.isIsShowTime());
                adapter.replaceData(list_text);
                orderRealTimeTextNewBean1.setSetting(setting);
                SaveSampleAudio(new Gson().toJson(orderRealTimeTextNewBean1), audioFileBean.getAudioId());

                return;
            }
            mPresenter.updateOrderText(type, orderId, new Gson().toJson(list_text1), new Gson().toJson(orderRealTimeTextNewBean1));

        } else if (type == 5) {
            if (audioFileBean != null && (audioFileBean.getAudioId() == -1 || audioFileBean.getAudioId() == -2 || audioFileBean.getAudioId() == -3)) {
                this.orderRealTimeTextNewBean.setRole(list_role);
                this.orderRealTimeTextNewBean.setText(list_text);
                adapter.replaceData(list_text);
                orderRealTimeTextNewBean1.setRole(list_role);
                orderRealTimeTextNewBean1.setText(list_text);
                SaveSampleAudio(new Gson().toJson(orderRealTimeTextNewBean1), audioFileBean.getAudioId());

                return;
            }

            mPresenter.updateOrderText(type, orderId, new Gson().toJson(list_text1), new Gson().toJson(orderRealTimeTextNewBean1));

        } else if (type == 6) {

            mPresenter.updateOrderText(type, orderId, new Gson().toJson(list_text1), new Gson().toJson(orderRealTimeTextNewBean1));

        }
    }


    private void scrollToPlayIndex(EditText tv) {
        new StringBuilder().append("isUserTouch:").append(isUserTouch);

        //tv即textview
        if (isUserTouch) {
            return;
        }

        //此处就是scroll的目标y
        float y2 = ((View) tv.getParent()).getY();
        new StringBuilder().append("y2:").append(y2);

        float y = tv.getY() + y2;
        new StringBuilder().append("y:").append(y);
        if (currentRealTimeTextBean != null) {

            int columIndex = tv.getText().toString().indexOf(currentRealTimeTextBean.getSentences());

            // Scroll target: the item's y in the list plus the bottom of the line holding the
            // current sentence, minus the list height, plus a 500 px margin. For example, y 1200,
            // line bottom 300 and height 1600 give 1200 + 300 - 1600 + 500 = 400.
            int scrooly = (int) (y + getTextViewSelectionBottomY(tv, columIndex)) - mRvList.getHeight() + 500;
            new StringBuilder().append("scrooly:").append(scrooly);
            new StringBuilder().append("getScrollY():").append(mRvList.getScrollY());
            // Scrolls only when the sentence was found in the text (index not -1) and the target
            // lies below the current scroll offset.
            if (columIndex != -1 && scrooly > 0 && scrooly > mRvList.getScrollY()) {
                mRvList.scrollBy(0, scrooly);
            }
            if (columIndex != -1 && scrooly > 0 && mRvList.getScrollY() - scrooly > mRvList.getHeight()) {
                mRvList.scrollBy(0, scrooly - mRvList.getHeight());
            }
            if (scrooly < 0) {
                mRvList.scrollBy(0, 0);
            }
        }
    }

    private void scrollToPlayIndex1(EditText tv) {


        //此处就是scroll的目标y
        float y2 = ((View) tv.getParent()).getY();
        new StringBuilder().append("y2:").append(y2);

        float y = tv.getY() + y2;
        new StringBuilder().append("y:").append(y);
        if (currentRealTimeTextBean != null) {

            int columIndex = tv.getText().toString().indexOf(currentRealTimeTextBean.getSentences());

            int scrooly = (int) (y + getTextViewSelectionBottomY(tv, columIndex)) - mRvList.getHeight() + 500;
            new StringBuilder().append("scrooly:").append(scrooly);
            new StringBuilder().append("getScrollY():").append(mRvList.getScrollY());
            if (columIndex != -1 && scrooly > 0 && scrooly > mRvList.getScrollY()) {
                mRvList.scrollBy(0, scrooly);
            }
            if (columIndex != -1 && scrooly > 0 && mRvList.getScrollY() - scrooly > mRvList.getHeight()) {
                mRvList.scrollBy(0, scrooly - mRvList.getHeight());
            }
            if (scrooly < 0) {
                mRvList.scrollBy(0, 0);
            }
        }


    }


    private void scrollToPlayIndex2(EditText tv) {


        //此处就是scroll的目标y
        float y2 = ((View) tv.getParent()).getY();
        new StringBuilder().append("y2:").append(y2);

        float y = tv.getY() + y2;
        new StringBuilder().append("y:").append(y);
        if (currentRealTimeTextBean != null) {

            int columIndex = tv.getText().toString().indexOf(currentRealTimeTextBean.getSentences());

            int scrooly = (int) (y + getTextViewSelectionBottomY(tv, columIndex)) - mRvList.getHeight() + 500;
            new StringBuilder().append("scrooly:").append(scrooly);
            new StringBuilder().append("getScrollY():").append(mRvList.getScrollY());
            if (columIndex != -1 && scrooly > 0 && scrooly > mRvList.getScrollY()) {
                mRvList.scrollBy(0, scrooly);
            }
            if (columIndex != -1 && scrooly > 0 && mRvList.getScrollY() - scrooly > mRvList.getHeight()) {
                mRvList.scrollBy(0, scrooly - mRvList.getHeight());
            }
            // Unlike the other two variants, a negative target here does scroll back up by that
            // amount.
            if (scrooly < 0) {
                mRvList.scrollBy(0, scrooly);
            }
        }


    }

    private void search(String s) {
        sum_num = 0;
        click_num = 0;//点击导航按钮次数（上下）

        setviewhit(mIvPrevious, 2);
        adapter.setKeyword(s);


        yellowMarkedContent = searchYellowMarkedContent(s);
        // An empty keyword leaves the counter hidden and does not jump to a match; matches are
        // otherwise counted across every paragraph that contains the keyword.
        if (!s.equals("")) {
            for (int i = 0; i < yellowMarkedContent.size(); i++) {
                List<Integer> keywordPositions1 = getKeywordPositions(yellowMarkedContent.get(i), s);
                sum_num += keywordPositions1.size();
            }

            if (sum_num > 0) {
                mTvNum.setVisibility(View.VISIBLE);
            } else {
                mTvNum.setVisibility(View.GONE);
            }
        } else {
            mTvNum.setVisibility(View.GONE);
        }
        mTvNum.setText(click_num + "/" + sum_num);

        temp_pos = -1;//的上一个记忆导航的位置
        temp_num = -1;//的上一个记忆导航的位置
        // Navigation memory is reset, so the next/previous buttons start over from the first match
        // of the new keyword.
        temp_currentPosition = -1;

        new StringBuilder().append(yellowMarkedContent.size()).append("");
        if (yellowMarkedContent.size() == 0) {
            adapter.notifyDataSetChanged();
        } else {
            updateYellowMarkedContent(yellowMarkedContent);
        }



        if (!s.equals("")) {
            // Clicking "next" on the user's behalf moves straight to the first match once a search
            // is made.
            mIvNext.performClick();
        }


    }

    private List<String> searchYellowMarkedContent(String keyword) {
        List<String> yellowMarkedContent = new ArrayList<>();

        for (OrderRealTimeTextNewBean.Text text : list_text) {
            String str = text.getSentences();

            // A null keyword would throw here; search passes its argument on unchecked.
            if (str.contains(keyword)) {
                yellowMarkedContent.add(str);
            }
        }

        return yellowMarkedContent;
    }

    public static Bundle setParams(AudioFileBean audioFileBean, int id, String name) {
        return setParams(audioFileBean, id, name, false);
    }



    private void setdel(int selectionStart, int adapterPosition, EditText editText) {
        new StringBuilder().append("Selection=").append(selectionStart);
        // Merging happens only when the cursor is at the very start of a paragraph that is not the
        // first one.
        if (selectionStart == 0 && adapterPosition > 0) {
            // First delete arms merge mode and shows a hint; the handler clears isExit after 2 s,
            // so the second press has to come within that window to merge.
            if (!isExit) {
                isExit = true;
                showToast("连续点击删除按钮，合并段落");
                handler.sendEmptyMessageDelayed(0, 2000);
            } else {
                isExit = false;
                hideSoftInput(editText);

                new StringBuilder().append("当前的：").append(adapterPosition);
                new StringBuilder().append("上一段的文字：").append(list_text.get(adapterPosition - 1).getSentences());
                new StringBuilder().append("合并段的文字：").append(list_text.get(adapterPosition).getSentences());
                // The current paragraph's text, end time and details are appended to the one
                // before, and then it is removed, so the start time and speaker of the paragraph
                // before are kept.
                list_text.get(adapterPosition - 1).setSentences(list_text.get(adapterPosition - 1).getSentences() + list_text.get(adapterPosition).getSentences());
                new StringBuilder().append("合成后的文字：").append(list_text.get(adapterPosition - 1).getSentences());

                list_text.get(adapterPosition - 1).setEndTime(list_text.get(adapterPosition).getEndTime());
                List<OrderRealTimeTextNewBean.Text.Detail> detail = new ArrayList<>();
                detail.addAll(list_text.get(adapterPosition - 1).getDetail());
                detail.addAll(list_text.get(adapterPosition).getDetail());
                list_text.get(adapterPosition - 1).setDetail(detail);
                list_text.remove(adapterPosition);
                adapter.replaceData(list_text);

            }
        }
    }


}
