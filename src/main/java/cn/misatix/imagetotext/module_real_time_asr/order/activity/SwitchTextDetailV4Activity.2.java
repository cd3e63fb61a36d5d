package cn.misatix.imagetotext.module_real_time_asr.order.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import annotation.NonNull;
import app.ui.base.BaseMvpActivity;
import app.voice.presenter.AudioOperatePresenter;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.VerticalSeekBar;
import com.google.gson.Gson;
import voice2text.contract.ExportContract;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SwitchTextDetailV4Activity extends BaseMvpActivity<AudioOperatePresenter> implements ExportContract.View2, View.OnClickListener {
    private List<OrderRealTimeTextNewBean.Text> list_text = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Mark> list_mark = new ArrayList<>();
    private MediaPlayer mediaPlayer;// 播放原音频
    private String playUrl;
    private EditText mEtSearch;
    public OrderRealTimeTextNewBean.Text.Detail currentRealTimeTextBean;
    private int currentTime;
    public int item_position;
    public int item_item_position;
    public int item_item_toal;
    private TextView mTvSchedule;
    private VerticalSeekBar seekbarPlaybar_zxh;

    /**
     * 添加点击单词后切换颜色
     */
    public abstract class ClickableColorSpan extends ClickableSpan {
        private int type;

        public ClickableColorSpan(int type) {
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (type == 0) {//当前播放的字
                ds.setColor(Color.parseColor("#0077FF")); //设置文本颜色
                ds.setUnderlineText(false);//去除下划线
            }
            if (type == 1) {//没有标记的其他字
                ds.setColor(Color.parseColor("#000000")); //设置文本颜色
                ds.setUnderlineText(false);//去除下划线
            }
            if (type == 2) {//有标记的其他字
                ds.bgColor = Color.parseColor("#FBE997");
                ds.setUnderlineText(false);//去除下划线
            }
        }
    }

    private SpannableString getClickableSpan() {
        //总共多少条
        for (int i = 0; i < list_text.size(); i++) {
            new StringBuilder().append("currentTime=").append(currentTime).append("====StartTime=").append(list_text.get(i).getStartTime()).append("getEndTime=").append(list_text.get(i).getEndTime());
            if (currentTime >= Integer.parseInt(list_text.get(i).getStartTime()) && currentTime <= Integer.parseInt(list_text.get(i).getEndTime())) {
                item_position = i;
                SpannableString sp = new SpannableString(list_text.get(i).getSentences());
                List<OrderRealTimeTextNewBean.Text.Detail> list_details = list_text.get(i).getDetail();

                new StringBuilder().append("list_details=").append(new Gson().toJson(list_details));

                item_item_toal = list_details.size();
                int start = 0;
                for (int j = 0; j < list_details.size(); j++) {
                    OrderRealTimeTextNewBean.Text.Detail details = list_details.get(j);
                    String text = details.getSentences();
                    if (!text.equals("")) {
                        if (currentTime >= Integer.parseInt(details.getStartTime()) && currentTime <= Integer.parseInt(details.getEndTime())) {
                            currentRealTimeTextBean = details;
                            new StringBuilder().append("当前播放这条数据json").append(new Gson().toJson(currentRealTimeTextBean));
                            item_item_position = j;
                            new StringBuilder().append("text==").append(text);
                            new StringBuilder().append("执行了当前播放的==s=").append(start).append("====e=").append((text.length() + start));
                            new StringBuilder().append("currentTime==").append(currentTime);
                            new StringBuilder().append("StartTime==").append(Integer.parseInt(details.getStartTime()));
                            new StringBuilder().append("EndTime==").append(Integer.parseInt(details.getEndTime()));
                            new StringBuilder().append("text==").append(details.getSentences());
                            try {
                                if (sp.length() > 0) {
                                    sp.setSpan(new ClickableColorSpan(0) {
                                        @Override
                                        public void onClick(@NonNull View widget) {
                                            setDoubleClick(widget, details.getStartTime(), details.getEndTime());
                                        }
                                    }, start, text.length() + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {//这一段是再设置其他的选中样式，会在没有播放到的地方设置一个其他样式
                            try {
                                if (sp.length() > 0) {
                                    //有标记
                                    if (list_mark != null && list_mark.size() > 0) {
                                        boolean is_add_mark = false;
                                        for (OrderRealTimeTextNewBean.Mark marks : list_mark) {
                                            if (marks.getStartTime().equals(details.getStartTime()) && marks.getEndTime().equals(details.getEndTime())) {
                                                is_add_mark = true;
                                                break;
                                            }
                                        }
                                        if (is_add_mark) {
                                            sp.setSpan(new ClickableColorSpan(2) {
                                                @Override
                                                public void onClick(@NonNull View widget) {
                                                    setDoubleClick(widget, details.getStartTime(), details.getEndTime());
                                                }
                                            }, start, text.length() + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        } else {
                                            sp.setSpan(new ClickableColorSpan(1) {
                                                @Override
                                                public void onClick(@NonNull View widget) {
                                                    setDoubleClick(widget, details.getStartTime(), details.getEndTime());
                                                }
                                            }, start, text.length() + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        }
                                    }//没标记
                                    else {
                                        sp.setSpan(new ClickableColorSpan(1) {
                                            @Override
                                            public void onClick(@NonNull View widget) {
                                                setDoubleClick(widget, details.getStartTime(), details.getEndTime());
                                            }
                                        }, start, text.length() + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    start += text.length();
                }
                return sp;
            }
        }
        return null;
    }

    private String getContent() {
        StringBuilder stringBuilder = new StringBuilder();
        if (list_text != null && list_text.size() > 0) {
            for (OrderRealTimeTextNewBean.Text text : list_text) {
                stringBuilder.append(text.getSentences());
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 转换成新的object
     *
     * @param order2 原大段文章切割后的list
     * @param str    用户所点击文字的位置所在的句子
     * @return 对句子重新进行拼接后的list
     */
    private List<OrderRealTimeTextNewBean.Text.Detail> getDelData(int order, int start, List<OrderRealTimeTextNewBean.Text.Detail> order2, String str) {
        new StringBuilder().append("start=").append(order).append(",,,").append("end=").append(start).append(",,,").append("list.size").append(order2.size());
        try {
            List<OrderRealTimeTextNewBean.Text.Detail> textList = new ArrayList<>();
            //所点击文字的位置（往前遍历到的位置）
            int index = 0;

            //总共多少条
            for (int i = 0; i < order2.size(); i++) {
                OrderRealTimeTextNewBean.Text.Detail bean = new OrderRealTimeTextNewBean.Text.Detail();
                bean.setStartTime(order2.get(i).getStartTime());
                bean.setEndTime(order2.get(i).getEndTime());
                //上一条的所点击文字结束的位置
                int end_index = index + order2.get(i).getSentences().length();

                new StringBuilder().append("index=").append(index).append(",,,").append("end_index=").append(end_index);
                //这一句没有全被选中
                if (index < order || end_index > start) {
                    //这一句选中的文本前半段不被选中
                    if ((index >= order && index < start)
                            && end_index >= start) {
                        //这一句的新句子为所选中文本后面的没被选中的文本，其他的删掉
                        bean.setSentences(str.substring(start, end_index));
                        textList.add(bean);
                    }
                    //这一句选中的文本后半段不被选中
                    else if (index < order && (end_index >= order && end_index < start)) {
                        //这一句的新句子为所选中文本前面的没被选中的文本，其他的删掉
                        bean.setSentences(str.substring(index, order));
                        textList.add(bean);
                    }
                    //这一句选中的文本全部不被选中
                    else if (index < order && end_index >= start) {
                        //这一句的新句子为所选中文本前面的没被选中的文本 + 后面的没被选中的文本，其他的删掉
                        bean.setSentences(str.substring(index, order) + str.substring(start, end_index));
                        textList.add(bean);
                    }
                    //这一句选中的文本全部被选中（不需要执行）
                    else if (index <= order && end_index <= start && end_index >= order) {
                        //这一句的新句子为所选中文本前面的没被选中的文本，其他的删掉
                        bean.setSentences(str.substring(index, order));
                        textList.add(bean);
                    }
                    //没有被选中的就不追加后置文本
                    else {
                        bean.setSentences(order2.get(i).getSentences());
                        textList.add(bean);
                    }
                }
                //更新此时为止的文本长度（其中包括第一句话）
                index += order2.get(i).getSentences().length();
            }
            return textList;
        } catch (Exception e) {
            e.printStackTrace();
            e.toString();
        }
        return null;
    }

    private String getKeyword() {
        return mEtSearch.getText().toString().trim();
    }

    /**
     * 获取关键字在选中TextView中全部出现的位置
     *
     * @param content 正文
     * @param keyword 关键字
     * @return 关键字在正文中出现的全部位置
     */
    private List<Integer> getKeywordPositions(String content, String keyword) {
        List<Integer> positions = new ArrayList<>();
        int index = content.indexOf(keyword);
        while (index >= 0) {
            positions.add(index);
            index = content.indexOf(keyword, index + 1);
        }
        return positions;
    }

    private int getNextMatchPosition(int position) {
        int count = list_text.size();
        if (count == 0) {
            return -1;
        }
        String keyword = getKeyword();
        String article;
        for (int i = position + 1; i < count; i++) {
            article = list_text.get(i).getSentences();
            if (article.contains(keyword)) {
                return i;
            }
        }
        for (int i = 0; i < position; i++) {
            article = list_text.get(i).getSentences();
            if (article.contains(keyword)) {
                return i;
            }
        }
        return -1;
    }

    private int getPreviousMatchPosition(int position) {
        int count = list_text.size();
        if (count == 0) {
            return -1;
        }
        String keyword = getKeyword();
        String article;
        for (int i = position - 1; i >= 0; i--) {
            article = list_text.get(i).getSentences();
            if (article.contains(keyword)) {
                return i;
            }
        }
        for (int i = count - 1; i >= position; i--) {
            article = list_text.get(i).getSentences();
            if (article.contains(keyword)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取TextView中选中关键字n的底部Y坐标
     */
    private int getTextViewSelectionBottomY(TextView view, int n) {
        Layout layout = view.getLayout();
        Rect rect = new Rect();
        layout.getLineBounds(layout.getLineForOffset(n), rect);
        int yAxisBottom = rect.bottom;
        layout.getPrimaryHorizontal(n);
        layout.getSecondaryHorizontal(n);
        new StringBuilder().append("yAxisBottom:").append(n).append("===").append(yAxisBottom);
        return yAxisBottom;
    }

    private void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            seekbarPlaybar_zxh.setProgress(0);
            mTvSchedule.setText("00:00");
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(mp -> onMediaCompletion(mp));
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(playUrl);
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(mp -> onMediaPrepared(mp));
            } catch (Exception e) {
                showToast("播放文件异常");
            }
        }
    }
}
