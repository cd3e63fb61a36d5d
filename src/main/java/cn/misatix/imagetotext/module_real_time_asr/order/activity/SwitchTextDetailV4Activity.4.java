package cn.misatix.imagetotext.module_real_time_asr.order.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import annotation.NonNull;
import app.ui.base.BaseMvpActivity;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.VerticalSeekBar;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.play.adapter.RealTimeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import voice2text.contract.ExportContract;
import io.reactivex.disposables.Disposable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import lint.SuppressLint;
import analytics.EventParams;
import app.voice.presenter.AudioOperatePresenter;
import app.media.TimeUtils;

public class SwitchTextDetailV4Activity extends BaseMvpActivity<AudioOperatePresenter> implements ExportContract.View2, View.OnClickListener {


    public RealTimeAdapter adapter;
    private Disposable disposable;
    private TextView mTvSeekBarNum;
    private VerticalSeekBar seekbarPlaybar_zxh;
    private ImageView mIvPlayPause;
    private EditText mEtSearch;
    private TextView mTvSchedule;
    private MediaPlayer mediaPlayer;
    private RecyclerView mRvList;
    private String format;
    private boolean isLongClick;
    public boolean isEidt;
    public boolean isreturn;
    private List<OrderRealTimeTextNewBean.Text> list_text= new ArrayList<>() ;
    private List<OrderRealTimeTextNewBean.Role> list_role = new ArrayList<>();
    private List<OrderRealTimeTextNewBean.Mark> list_mark = new ArrayList<>();
    public OrderRealTimeTextNewBean orderRealTimeTextNewBean;
    // 是否进行滚动的检测
    public boolean isUserTouch = false;
    public boolean isMScroll = false;
    private boolean isplayTimeUpdata = false;
    // 是否开关改变内容
    public boolean isTextWatcher =false;
    public int item_position;
    public int x;
    public int y;

    @SuppressLint("ClickableViewAccessibility")
    private void initevent() {
        seekbarPlaybar_zxh.setStartAndStopListener(new VerticalSeekBar.StartAndStopListener() {
            @Override
            public void startChange(VerticalSeekBar verticalSeekBar) {
                //开始拖动
                mTvSeekBarNum.setVisibility(View.VISIBLE);
            }

            @Override
            public void stopChange(VerticalSeekBar verticalSeekBar, int progress) {
                mTvSeekBarNum.setVisibility(View.GONE);
                disposable();

                isplayTimeUpdata=false;
                // The player seeks to where the drag ended. Any running timer is disposed first,
                // so the old position does not overwrite the new one.
                seekTo(verticalSeekBar.getProgress(), mediaPlayer);
                // The list is moved to match the new time only once it has been laid out.
                if (mRvList !=null &&mRvList.getHeight() > 0) {
                    setopo(verticalSeekBar.getProgress());
                }

            }
        });
        seekbarPlaybar_zxh.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                mTvSeekBarNum.setText(TimeUtils.formatTime(seekBar.getProgress()));
                int height = seekBar.getHeight(); // seekBar高度
                int textHeight = seekBar.getThumb().getIntrinsicHeight(); //滑块高度
                // The label follows the thumb along the bar, less the thumb's own height. E.g.
                // progress 50 of 100 on a 500 px bar with a 40 px thumb gives y = 230.
                int offset = (int) (((double) seekBar.getProgress() / seekBar.getMax()) * (height - textHeight));//设置进度数字的位置
                mTvSeekBarNum.setY(offset);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_heard || view.getId() == R.id.tv_name ||view.getId() == R.id.tv_name_all  || view.getId() == R.id.tv_time) {
                    //点击监听事件
                    int SpeakerId = list_text.get(position).getSpeakerId();
                    // The first role with the sentence's speaker id opens the name popup. With no
                    // match, nothing happens.
                    for(int p = 0; p < list_role.size(); p++){
                        if(SpeakerId==list_role.get(p).getSpeakerId()){
                            MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_FileDetailFunction", EventParams.of("Um_Key_Function", "点击说话人头像"));
                            showSpeakerNamePop(p,position);
                            return;
                        }
                    }

                }
            }
        });

        adapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                isLongClick = true;
                // Returning false leaves the long press unconsumed. Only isLongClick records that
                // it happened.
                return false;
            }
        });


        adapter.setOnClick(new RealTimeAdapter.OnClick() {


            @Override
            public void datacs() {
                dismissLoadingCustomDialog();
            }

            @Override
            public void onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (isEidt){
                    if (  actionId == EditorInfo.IME_ACTION_DONE      // 显式动作标志
                            || actionId==  EditorInfo.IME_ACTION_SEND
                            || (    event != null                     // 隐式动作标志（避免重复操作）
                            && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                            && KeyEvent.ACTION_DOWN == event.getAction() )) {
                        isreturn = true;
                        hideSoftInput(v);
                    }
                    if (actionId ==  KeyEvent.KEYCODE_DEL  ) {
                        if (1 == event.getAction()) {
                        }
                    }
                }
            }
            @Override
            public void onKey(EditText v, int keyCode, KeyEvent event, int position) {
                if (isEidt && keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Only a key-down of delete in edit mode is passed on, with the cursor
                    // position in the field.
                    setdel(v.getSelectionStart(), position, v);
                }
            }

            @Override
            public void onTouchClick(MotionEvent event, EditText v, int position) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The raw screen coordinates of the last release are kept in x and y.
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                }

            }
            @Override
            public void onSpanClick(View v, String url, String mValues) {
                setDoubleClick(v, url, mValues);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count, int position) {
                //判断当前是第几条-内容 变化
                if(!list_text.get(position).getSentences().equals(s.toString())){
                    // If the text now differs from the stored sentence, the change came from
                    // typing. It is then treated as a user edit.
                    isTextWatcher =false;
                }
                String text_show=s.toString();
                // Text is written back only in edit mode, while playback is stopped, and when the
                // change did not come from the code itself.
                if (isEidt && !mediaPlayer.isPlaying() && !isTextWatcher) {
                    // Any exception in this block is dropped. Lists that were changed before the
                    // throw stay as they are.
                    try {
                        // A Done, Send or Enter key set isreturn, so this change splits the
                        // sentence at the cursor instead of editing it. The flag is cleared first
                        // so that only one change splits.
                        if (isreturn) {
                            isreturn = false;
                            List<OrderRealTimeTextNewBean.Text.Detail> mlistDetail = list_text.get(position).getDetail();
                            int idex_end=0;
                            int idex_start=0;
                            // Each detail covers [idex_start, idex_end] of the sentence, counted
                            // as a running sum of lengths. The bounds are inclusive, so a cursor
                            // on a boundary matches the earlier detail.
                            for (int i = 0; i < mlistDetail.size(); i++) {
                                idex_end += mlistDetail.get(i).getSentences().length();
                                idex_start = idex_end - mlistDetail.get(i).getSentences().length();
                                if(start >=idex_start && start <=idex_end ){
                                    boolean ismark = false;
                                    // A mark that spans exactly the detail being split is removed
                                    // here. If ismark is set, it is added again below as one mark
                                    // for each half.
                                    for(int y =0; y< list_mark.size(); y++){
                                        if(list_mark.get(y).getStartTime().equals( mlistDetail.get(i).getStartTime())
                                                &&  list_mark.get(y).getEndTime().equals(mlistDetail.get(i).getEndTime())  ){
                                            list_mark.remove(y);
                                            ismark=true;
                                            break;
                                        }
                                    }

                                    DecimalFormat decimalFormat = new DecimalFormat("0.0");
                                    // The cursor's share of this detail is turned into a time
                                    // inside it. E.g. a 10-char detail with idex_end 30 and start
                                    // 25 gives t = (10 - 5) / 10 = 0.5.
                                    double t=  (  (mlistDetail.get(i).getSentences().length()-(idex_end - start) ) /(  mlistDetail.get(i).getSentences().length() *1.0));


                                    // t is rounded to one decimal first, so the split time moves
                                    // in tenths of the detail's span. E.g. 0.46 becomes 0.5.
                                    String  t1 =  decimalFormat.format(t); //返回的是String类型
                                    DecimalFormat decimalFormat1 = new DecimalFormat("#");
                                    // The split time is start + t * (end - start), with no
                                    // decimals. E.g. t 0.5 on 1000..3000 gives "2000". The times
                                    // must parse as integers, or the whole edit is dropped by the
                                    // catch.
                                    String  t2 =  decimalFormat1.format((Double.parseDouble(t1)  *(Integer.parseInt(mlistDetail.get(i).getEndTime()) - Integer.parseInt(mlistDetail.get(i).getStartTime())   ))   + Integer.parseInt(mlistDetail.get(i).getStartTime()));



                                    String text_all = list_text.get(position).getSentences();

                                    String text_before = text_all.substring(0,start);
                                    String text_before2 = text_all.substring(idex_start,start);

                                    String text_after = text_all.substring(start,text_all.length());
                                    String text_after2 = text_all.substring(start,idex_end);
                                    // With the cursor at the end of the sentence there is nothing
                                    // to split. Only the list refresh runs.
                                    if(!text_after.equals("")){
                                        OrderRealTimeTextNewBean.Text text_text=new OrderRealTimeTextNewBean.Text();
                                        text_text.setStartTime(t2);
                                        text_text.setEndTime(list_text.get(position).getEndTime());
                                        text_text.setSentences(text_after);
                                        text_text.setSpeakerName(list_text.get(position).getSpeakerName());
                                        text_text.setSpeakerId(list_text.get(position).getSpeakerId());
                                        text_text.setBgColor(list_text.get(position).getBgColor());

                                        List<OrderRealTimeTextNewBean.Text.Detail> listDetail = new ArrayList<>();

                                        // The new line takes the rest of the cut detail plus every
                                        // later detail. The earlier details stay with the original
                                        // line.
                                        for(int j=0;j<mlistDetail.size();j++){

                                            if(j==i){
                                                if(!text_after2.equals("")){
                                                    OrderRealTimeTextNewBean.Text.Detail detail1 = new OrderRealTimeTextNewBean.Text.Detail();
                                                    detail1.setSentences(text_after2);
                                                    detail1.setStartTime(t2);
                                                    detail1.setEndTime(mlistDetail.get(j).getEndTime());
                                                    listDetail.add(detail1);
                                                    if(ismark){
                                                        OrderRealTimeTextNewBean.Mark mark = new OrderRealTimeTextNewBean.Mark();
                                                        mark.setStartTime(t2);
                                                        mark.setEndTime(mlistDetail.get(j).getEndTime());
                                                        list_mark.add(mark);
                                                    }
                                                }

                                            }else if(j>i){
                                                OrderRealTimeTextNewBean.Text.Detail detail1 = new OrderRealTimeTextNewBean.Text.Detail();
                                                detail1.setSentences(mlistDetail.get(j).getSentences());
                                                detail1.setStartTime(  mlistDetail.get(j).getStartTime());
                                                detail1.setEndTime(mlistDetail.get(j).getEndTime());
                                                listDetail.add(detail1);
                                            }

                                        }

                                        text_text.setDetail(listDetail);
                                        list_text.add(position+1, text_text);

                                        // The original line is cut back only after the new line
                                        // has copied the later details. Cutting first would lose
                                        // them.
                                        mlistDetail.get(i).setEndTime(t2);
                                        mlistDetail.get(i).setSentences(text_before2);
                                        list_text.get(position).setSentences(text_before);
                                        list_text.get(position).setEndTime(t2);
                                        if(ismark){
                                            OrderRealTimeTextNewBean.Mark mark = new OrderRealTimeTextNewBean.Mark();
                                            mark.setStartTime(mlistDetail.get(i).getStartTime());
                                            mark.setEndTime(mlistDetail.get(i).getEndTime());
                                            list_mark.add(mark);
                                        }

                                        // Stepping j back after each removal keeps the next item
                                        // from being skipped as the list shifts.
                                        for(int j=0;j<mlistDetail.size();j++){
                                            if(j>i){
                                                mlistDetail.remove(j);
                                                j=j-1;
                                            }
                                        }
                                        list_text.get(position).setDetail(mlistDetail);

                                    }

                                    for(int j=0;j<list_text.size();j++){
                                        String  text_all2 =new Gson().toJson(list_text.get(j));
                                    }


                                    // The bean is updated only when a mark was moved. Otherwise
                                    // only the local lists and the adapter change.
                                    if(ismark){
                                        orderRealTimeTextNewBean.setMark(list_mark);
                                        orderRealTimeTextNewBean.setText(list_text);
                                    }
                                    adapter.replaceData(list_text);
                                    // Only the first detail that holds the cursor is split.
                                    break;

                                }
                            }

                        } else {
                            //改变内容
                            if (count != 0) {
                                int idex_end = 0;
                                int idex_start = 0;
                                //改变内容 更新到缓存
                                for (OrderRealTimeTextNewBean.Text.Detail detail : list_text.get(position).getDetail()) {
                                    idex_end += detail.getSentences().length();
                                    idex_start = idex_end - detail.getSentences().length();
                                    if (start >= idex_start && start <= idex_end) {
                                        detail.getSentences();
                                        String markJson = s.toString();
                                        list_text.get(position).setSentences(markJson);
                                        // An insert makes the matching detail longer by count.
                                        // E.g. a detail at 5..12 with 3 chars typed at 8 becomes
                                        // 5..15 of the new text.
                                        String markJson2 = markJson.substring(idex_start, (idex_end + count));
                                        detail.setSentences(markJson2);
                                        break;
                                    }
                                }
                                for (int j = 0; j < list_text.size(); j++) {
                                    list_text.get(j).getSentences();
                                }


                            } else {
                                //删除内容
                                String markJson = new Gson().toJson(getDelData(start, start + before, list_text.get(position).getDetail(), list_text.get(position).getSentences()));
                                // The removed range runs from start to start + before. getDelData
                                // builds the details from the sentence as it was before the
                                // deletion.
                                List<OrderRealTimeTextNewBean.Text.Detail> mdListDetail = getDelData(start, start + before, list_text.get(position).getDetail(), list_text.get(position).getSentences());
                                list_text.get(position).setSentences(s.toString());
                                list_text.get(position).setDetail(mdListDetail);
                                markJson = new Gson().toJson(list_text.get(position));
                                for (int j = 0; j < list_text.size(); j++) {
                                    list_text.get(j).getSentences();
                                }
                            }
                        }

                    }catch (Exception e){
                    }
                }
            }
        });
        mRvList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isUserTouch = true;
                // Returning isMScroll consumes the touch while it is true, so the user cannot drag
                // the list then.
                return isMScroll;
            }
        });
        mRvList.setOnScrollListener(scrollListener);

        // 设置回车键监听
        mEtSearch.setOnKeyListener (
                new View.OnKeyListener()
                {
                    @Override
                    public boolean onKey( View v, int keyCode, KeyEvent event)
                    {
                        // 监听回车键
                        if ((keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN )
                        {
                            // 隐藏键盘
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context. INPUT_METHOD_SERVICE );
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager. HIDE_NOT_ALWAYS );
                            //   搜索内容
                            search("");
                            search(mEtSearch.getText().toString().trim());
                        }
                        // Returning false lets the field still handle Enter itself.
                        return false ;
                    }
                }
        );

    }

    /**
     * 当前滑动的项是否在屏幕可见范围内
     */
    private boolean ispostionLastFirst() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRvList.getLayoutManager();
        int postion_movelTop = layoutManager.y2();
        // 获取屏幕上最后一个条目的索引
        int postion_movelHid = layoutManager.C2();
        // Both ends count, so an item at the first or last index is treated as visible.
        return postion_movelHid >= item_position&&item_position>=postion_movelTop;


    }

    //重置播放器界面
    private void resetPlayerView(MediaPlayer mp) {
        //恢复为开始状态
        mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
        mTvSchedule.setText("00:00");
    }

}
