/*
 * Bottom popup that lists marked passages of a transcript and passes preview or delete requests
 * for a mark back to the caller. setui joins each mark with the transcript text by time. It looks
 * for a text block whose numeric range contains the mark, then for a detail in that block with
 * exactly the same start and end strings, and turns each match into one row. Rows are sorted by
 * start time, and an empty result replaces the list with the li_hit view. Row taps are routed by
 * child view id to onPreview or onDel, passing the mark's times.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.popupwindows;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.adapter.MarkSelectAdapter;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.bean.MyMarkBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class MyMarkPop extends BasePopupWindow {

    private View view;
    public Context context;
    private OnItemClickListener onItemClickListener;

    public RecyclerView recyclerView;
    public TextView tv_dis;
    public MarkSelectAdapter markSelectAdapter;
    public LinearLayout li_hit;


    public MyMarkPop(Context context) {
        super(context);
        this.context = context;
        setContentView(onCreateContentView());
        setPopupGravity(Gravity.BOTTOM);
    }



    private void initView(){

        recyclerView = view.findViewById(R.id.rv_list);
        tv_dis = view.findViewById(R.id.tv_dis);
        li_hit = view.findViewById(R.id.li_hit);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // view1, view2 and tv_dis all dismiss the popup, so several areas close it.
        view.findViewById(R.id.view1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.view2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (markSelectAdapter == null){
            // The adapter starts with no data; setui supplies rows through setNewInstance.
            markSelectAdapter = new MarkSelectAdapter(null);
        }
        recyclerView.setAdapter(markSelectAdapter);

        tv_dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

       markSelectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The row is read from the adapter's current data at the tapped position, that is,
                // the list set by the last setui call.
                MyMarkBean myMarkBean = (MyMarkBean) adapter.getData().get(position);
                int id = view.getId();
               if (id == R.id.ll_item){

                   if (onItemClickListener!=null){
                       onItemClickListener.onPreview(myMarkBean.getStartTime(),myMarkBean.getEndTime());
                   }

               }else if (id == R.id.iv_del){

                   if (onItemClickListener!=null){
                       onItemClickListener.onDel(myMarkBean.getStartTime(),myMarkBean.getEndTime());
                   }

               }

            }
        });

    }


    public View onCreateContentView() {
        view = createPopupById(R.layout.layout_mymark_pop);
        initView();
        return view;
    }

    public void setui(OrderRealTimeTextNewBean orderRealTimeTextNewBean){

        List<MyMarkBean> list_2 = new ArrayList<>();

        // Every mark is checked against every text block, so the work grows with marks times
        // texts. Times are parsed as ints here, and a non-numeric string throws
        // NumberFormatException.
        for (OrderRealTimeTextNewBean.Mark mark : orderRealTimeTextNewBean.getMark()) {

            for (int i = 0; i < orderRealTimeTextNewBean.getText().size(); i++) {
                OrderRealTimeTextNewBean.Text text = orderRealTimeTextNewBean.getText().get(i);

                // Containment is inclusive at both ends. Example: mark 1200–1800 inside text
                // 1000–3000 passes (1000≤1200 and 3000≥1800), while text 1300–3000 fails.
                if (Integer.parseInt(text.getStartTime())<= Integer.parseInt(mark.getStartTime()) && Integer.parseInt(text.getEndTime())>= Integer.parseInt(mark.getEndTime())){

                    for (OrderRealTimeTextNewBean.Text.Detail detail : text.getDetail()) {

                        // Within the block, matching uses exact string equality rather than
                        // numbers, so "01200" would not match "1200". A mark that matches several
                        // details, or details in several blocks, yields one row per match.
                        if (detail.getStartTime().equals(mark.getStartTime())&&(detail.getEndTime().equals(mark.getEndTime()))){
                            MyMarkBean myMarkBean = new MyMarkBean();
                            myMarkBean.setText(detail.getSentences());
                            myMarkBean.setStartTime(mark.getStartTime());//mark的开始时候
                            myMarkBean.setEndTime(mark.getEndTime());//mark的结束时间
                            list_2.add(myMarkBean);
                        }

                    }

                }

            }
        }


        if (list_2.size()>0){
            // Rows are sorted by numeric start time in ascending order. Collections.sort is
            // stable, so rows with equal starts keep the order in which they were found, which
            // follows the mark list.
            Collections.sort(list_2, (o1, o2) -> {
                if (Integer.parseInt(o1.getStartTime())  < Integer.parseInt(o2.getStartTime())) {
                    return -1;
                } else if (Integer.parseInt(o1.getStartTime()) == Integer.parseInt(o2.getStartTime())) {
                    return 0;
                } else {
                    return 1;
                }
            });
        }


        // li_hit is shown instead of the list when no mark found a matching detail.
        if (list_2.size()<=0){

            li_hit.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else {
            li_hit.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        // setNewInstance hands this new list to the adapter, replacing the rows from any earlier
        // call.
        markSelectAdapter.setNewInstance(list_2);

    }

    public interface OnItemClickListener{
        /**
         * Both callbacks receive the mark's own start and end strings, unchanged.
         */
        void onPreview(String startTime,String endTime);

        void onDel(String startTime,String endTime);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
