/*
 * Binds one transcript paragraph per row. convert sets the speaker badge, full name, formatted
 * start time and badge tint, applies the visibility flags, then rebuilds the EditText: the old
 * text watcher is replaced, size and edit mode are applied, getSpan supplies the styled text, and
 * every listener forwards to OnClick with a position that excludes header rows. getSpan lays the
 * paragraph's detail sentences end to end over its text, one clickable span each, then adds the
 * search colouring. Only setKeyword redraws; the other setters take effect when rows are next
 * bound.
 */
package cn.misatix.imagetotext.module_real_time_asr.play.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.media.TimeUtils;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.TouchMovementMethod;
import cn.misatix.imagetotext.module_real_time_asr.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per speaker paragraph of a transcript: the speaker's badge and name, the start time and
 * the text in an EditText. Each sentence is a clickable span (marked sentences on yellow); search
 * hits are coloured and the current hit is underlaid. The text is editable only in edit mode;
 * typing, keys and taps are handed to {@link OnClick} with the row position.
 */
public class RealTimeAdapter extends BaseQuickAdapter<OrderRealTimeTextNewBean.Text, BaseViewHolder> {

    /**
     * Marks are matched to sentences by equal start and end time strings; null counts as no marks.
     */
    private List<OrderRealTimeTextNewBean.Mark> marks = new ArrayList<>();
    private boolean visibilityName = true;
    private boolean visibilityTime = true;
    /**
     * Edit mode, read only while binding.
     */
    private boolean isEidt;
    /**
     * Text size in sp, the unit EditText.setTextSize uses.
     */
    private int edittextsize = 16;
    /**
     * An empty keyword turns search colouring off.
     */
    private String keyword = "";
    /**
     * Data index of the row holding the current search hit; -1 for none.
     */
    private int currentPosition = -1;
    /**
     * Character range, end exclusive, of the current hit within that row's text; drawn only when 0
     * ≤ mstart < mend ≤ text length.
     */
    private int mstart = -1;
    private int mend = -1;
    private OnClick onClick;

    public RealTimeAdapter(List<OrderRealTimeTextNewBean.Text> data) {
        super(R.layout.item_real_time_text, data);
        // Taps on badge, names and time, and long presses on the text, go through the base
        // adapter's child click listeners.
        addChildClickViewIds(R.id.iv_heard, R.id.tv_name, R.id.tv_name_all, R.id.tv_time);
        addChildLongClickViewIds(R.id.et_result);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderRealTimeTextNewBean.Text item) {
        // Data index without header rows, the same index used by getData, currentPosition and
        // OnClick.
        int position = holder.getAdapterPosition() - getHeaderLayoutCount();
        String name = item.getSpeakerName() == null ? "" : item.getSpeakerName();
        // The badge shows the first character of the name; an empty or null name leaves it empty.
        holder.setText(R.id.tv_name, name.isEmpty() ? "" : name.substring(0, 1));
        holder.setText(R.id.tv_name_all, name);
        holder.setText(R.id.tv_time, TextUtils.isEmpty(item.getStartTime()) ? ""
                : TimeUtils.formatTime(Integer.parseInt(item.getStartTime())));
        ImageView ivHeard = holder.getView(R.id.iv_heard);
        // Color.parseColor needs a form such as "#RRGGBB"; with no colour the tint is left as it
        // was.
        if (!TextUtils.isEmpty(item.getBgColor())) {
            ivHeard.setColorFilter(Color.parseColor(item.getBgColor()));
        }
        holder.setGone(R.id.iv_heard, !visibilityName);
        holder.setGone(R.id.tv_name, !visibilityName);
        holder.setGone(R.id.tv_name_all, !visibilityName);
        holder.setGone(R.id.tv_time, !visibilityTime);

        EditText etResult = holder.getView(R.id.et_result);
        // The old watcher goes before the text is set, so binding is not taken for typing.
        if (etResult.getTag() instanceof TextWatcher) {
            etResult.removeTextChangedListener((TextWatcher) etResult.getTag());
        }
        etResult.setTextSize(edittextsize);
        // Outside edit mode the field can't take focus or show a cursor.
        etResult.setFocusable(isEidt);
        etResult.setFocusableInTouchMode(isEidt);
        etResult.setCursorVisible(isEidt);
        etResult.setText(getSpan(item, position));
        etResult.setMovementMethod(TouchMovementMethod.getInstance());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onClick != null) {
                    // The position is read from the holder when the event fires, not captured at
                    // bind time, so it stays right after rows move.
                    onClick.onTextChanged(s, start, before, count, holder.getAdapterPosition() - getHeaderLayoutCount());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // Kept in the tag so the next bind of this recycled view can remove exactly this watcher.
        etResult.setTag(watcher);
        // Added only after setText, so the bound text itself is never reported as typing.
        etResult.addTextChangedListener(watcher);
        etResult.setOnEditorActionListener((v, actionId, event) -> {
            if (onClick != null) {
                onClick.onEditorAction(v, actionId, event);
            }
            // Returning false leaves the action to the EditText's own handling; the key and touch
            // listeners below do the same.
            return false;
        });
        etResult.setOnKeyListener((v, keyCode, event) -> {
            if (onClick != null) {
                onClick.onKey((EditText) v, keyCode, event, holder.getAdapterPosition() - getHeaderLayoutCount());
            }
            return false;
        });
        etResult.setOnTouchListener((v, event) -> {
            if (onClick != null) {
                onClick.onTouchClick(event, (EditText) v, holder.getAdapterPosition() - getHeaderLayoutCount());
            }
            return false;
        });
        // Fires when the last data row is bound.
        if (onClick != null && position == getData().size() - 1) {
            onClick.datacs();
        }
    }

    private SpannableString getSpan(OrderRealTimeTextNewBean.Text item, int position) {
        String text = item.getSentences() == null ? "" : item.getSentences();
        SpannableString sp = new SpannableString(text);
        // Running offset: each detail sentence is taken to start where the previous one ended in
        // the paragraph text.
        int index = 0;
        if (item.getDetail() != null) {
            for (OrderRealTimeTextNewBean.Text.Detail detail : item.getDetail()) {
                String sentences = detail.getSentences() == null ? "" : detail.getSentences();
                // An empty or overrunning sentence gets no span but still advances the offset;
                // with a 10-character text, "abcd" then "efghijk" would end at 11, so the second
                // is skipped.
                if (sentences.isEmpty() || index + sentences.length() > text.length()) {
                    index += sentences.length();
                    continue;
                }
                // Worked out once per sentence and captured by the span for every redraw.
                final boolean marked = isMarked(detail);
                sp.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (onClick != null) {
                            onClick.onSpanClick(widget, detail.getStartTime(), detail.getEndTime());
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Black text with no underline replaces the default link look; marked
                        // sentences get the yellow background.
                        ds.setColor(Color.parseColor("#000000"));
                        if (marked) {
                            ds.bgColor = Color.parseColor("#FBE997");
                        }
                        ds.setUnderlineText(false);
                    }
                }, index, index + sentences.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                index += sentences.length();
            }
        }
        if (!TextUtils.isEmpty(keyword)) {
            int hit = text.indexOf(keyword);
            while (hit >= 0) {
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#0077FF")), hit, hit + keyword.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Searching again from hit + 1 finds overlapping occurrences too: "aa" in "aaa" is
                // coloured at 0 and at 1.
                hit = text.indexOf(keyword, hit + 1);
            }
            // The current-hit underlay goes only on the currentPosition row, and only when the
            // range fits inside its text.
            if (position == currentPosition && mstart >= 0 && mend <= text.length() && mstart < mend) {
                sp.setSpan(new BackgroundColorSpan(Color.parseColor("#FFB020")), mstart, mend,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return sp;
    }

    private boolean isMarked(OrderRealTimeTextNewBean.Text.Detail detail) {
        if (marks == null) {
            return false;
        }
        for (OrderRealTimeTextNewBean.Mark mark : marks) {
            // Both times must match; a mark's start and end time must not be null, as equals is
            // called on them.
            if (mark.getStartTime().equals(detail.getStartTime()) && mark.getEndTime().equals(detail.getEndTime())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The pages refill the list they built the adapter with and hand that same list back, which
     * the base class would ignore; it is redrawn instead.
     */
    @Override
    public void setNewInstance(List<OrderRealTimeTextNewBean.Text> list) {
        // Compared by identity, so only the very same list object skips the base class.
        if (list == getData()) {
            notifyDataSetChanged();
        } else {
            super.setNewInstance(list);
        }
    }

    /**
     * Does not redraw; rows show the new marks after the next bind, as with the visibility, size,
     * edit and hit setters below.
     */
    public void setMark(List<OrderRealTimeTextNewBean.Mark> marks) {
        this.marks = marks;
    }

    public void setVisibilityName(boolean visibilityName) {
        this.visibilityName = visibilityName;
    }

    public void setVisibilityTime(boolean visibilityTime) {
        this.visibilityTime = visibilityTime;
    }

    public void setedittextsize(int size) {
        this.edittextsize = size;
    }

    public void setisEidt(boolean isEidt) {
        this.isEidt = isEidt;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Redraws every row so the new keyword is coloured at once.
        notifyDataSetChanged();
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * mend is exclusive, as a span end.
     */
    public void setMstart(int mstart, int mend) {
        this.mstart = mstart;
        this.mend = mend;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Positions passed here are data indexes without header rows.
     */
    public interface OnClick {
        /** The last row has been bound, so the text is on screen. */
        void datacs();

        void onEditorAction(TextView v, int actionId, KeyEvent event);

        void onKey(EditText v, int keyCode, KeyEvent event, int position);

        void onSpanClick(View v, String startTime, String endTime);

        void onTextChanged(CharSequence s, int start, int before, int count, int position);

        void onTouchClick(MotionEvent event, EditText v, int position);
    }
}
