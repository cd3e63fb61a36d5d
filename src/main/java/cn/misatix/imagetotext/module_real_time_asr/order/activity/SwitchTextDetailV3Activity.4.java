package cn.misatix.imagetotext.module_real_time_asr.order.activity;

import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import analytics.EventParams;
import app.ui.base.BaseMvpActivity;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.play.adapter.RealTimeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import voice2text.contract.ExportContract;
import androidx.annotation.NonNull;
import io.reactivex.disposables.Disposable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.voice.presenter.AudioOperatePresenter;
import app.media.TimeUtils;

public class SwitchTextDetailV3Activity extends BaseMvpActivity<AudioOperatePresenter> implements ExportContract.View2, View.OnClickListener {
    public RealTimeAdapter adapter;
    private Disposable disposable;
    private int dur;
    private String format;
    public boolean isEidt;
    private boolean isLongClick;
    public boolean isreturn;
    private EditText mEtSearch;
    private ImageView mIvPlayPause;
    private RecyclerView mRvList;
    private SeekBar mSeekbarPlaybar;
    private TextView mTvFileDuration;
    private TextView mTvSchedule;
    private TextView mTvTotalTime;
    private MediaPlayer mediaPlayer;
    public OrderRealTimeTextNewBean orderRealTimeTextNewBean;
    public int x;
    public int y;
    private List<OrderRealTimeTextNewBean.Text> list_text = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Role> list_role = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Mark> list_mark = new ArrayList<>();
    public boolean isUserTouch = false;
    public boolean isMScroll = false;
    public boolean isTextWatcher = false;
    private boolean isPrepare = false;

    @b.a_2("ClickableViewAccessibility")
    private void initevent() {
        this.mSeekbarPlaybar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                new StringBuilder().append("底部进度条拖动1：").append(seekBar.getProgress()).append("==").append(progress).append("==").append(b);
                // The label follows the thumb only when the user drags it. Programmatic progress
                // updates leave it alone.
                if (b) {
                    SwitchTextDetailV3Activity.this.mTvSchedule.setText(TimeUtils.formatTime(seekBar.getProgress()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                new StringBuilder().append("底部进度条拖动2：").append(seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Looks for the paragraph that contains the dragged position; the index is not used afterwards
                for (int i = 0; i < SwitchTextDetailV3Activity.this.list_text.size() && (Integer.parseInt(((OrderRealTimeTextNewBean.Text) SwitchTextDetailV3Activity.this.list_text.get(i)).getStartTime()) > seekBar.getProgress() || Integer.parseInt(((OrderRealTimeTextNewBean.Text) SwitchTextDetailV3Activity.this.list_text.get(i)).getEndTime()) < seekBar.getProgress()); i++) {
                }
                // The player moves to the dragged position before playTimeUpdata runs. isUserTouch
                // is cleared only after both steps.
                SwitchTextDetailV3Activity.this.seekTo(seekBar.getProgress(), SwitchTextDetailV3Activity.this.mediaPlayer);
                SwitchTextDetailV3Activity switchTextDetailV3Activity = SwitchTextDetailV3Activity.this;
                switchTextDetailV3Activity.playTimeUpdata(switchTextDetailV3Activity.mediaPlayer);
                SwitchTextDetailV3Activity.this.isUserTouch = false;
                new StringBuilder().append("底部进度条拖动3：").append(seekBar.getProgress());
            }
        });
        this.adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int pos) {
                if (view.getId() == R.id.iv_heard || view.getId() == R.id.tv_name || view.getId() == R.id.tv_name_all || view.getId() == R.id.tv_time) {
                    int id = ((OrderRealTimeTextNewBean.Text) SwitchTextDetailV3Activity.this.list_text.get(pos)).getSpeakerId();
                    for (int i = 0; i < SwitchTextDetailV3Activity.this.list_role.size(); i++) {
                        new StringBuilder().append(id).append("==").append(((OrderRealTimeTextNewBean.Role) SwitchTextDetailV3Activity.this.list_role.get(i)).getSpeakerId());
                        // The first role with a matching speaker id wins. Its index in list_role
                        // and the paragraph position are passed on.
                        if (id == ((OrderRealTimeTextNewBean.Role) SwitchTextDetailV3Activity.this.list_role.get(i)).getSpeakerId()) {
                            MobclickAgent.onEventObject(SwitchTextDetailV3Activity.this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "点击说话人头像"));
                            SwitchTextDetailV3Activity.this.showSpeakerNamePop(i, pos);
                            return;
                        }
                    }
                }
            }
        });
        this.adapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int pos) {
                SwitchTextDetailV3Activity.this.isLongClick = true;
                // Returning false leaves the long press unconsumed. Only the isLongClick flag
                // records it.
                return false;
            }
        });
        this.adapter.setOnClick(new RealTimeAdapter.OnClick() {
            @Override
            public void datacs() {
                SwitchTextDetailV3Activity.this.dismissLoadingCustomDialog();
            }

            @Override
            public void onEditorAction(TextView textView, int i, KeyEvent event) {
                new StringBuilder("onEditorAction===").append(textView.getText().toString());
                if (SwitchTextDetailV3Activity.this.isEidt) {
                    // Action ids 4 and 6 are IME_ACTION_SEND and IME_ACTION_DONE. Key 66 with
                    // action 0 is an Enter key-down. Any of these marks the next text change as a
                    // paragraph split.
                    if (i == 4 || i == 6 || (event != null && event.getKeyCode() == 66 && event.getAction() == 0)) {
                        // isreturn is read and cleared by onTextChanged, which then splits instead
                        // of editing.
                        SwitchTextDetailV3Activity.this.isreturn = true;
                        SwitchTextDetailV3Activity.this.hideSoftInput(textView);
                    } else if (i == 67) {
                        event.getAction();
                    }
                }
            }

            @Override // cn.misatix.imagetotext.module_real_time_asr.play.adapter.RealTimeAdapter.OnClick
            public void onKey(EditText editText, int keyCode, KeyEvent event, int pos) {
                new StringBuilder("onKey==").append(editText.getText().toString());
                // Key 67 is KEYCODE_DEL; only the key-down is handled. The cursor position passed
                // to setdel is read before the text changes.
                if (SwitchTextDetailV3Activity.this.isEidt && keyCode == 67 && event.getAction() == 0) {
                    new StringBuilder().append(editText.getSelectionStart()).append("");
                    SwitchTextDetailV3Activity.this.setdel(editText.getSelectionStart(), pos, editText);
                }
            }

            @Override
            public void onTouchClick(MotionEvent motionEvent, EditText text, int postion) {
                // Action 1 is ACTION_UP. The raw screen coordinates of the release are kept in x
                // and y.
                if (motionEvent.getAction() == 1) {
                    SwitchTextDetailV3Activity.this.x = (int) motionEvent.getRawX();
                    SwitchTextDetailV3Activity.this.y = (int) motionEvent.getRawY();
                    new StringBuilder().append("结束位置=").append(SwitchTextDetailV3Activity.this.x).append(",").append(SwitchTextDetailV3Activity.this.y);
                }
            }

            @Override
            public void onSpanClick(View widget, String d, String d2) {
                SwitchTextDetailV3Activity.this.setDoubleClick(widget, d, d2);
            }

            @Override // cn.misatix.imagetotext.module_real_time_asr.play.adapter.RealTimeAdapter.OnClick
            public void onTextChanged(CharSequence s, int start, int before, int count, int postion) {
                new StringBuilder().append(start).append("==").append(before).append("==").append(count).append("==").append(postion);
                // Any text that differs from the stored sentence clears isTextWatcher. A change
                // that leaves the text equal to the stored value keeps the flag, and this handler
                // then skips it.
                if (!((OrderRealTimeTextNewBean.Text) SwitchTextDetailV3Activity.this.list_text.get(postion)).getSentences().equals(s.toString())) {
                    SwitchTextDetailV3Activity.this.isTextWatcher = false;
                }
                s.toString();
                // Edits update the model only in edit mode, while audio is paused, and when
                // isTextWatcher is not set.
                if (SwitchTextDetailV3Activity.this.isEidt && !SwitchTextDetailV3Activity.this.mediaPlayer.isPlaying() && !SwitchTextDetailV3Activity.this.isTextWatcher) {
                    try {
                        if (SwitchTextDetailV3Activity.this.isreturn) {
                            // Return key pressed: split the paragraph at the cursor into two paragraphs
                            SwitchTextDetailV3Activity.this.isreturn = false;
                            List<OrderRealTimeTextNewBean.Text.Detail> list = ((OrderRealTimeTextNewBean.Text) SwitchTextDetailV3Activity.this.list_text.get(postion)).getDetail();
                            int current_end = 0;
                            for (int i = 0; i < list.size(); i++) {
                                current_end += list.get(i).getSentences().length();
                                int current_start = current_end - list.get(i).getSentences().length();
                                // Both bounds are inclusive, so a cursor sitting exactly between
                                // two details matches the earlier one.
                                if (start >= current_start && start <= current_end) {
                                    new StringBuilder().append("idex_start=").append(current_start).append("==idex_end=").append(current_end).append("==start=").append(start);
                                    boolean is_im_list = false;
                                    int im_list_index = 0;
                                    while (true) {
                                        // A mark belongs to this detail only when its start and
                                        // end strings equal the detail's exactly. A matching mark
                                        // is removed here and re-added below as one mark per half.
                                        if (im_list_index < SwitchTextDetailV3Activity.this.list_mark.size()) {
                                            if (!((OrderRealTimeTextNewBean.Mark) SwitchTextDetailV3Activity.this.list_mark.get(im_list_index)).getStartTime().equals(list.get(i).getStartTime()) || !((OrderRealTimeTextNewBean.Mark) SwitchTextDetailV3Activity.this.list_mark.get(im_list_index)).getEndTime().equals(list.get(i).getEndTime())) {
                                                im_list_index++;
                                            } else {
                                                SwitchTextDetailV3Activity.this.list_mark.remove(im_list_index);
                                                is_im_list = true;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                    // Fraction of the detail that lies before the cursor, rounded
                                    // to one decimal. For a 10-character detail with the cursor 3
                                    // characters in, (10 - 7) / 10 gives "0.3".
                                    String segmentation_end_time = new DecimalFormat("0.0").format(((double) (list.get(i).getSentences().length() - (current_end - start))) / list.get(i).getSentences().length());
                                    new StringBuilder("分段结束时间1：").append(segmentation_end_time);
                                    // Maps that fraction onto the detail's time span and rounds to
                                    // a whole number with no decimals. With start 1000 and end
                                    // 3000, 0.3 * 2000 + 1000 gives "1600". This becomes the split
                                    // time shared by both halves.
                                    String segmentation_end_time2 = new DecimalFormat("#").format((double) (Double.parseDouble(segmentation_end_time) * ((double) (Integer.parseInt(list.get(i).getEndTime()) - Integer.parseInt(list.get(i).getStartTime()))) + ((double) Integer.parseInt(list.get(i).getStartTime()))));
                                    new StringBuilder("分段结束时间2：").append(segmentation_end_time2).append("==").append(list.get(i).getEndTime());
                                    String sentences = ((OrderRealTimeTextNewBean.Text) SwitchTextDetailV3Activity.this.list_text.get(postion)).getSentences();
                                    new StringBuilder("分段原内容：").append(sentences);
                                    // Prefix of the whole paragraph up to the cursor. This becomes
                                    // the text of the paragraph that stays in place.
                                    String sentences_end_part = sentences.substring(0, start);
                                    // Only the part of the split detail before the cursor. It is
                                    // measured from that detail's own start offset, not from the
                                    // paragraph start.
                                    String sentences_end_part_2 = sentences.substring(current_start, start);
                                    new StringBuilder("分段前：==").append(sentences_end_part);
                                    // Everything after the cursor moves into the new paragraph.
                                    String sentences_split_part = sentences.substring(start, sentences.length());
                                    String sentences_end_part_3 = sentences.substring(start, current_end);
                                    new StringBuilder("分段后：==").append(sentences_end_part_3).append("=====").append(sentences_split_part);
                                    // With the cursor at the very end there is nothing to move, so
                                    // no paragraph is added and the list is only redrawn.
                                    if (!sentences_split_part.equals("")) {
                                        OrderRealTimeTextNewBean.Text text = new OrderRealTimeTextNewBean.Text();
                                        text.setStartTime(segmentation_end_time2);
                                        text.setEndTime(((OrderRealTimeTextNewBean.Text) SwitchTextDetailV3Activity.this.list_text.get(postion)).getEndTime());
                                        text.setSentences(sentences_split_part);
                                        text.setSpeakerName(((OrderRealTimeTextNewBean.Text) SwitchTextDetailV3Activity.this.list_text.get(postion)).getSpeakerName());
                                        text.setSpeakerId(((OrderRealTimeTextNewBean.Text) SwitchTextDetailV3Activity.this.list_text.get(postion)).getSpeakerId());
                                        text.setBgColor(((OrderRealTimeTextNewBean.Text) SwitchTextDetailV3Activity.this.list_text.get(postion)).getBgColor());
                                        List<OrderRealTimeTextNewBean.Text.Detail> list_detail = new ArrayList<>();
                                        for (int j = 0; j < list.size(); j++) {
                                            // Details before the split one stay with the original
                                            // paragraph, so only the index i and later ones are
                                            // copied.
                                            if (j == i) {
                                                // The tail of the split detail is added only if it
                                                // is non-empty. That way, splitting at a detail
                                                // boundary adds no empty detail.
                                                if (!sentences_end_part_3.equals("")) {
                                                    OrderRealTimeTextNewBean.Text.Detail detail = new OrderRealTimeTextNewBean.Text.Detail();
                                                    detail.setSentences(sentences_end_part_3);
                                                    detail.setStartTime(segmentation_end_time2);
                                                    detail.setEndTime(list.get(j).getEndTime());
                                                    list_detail.add(detail);
                                                    if (is_im_list) {
                                                        OrderRealTimeTextNewBean.Mark mark2 = new OrderRealTimeTextNewBean.Mark();
                                                        mark2.setStartTime(segmentation_end_time2);
                                                        mark2.setEndTime(list.get(j).getEndTime());
                                                        SwitchTextDetailV3Activity.this.list_mark.add(mark2);
                                                    }
                                                }
                                            } else if (j > i) {
                                                OrderRealTimeTextNewBean.Text.Detail detail2 = new OrderRealTimeTextNewBean.Text.Detail();
                                                detail2.setSentences(list.get(j).getSentences());
                                                detail2.setStartTime(list.get(j).getStartTime());
                                                detail2.setEndTime(list.get(j).getEndTime());
                                                list_detail.add(detail2);
                                            }
                                        }
                                        text.setDetail(list_detail);
                                        // The new paragraph is built from the original end times
                                        // and details before the current one is cut. The
                                        // truncation below must run after this insert.
                                        SwitchTextDetailV3Activity.this.list_text.add(postion + 1, text);
                                        // The split detail now ends at the split time and keeps
                                        // only its text before the cursor.
                                        list.get(i).setEndTime(segmentation_end_time2);
                                        list.get(i).setSentences(sentences_end_part_2);
                                        ((OrderRealTimeTextNewBean.Text) SwitchTextDetailV3Activity.this.list_text.get(postion)).setSentences(sentences_end_part);
                                        ((OrderRealTimeTextNewBean.Text) SwitchTextDetailV3Activity.this.list_text.get(postion)).setEndTime(segmentation_end_time2);
                                        if (is_im_list) {
                                            OrderRealTimeTextNewBean.Mark mark3 = new OrderRealTimeTextNewBean.Mark();
                                            mark3.setStartTime(list.get(i).getStartTime());
                                            mark3.setEndTime(list.get(i).getEndTime());
                                            SwitchTextDetailV3Activity.this.list_mark.add(mark3);
                                        }
                                        // Drops every detail after the split one. The index steps
                                        // back after each removal, so the element that shifts into
                                        // place is checked too.
                                        for (int j2 = 0; j2 < list.size(); j2++) {
                                            if (j2 > i) {
                                                list.remove(j2);
                                                j2--;
                                            }
                                        }
                                        ((OrderRealTimeTextNewBean.Text) SwitchTextDetailV3Activity.this.list_text.get(postion)).setDetail(list);
                                    }
                                    for (int j3 = 0; j3 < SwitchTextDetailV3Activity.this.list_text.size(); j3++) {
                                        new Gson().toJson(SwitchTextDetailV3Activity.this.list_text.get(j3));
                                    }
                                    if (is_im_list) {
                                        for (int j4 = 0; j4 < SwitchTextDetailV3Activity.this.list_mark.size(); j4++) {
                                            new StringBuilder().append(((OrderRealTimeTextNewBean.Mark) SwitchTextDetailV3Activity.this.list_mark.get(j4)).getStartTime()).append("==").append(((OrderRealTimeTextNewBean.Mark) SwitchTextDetailV3Activity.this.list_mark.get(j4)).getEndTime());
                                        }
                                        // The bean's mark and text lists are set only when a mark
                                        // was split.
                                        SwitchTextDetailV3Activity.this.orderRealTimeTextNewBean.setMark(SwitchTextDetailV3Activity.this.list_mark);
                                        SwitchTextDetailV3Activity.this.orderRealTimeTextNewBean.setText(SwitchTextDetailV3Activity.this.list_text);
                                    }
                                    // Redraws from list_text whether or not a new paragraph was
                                    // added.
                                    SwitchTextDetailV3Activity.this.adapter.replaceData(SwitchTextDetailV3Activity.this.list_text);
                                    return;
                                }
                            }
                            return;
                        } else if (count != 0) {
                            int current_end2 = 0;
                            Iterator<OrderRealTimeTextNewBean.Text.Detail> it = ((OrderRealTimeTextNewBean.Text) SwitchTextDetailV3Activity.this.list_text.get(postion)).getDetail().iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                OrderRealTimeTextNewBean.Text.Detail sul = it.next();
                                current_end2 += sul.getSentences().length();
                                int current_start2 = current_end2 - sul.getSentences().length();
                                new StringBuilder().append("idex_start=").append(current_start2).append("==idex_end=").append(current_end2).append("==start=").append(start);
                                // The first detail whose range contains the insertion point takes
                                // the new characters.
                                if (start >= current_start2 && start <= current_end2) {
                                    String sentences2 = sul.getSentences();
                                    String al = s.toString();
                                    ((OrderRealTimeTextNewBean.Text) SwitchTextDetailV3Activity.this.list_text.get(postion)).setSentences(al);
                                    // The detail's slice grows by count, so it runs from its old
                                    // start to its old end plus the inserted length in the new
                                    // text. Later details keep their stored text.
                                    String s4 = al.substring(current_start2, current_end2 + count);
                                    sul.setSentences(al.substring(current_start2, current_end2 + count));
                                    break;
                                }
                            }
                            for (int i2 = 0; i2 < SwitchTextDetailV3Activity.this.list_text.size(); i2++) {
                                ((OrderRealTimeTextNewBean.Text) SwitchTextDetailV3Activity.this.list_text.get(i2)).getSentences();
                            }
                            return;
                        } else {
                            // Deletion path: the removed range is [start, start + before) of the
                            // old sentence. getDelData is given the stored sentence before it is
                            // overwritten below, so this order must hold.
                            new Gson().toJson(SwitchTextDetailV3Activity.this.getDelData(start, before + start, ((OrderRealTimeTextNewBean.Text) SwitchTextDetailV3Activity.this.list_text.get(postion)).getDetail(), ((OrderRealTimeTextNewBean.Text) SwitchTextDetailV3Activity.this.list_text.get(postion)).getSentences()));
                            List<OrderRealTimeTextNewBean.Text.Detail> list2 = SwitchTextDetailV3Activity.this.getDelData(start, before + start, ((OrderRealTimeTextNewBean.Text) SwitchTextDetailV3Activity.this.list_text.get(postion)).getDetail(), ((OrderRealTimeTextNewBean.Text) SwitchTextDetailV3Activity.this.list_text.get(postion)).getSentences());
                            ((OrderRealTimeTextNewBean.Text) SwitchTextDetailV3Activity.this.list_text.get(postion)).setSentences(s.toString());
                            ((OrderRealTimeTextNewBean.Text) SwitchTextDetailV3Activity.this.list_text.get(postion)).setDetail(list2);
                            new Gson().toJson(SwitchTextDetailV3Activity.this.list_text.get(postion));
                            for (int j5 = 0; j5 < SwitchTextDetailV3Activity.this.list_text.size(); j5++) {
                                ((OrderRealTimeTextNewBean.Text) SwitchTextDetailV3Activity.this.list_text.get(j5)).getSentences();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
        this.mRvList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touching the list pauses playback and disposes the update subscription so the
                // list does not auto-scroll under the finger.
                SwitchTextDetailV3Activity.this.isUserTouch = true;
                if (SwitchTextDetailV3Activity.this.mediaPlayer != null && SwitchTextDetailV3Activity.this.mediaPlayer.isPlaying()) {
                    SwitchTextDetailV3Activity.this.mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
                    SwitchTextDetailV3Activity.this.mediaPlayer.pause();
                    SwitchTextDetailV3Activity.this.disposable();
                }
                // The touch is consumed only while isMScroll is set.
                return SwitchTextDetailV3Activity.this.isMScroll;
            }
        });
        this.mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only an Enter key-down runs the search. Returning false lets the key event
                // continue to other handlers.
                if (keyCode != 66 || keyEvent.getAction() != 0) {
                    return false;
                }
                ((InputMethodManager) SwitchTextDetailV3Activity.this.getSystemService("input_method")).hideSoftInputFromWindow(SwitchTextDetailV3Activity.this.getCurrentFocus().getWindowToken(), 2);
                // search is called with an empty string first, then with the trimmed term.
                SwitchTextDetailV3Activity.this.search("");
                SwitchTextDetailV3Activity.this.search(SwitchTextDetailV3Activity.this.mEtSearch.getText().toString().trim());
                return false;
            }
        });
    }

    // Playback finished: reset the play button and the current position
    private void onPlaybackCompleted(MediaPlayer mp) {
        this.mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
        this.mTvSchedule.setText("00:00");
    }

    // Player ready: show the total duration and reset the seek bar
    private void onPlayerPrepared(MediaPlayer mp) {
        // dur is kept in whole seconds. The seek bar max and the labels use the player's
        // milliseconds.
        this.dur = mp.getDuration() / 1000;
        this.mTvFileDuration.setText(TimeUtils.formatTime(mp.getDuration()));
        this.mTvTotalTime.setText(TimeUtils.formatTime(mp.getDuration()));
        this.mSeekbarPlaybar.setMax(mp.getDuration());
        this.mSeekbarPlaybar.setProgress(0);
        // isPrepare is set last, after the duration labels and seek bar are ready.
        this.isPrepare = true;
    }
}
