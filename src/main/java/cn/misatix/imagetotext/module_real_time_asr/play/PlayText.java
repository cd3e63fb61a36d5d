/*
 * Renders transcribed sentences into an EditText as one joined string with a clickable colour span
 * per sentence, highlights the one whose time range holds the playback time, and scrolls the
 * enclosing view toward it. renderResults, getClickableSpan, getEditData and getDelData work on
 * RealTimeTextBean lists; the methods ending in 1 do the same for OrderRealTimeTextBean lists.
 * scrollOrderList, set by each render method, tells scrollToPlayIndex which stored current
 * sentence to look for. ed_onTextChat maps an edit back onto the beans by adding up sentence
 * lengths, and span clicks are reported through OnClickListener.
 */
package cn.misatix.imagetotext.module_real_time_asr.play;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.RealTimeTextBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.TouchMovementMethod;

import app.media.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayText {

    public String TAG = "打印--playtext";
    /**
     * Cursor offset saved before the text is replaced and restored afterwards; the value passed to
     * a render method is overwritten by the EditText's own cursor once the posted task runs.
     */
    public int selection;

    public PlayText(Activity context) {
        this.context = context;
    }

    /**
     * Activity used only to post rendering onto the UI thread.
     */
    public Activity context;
    /**
     * Sentence last highlighted by getClickableSpan; it keeps its old value when no sentence
     * matches the current time.
     */
    public RealTimeTextBean currentRealTimeTextBean;

    /**
     * Same role as currentRealTimeTextBean for the order list, set by getClickableSpan1 and passed
     * to listeners as the playing sentence.
     */
    public OrderRealTimeTextBean mcurrentRealTimeTextBean1;

    /**
     * false after renderResults, true after renderResults1.
     */
    private boolean scrollOrderList;

    /**
     * Work is posted to the UI thread because it touches views. Order in run matters: the cursor
     * is read before setText resets it, and the selection is restored only after the new text
     * exists.
     */
    public void renderResults(int currentTime, int status, int selection, EditText tvContent, View scrollViewShow, List<OrderRealTimeTextBean> orderRealTimeTextBean, List<RealTimeTextBean> mlist) {

        this.selection = selection;
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlayText.this.selection = tvContent.getSelectionStart();
                scrollOrderList = false;
                SpannableString sp = getClickableSpan(currentTime, status, orderRealTimeTextBean, mlist);
                tvContent.setText(sp);
                // Clickable spans only react to touches when a movement method dispatches them.
                tvContent.setMovementMethod(TouchMovementMethod.getInstance());

                // 启用 setSelection() 方法要放在设置setText()后面
                scrollToPlayIndex(tvContent, scrollViewShow);
                tvContent.setSelection(PlayText.this.selection);

            }
        });
    }


    /**
     * Finds the playing sentence by its first occurrence in the text and computes a target scroll:
     * the EditText's top plus the bottom of that sentence's line, minus the viewport height, plus
     * 100 px of margin. Example: y 0, line bottom 1500, viewport 800 gives 1500 - 800 + 100 = 800.
     */
    public void scrollToPlayIndex(EditText tvContent, View scrollViewShow) {
        float y = tvContent.getY();
        String playing = scrollOrderList ? (mcurrentRealTimeTextBean1 != null ? mcurrentRealTimeTextBean1.getSentences() : null)
                : (currentRealTimeTextBean != null ? currentRealTimeTextBean.getSentences() : null);
        if (playing != null) {

            int index = tvContent.getText().toString().indexOf(playing);
            new StringBuilder().append("index:").append(index);
            int scrooly = (int) (y + getTextViewSelectionBottomY(tvContent, index)) - scrollViewShow.getHeight() + 100;

            new StringBuilder().append("scrooly:").append(scrooly);
            new StringBuilder().append("tvContent.getScrollY():").append(scrollViewShow.getScrollY());
            // Scrolls down only when the target lies below the current position, e.g. current 300
            // and target 800 moves to 800.
            if (index != -1 && scrooly > 0 && scrooly > scrollViewShow.getScrollY()) {
                scrollViewShow.scrollTo(0, scrooly);
            }
            new StringBuilder().append("scrooly:").append(scrooly);
            new StringBuilder().append("scrollViewShow.getScrollY():").append(scrollViewShow.getScrollY());
            // Scrolls back when the view sits more than a viewport height past the target, e.g.
            // current 2000, target 800, viewport 800: 1200 > 800.
            if (index != -1 && scrooly > 0 && (scrollViewShow.getScrollY() - scrooly) > scrollViewShow.getHeight()) {
                scrollViewShow.scrollTo(0, scrooly - tvContent.getHeight());
            }

            // A negative target means the sentence already fits in the first screen, so the view
            // returns to the top.
            if (scrooly < 0) {
                scrollViewShow.scrollTo(0, 0);
            }
        }
    }


    /**
     * Returns the bottom pixel of the layout line holding the given character offset, measured
     * from the top of the text layout.
     */
    private int getTextViewSelectionBottomY(TextView targetEditText, int selectionStart) {
        Layout layout = targetEditText.getLayout();
        Rect bound2 = new Rect();
        int startLine2 = layout.getLineForOffset(selectionStart);
        layout.getLineBounds(startLine2, bound2);
        int startLineY2 = bound2.bottom;
        layout.getPrimaryHorizontal(selectionStart);
        layout.getSecondaryHorizontal(selectionStart);
        return startLineY2;
    }


    /**
     * Order-list variant of renderResults; an empty list returns before touching the text, and any
     * exception during the render is printed instead of propagating.
     */
    public void renderResults1(int currentTime, int selection, EditText tvContent, View scrollViewShow, List<OrderRealTimeTextBean> mlist) {

        this.selection = selection;
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    PlayText.this.selection = tvContent.getSelectionStart();
                    if (ListUtils.isEmpty(mlist)) {
                        return;
                    }
                    scrollOrderList = true;
                    SpannableString sp = getClickableSpan1(currentTime, mlist);
                    tvContent.setText(sp);
                    tvContent.setMovementMethod(TouchMovementMethod.getInstance());
                    scrollToPlayIndex(tvContent, scrollViewShow);
                    tvContent.setSelection(PlayText.this.selection);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Adds up sentence lengths so each sentence covers [start_index, end_index) in the joined
     * text, and collects those overlapping the edited range [start, end), stamping their ranges.
     * Example: lengths 5, 4, 6 give [0,5), [5,9), [9,15); deleting [3,7) returns the first two.
     */
    public List<OrderRealTimeTextBean> getDelData1(int start, int end, List<OrderRealTimeTextBean> mlist) {
        List<OrderRealTimeTextBean> dellist = new ArrayList<>();
        int start_index = 0;
        for (int i = 0, mlistSize = mlist.size(); i < mlistSize; i++) {
            OrderRealTimeTextBean realTimeTextBean = mlist.get(i);
            int len = realTimeTextBean.getSentences().length();
            int end_index = start_index + len;
            if (end_index > start && start_index < end) {
                realTimeTextBean.setStart_index(start_index);
                realTimeTextBean.setEnd_index(end_index);
                dellist.add(realTimeTextBean);

            }
            start_index += len;
        }
        return dellist;
    }

    private OnClickListener mOnClickListener;


    /**
     * Call after the EditText text has changed: start, lengthBefore and lengthAfter describe the
     * replaced range, and the new text is read from tvContent. The order list is used when
     * non-empty, otherwise mlist1. An edit at an offset no sentence covers changes nothing, and an
     * exception is printed, leaving any updates already made in place.
     */
    public void ed_onTextChat(List<OrderRealTimeTextBean> mlist, List<RealTimeTextBean> mlist1, int start, int lengthBefore, int lengthAfter, EditText tvContent) { //检测到输入 修改 侦听
        try {

            if (ListUtils.isEmpty(mlist)) {
                RealTimeTextBean editdata = getEditData(start, mlist1);
                if (editdata != null) {
                    editdata.getSentences();
                    // Pure deletion. When it spans several sentences, the first is cut at start,
                    // those fully inside the range are removed from the list, and the last one is
                    // trimmed.
                    if (lengthAfter == 0) {  // 删除
                        String trim = tvContent.getText().toString();
                        int end = start + lengthBefore;
                        List<RealTimeTextBean> delData = getDelData(start, end, mlist1);
                        if (delData.size() > 1) { // 多段删除
                            for (RealTimeTextBean data : delData) {
                                if (data.getStart_index() < start) {  // 段落在最前面 删除
                                    new StringBuilder().append("首删除前：").append(data.getSentences());
                                    data.setSentences(trim.substring(data.getStart_index(), start));
                                    data.setEnd_index(start);
                                    new StringBuilder().append("首删除后：").append(data.getSentences());
                                } else if (data.getEnd_index() > end) { // 段落在最后面  删除
                                    new StringBuilder().append("尾删除前：").append(data.getSentences());
                                    data.setSentences(trim.substring(start, data.getEnd_index() + start - start - lengthBefore));
                                    data.setEnd_index(data.getEnd_index() - start - lengthBefore);
                                    new StringBuilder().append("尾删除后：").append(data.getSentences());
                                } else {
                                    new StringBuilder().append("中间全删除：").append(data.getSentences());
                                    mlist1.remove(data);
                                }
                            }
                        } else {
                            // Deletion inside one sentence: its end moves back by lengthBefore.
                            // Example: a sentence at [5,9) losing one character becomes [5,8),
                            // read from the new text.
                            editdata.setSentences(trim.substring(editdata.getStart_index(), editdata.getEnd_index() - lengthBefore));
                            editdata.setEnd_index(editdata.getEnd_index() - lengthBefore);
                            new StringBuilder().append("删除后：").append(editdata.getSentences());
                        }

                    } else {  //增加
                        // Insertion or replacement: the sentence holding start grows by
                        // lengthAfter - lengthBefore, e.g. [5,9) with two characters typed becomes
                        // [5,11).
                        String newinput = tvContent.getText().toString();
                        editdata.setSentences(newinput.substring(editdata.getStart_index(), editdata.getEnd_index() + (lengthAfter - lengthBefore)));
                        editdata.setEnd_index(editdata.getEnd_index() + lengthAfter - lengthBefore);
                        new StringBuilder().append("增加后：").append(editdata.getSentences());
                    }
                }

            } else {
                // Same steps as above, applied to the order list.
                OrderRealTimeTextBean editdata1 = getEditData1(start, mlist);
                if (editdata1 != null) {
                    String sentences1 = editdata1.getSentences();
                    new StringBuilder().append("editdata:").append(sentences1);
                    if (lengthAfter == 0) {  // 删除
                        String trim = tvContent.getText().toString();
                        int end = start + lengthBefore;
                        List<OrderRealTimeTextBean> delData = getDelData1(start, end, mlist);
                        new StringBuilder().append("delData.size():").append(delData.size());
                        if (delData.size() > 1) { // 多段删除
                            for (OrderRealTimeTextBean data : delData) {
                                if (data.getStart_index() < start) {  // 段落在最前面 删除
                                    new StringBuilder().append("首删除前：").append(data.getSentences());
                                    data.setSentences(trim.substring(data.getStart_index(), start));
                                    data.setEnd_index(start);
                                    new StringBuilder().append("首删除后：").append(data.getSentences());
                                } else if (data.getEnd_index() > end) { // 段落在最后面  删除
                                    new StringBuilder().append("尾删除前：").append(data.getSentences());
                                    data.setSentences(trim.substring(start, data.getEnd_index() + start - start - lengthBefore));
                                    data.setEnd_index(data.getEnd_index() - start - lengthBefore);
                                    new StringBuilder().append("尾删除后：").append(data.getSentences());
                                } else {
                                    new StringBuilder().append("中间全删除：").append(data.getSentences());
                                    mlist.remove(data);
                                }
                            }
                        } else {
                            editdata1.setSentences(trim.substring(editdata1.getStart_index(), editdata1.getEnd_index() - lengthBefore));
                            editdata1.setEnd_index(editdata1.getEnd_index() - lengthBefore);
                            new StringBuilder().append("删除后：").append(editdata1.getSentences());
                        }

                    } else {  //增加
                        String newinput = tvContent.getText().toString();
                        editdata1.setSentences(newinput.substring(editdata1.getStart_index(), editdata1.getEnd_index() + (lengthAfter - lengthBefore)));
                        editdata1.setEnd_index(editdata1.getEnd_index() + lengthAfter - lengthBefore);
                        new StringBuilder().append("增加后：").append(editdata1.getSentences());
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the first sentence whose range contains start, with its range stamped on it. An
     * offset equal to the total length, such as typing at the very end, falls in no range and
     * yields null. Example: lengths 5, 4: start 5 gives the second sentence, start 9 gives null.
     */
    public RealTimeTextBean getEditData(int start, List<RealTimeTextBean> mlist) {
        int start_index = 0;

        for (int i = 0, mlistSize = mlist.size(); i < mlistSize; i++) {
            RealTimeTextBean data1 = mlist.get(i);
            if (start >= start_index && start < start_index + data1.getSentences().length()) {
                data1.setStart_index(start_index);
                data1.setEnd_index(start_index + data1.getSentences().length());
                return data1;
            }
            start_index += data1.getSentences().length();
        }
        return null;
    }


    /**
     * Order-list twin of getEditData with the same range rules.
     */
    public OrderRealTimeTextBean getEditData1(int start, List<OrderRealTimeTextBean> mlist) {
        int start_index = 0;

        for (int i = 0, mlistSize = mlist.size(); i < mlistSize; i++) {
            OrderRealTimeTextBean data1 = mlist.get(i);
            if (start >= start_index && start < start_index + data1.getSentences().length()) {
                data1.setStart_index(start_index);
                data1.setEnd_index(start_index + data1.getSentences().length());
                return data1;
            }
            start_index += data1.getSentences().length();
        }
        return null;
    }

    /**
     * RealTimeTextBean twin of getDelData1 with the same overlap test.
     */
    public List<RealTimeTextBean> getDelData(int start, int end, List<RealTimeTextBean> mlist) {
        List<RealTimeTextBean> dellist = new ArrayList<>();
        int start_index = 0;
        for (int i = 0, mlistSize = mlist.size(); i < mlistSize; i++) {
            RealTimeTextBean realTimeTextBean = mlist.get(i);
            int len = realTimeTextBean.getSentences().length();
            int end_index = start_index + len;
            if (end_index > start && start_index < end) {
                realTimeTextBean.setStart_index(start_index);
                realTimeTextBean.setEnd_index(end_index);
                dellist.add(realTimeTextBean);

            }
            start_index += len;
        }
        return dellist;
    }

    /**
     * 拼接所有文字
     */
    public String getContent(int situation, List<OrderRealTimeTextBean> orderRealTimeTextBean, List<RealTimeTextBean> mlist) {

        // Situation 4 with a non-empty order list takes the text from that list; every other case
        // joins mlist, which must not be null.
        String content = "";
        if (situation == 4 && !ListUtils.isEmpty(orderRealTimeTextBean)) {
            return getContent1(orderRealTimeTextBean);
        }
        for (RealTimeTextBean item : mlist) {
            content = content + item.getSentences();
        }
        return content;
    }

    public String getContent1(List<OrderRealTimeTextBean> orderRealTimeTextBean) {
        String content = "";
        for (OrderRealTimeTextBean item : orderRealTimeTextBean) {
            content = content + item.getSentences();
        }
        return content;
    }

    /**
     * 点击渲染
     */
    private SpannableString getClickableSpan(int currentTime, int situation, List<OrderRealTimeTextBean> orderRealTimeTextBean, List<RealTimeTextBean> mlist) {

        String content = getContent(situation, orderRealTimeTextBean, mlist);
        SpannableString sp = new SpannableString(content);  // 根据拼接后的文字创建一个Spannable
        int end = 0;
        for (RealTimeTextBean realTimeTextBean : mlist) {
            String sentences = realTimeTextBean.getSentences();
            // Highlighted when the time is after the start and up to the end: with a range of 1000
            // to 2000, time 1000 is not highlighted and 2000 is. If several match, the last one
            // becomes currentRealTimeTextBean.
            if (currentTime > realTimeTextBean.getStart_time() && currentTime <= realTimeTextBean.getEnd_time()) {  // 当前播放段落高亮
                currentRealTimeTextBean = realTimeTextBean;
                ClickableColorSpan clickableSpan = new ClickableColorSpan(0) {
                    @Override
                    public void onClick(View widget) {
                        if (mOnClickListener != null) {
                            mOnClickListener.sedSetSpan(realTimeTextBean);
                        }
                    }
                };
                sp.setSpan(clickableSpan, end, end + sentences.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            } else {
                ClickableColorSpan clickableSpan = new ClickableColorSpan(1) {
                    @Override
                    public void onClick(View widget) {
                        if (mOnClickListener != null) {
                            mOnClickListener.sedSetSpan(realTimeTextBean);
                        }
                    }
                };
                sp.setSpan(clickableSpan, end, end + sentences.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Advances the offset so the next span starts where this sentence ends.
            end += sentences.length();
        }
        return sp;
    }

    /**
     * 点击渲染
     */
    private SpannableString getClickableSpan1(int currentTime, List<OrderRealTimeTextBean> orderRealTimeTextBean) {
        String content = getContent1(orderRealTimeTextBean);
        SpannableString sp = new

                SpannableString(content);  // 根据拼接后的文字创建一个Spannable
        int end = 0;
        for (OrderRealTimeTextBean realTimeTextBean : orderRealTimeTextBean) {
            String sentences = realTimeTextBean.getSentences();
            // Same time test as getClickableSpan, on getStartTime and getEndTime.
            if (currentTime > realTimeTextBean.getStartTime() && currentTime <= realTimeTextBean.getEndTime()) {  // 当前播放段落高亮

                mcurrentRealTimeTextBean1 = realTimeTextBean;
                sentences.length();
                ClickableColorSpan clickableSpan = new ClickableColorSpan(0) {
                    @Override
                    public void onClick(View widget) {
                        if (mOnClickListener != null) {
                            // Clicks on the highlighted sentence go to sedSetSpan1, others to
                            // sedSetSpan2; both receive the playing sentence held in
                            // mcurrentRealTimeTextBean1 at click time.
                            mOnClickListener.sedSetSpan1(mcurrentRealTimeTextBean1, realTimeTextBean);
                        }
                    }
                };
                sp.setSpan(clickableSpan, end, end + sentences.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            } else {
                ClickableColorSpan clickableSpan = new ClickableColorSpan(1) {
                    @Override
                    public void onClick(View widget) {
                        if (mOnClickListener != null) {
                            mOnClickListener.sedSetSpan2(mcurrentRealTimeTextBean1, realTimeTextBean);
                        }
                    }
                };
                sp.setSpan(clickableSpan, end, end + sentences.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            end += sentences.length();
        }
        return sp;
    }

    /**
     * Only one listener is kept; spans read it when clicked, so a listener set after rendering
     * still receives clicks.
     */
    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Abstract so each span supplies its own onClick; type 0 paints the highlight colour and type
     * 1 black, both without underline, and any other type leaves the paint as given.
     */
    public abstract class ClickableColorSpan extends ClickableSpan {

        private int type;

        public ClickableColorSpan(int type) {
            super();
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // 设置未点击颜色
            if (type == 0) {
                ds.setColor(Color.parseColor("#0077FF"));
                ds.setUnderlineText(false);
            }
            if (type == 1) {
                ds.setColor(Color.parseColor("#000000"));
                ds.setUnderlineText(false);
            }
        }
    }

    /**
     * Span-click callbacks: sedSetSpan for the RealTimeTextBean list, sedSetSpan1 and sedSetSpan2
     * for highlighted and other sentences of the order list.
     */
    public interface OnClickListener {
        void sedSetSpan(RealTimeTextBean realTimeTextBean);

        void sedSetSpan1(OrderRealTimeTextBean mcurrentRealTimeTextBean1, OrderRealTimeTextBean realTimeTextBean);

        void sedSetSpan2(OrderRealTimeTextBean mcurrentRealTimeTextBean1, OrderRealTimeTextBean realTimeTextBean);
    }
}
