/*
 * Bottom sheet listing six fixed playback speeds, from 0.5x to 2x, in a RecyclerView that marks
 * the selected speed. initView builds the list but does not give it to the adapter. setui marks
 * one entry, sets current_doubleSpeedBean from the entry at index mpos, and then hands the list to
 * the adapter, so setui must run before the sheet is shown or tapped. A tap clears the selection
 * on current_doubleSpeedBean, selects the tapped bean, redraws the list and reports the position
 * and bean to the listener.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.popupwindows;

import android.animation.Animator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import voice2text.popup.AnimationUtil;

import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.adapter.DoubleSpeedSelectAdapter;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.bean.DoubleSpeedBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * class info: 倍速选择弹框
 */

public class DoubleSpeedPop extends BasePopupWindow {
    public Context context;
    private View view;

    public DoubleSpeedSelectAdapter adapter;
    public RecyclerView recycler_view;
    private List<DoubleSpeedBean> list;
    private OnItemClickListener onItemClickListener;

    public DoubleSpeedBean current_doubleSpeedBean;
    /**
     * Index that setui uses to pick current_doubleSpeedBean. The caller sets it, and it must be
     * within 0 to 5.
     */
    public int mpos;

    public DoubleSpeedPop(Context context) {
        super(context);
        this.context = context;
        setContentView(onCreateContentView());
        setPopupGravity(Gravity.BOTTOM);
    }

    public View onCreateContentView() {
        view = createPopupById(R.layout.layout_doublespeed_pop);
        view.findViewById(R.id.iv_dis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        initView();
        return view;
    }

    @Override
    public Animator onCreateShowAnimator() {
        return AnimationUtil.enterFromBottom(view);
    }

    @Override
    public Animator onCreateDismissAnimator() {
        return AnimationUtil.slideDownHide(view);
    }


    private void initView() {
        recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DoubleSpeedSelectAdapter();
        recycler_view.setAdapter(adapter);
        // The list is cleared and refilled so the six entries appear once each, all starting
        // unselected.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.clear();
        // This order fixes the positions reported to the listener. For example, position 2 is 1x
        // with value 1f, and position 5 is 2x with value 2f.
        list.add(new DoubleSpeedBean("0.5x", 0.5f, false));
        list.add(new DoubleSpeedBean("0.75x", 0.75f, false));
        list.add(new DoubleSpeedBean("1x", 1f, false));
        list.add(new DoubleSpeedBean("1.25x", 1.25f, false));
        list.add(new DoubleSpeedBean("1.5x", 1.5f, false));
        list.add(new DoubleSpeedBean("2x", 2f, false));
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Requires setui to have run first, since current_doubleSpeedBean starts out null.
                // This handler does not reassign that field.
                current_doubleSpeedBean.setSelect(false);
                DoubleSpeedBean bean = (DoubleSpeedBean) adapter.getItem(position);
                bean.setSelect(true);
                // A full redraw refreshes both the cleared row and the newly selected row.
                adapter.notifyDataSetChanged();

                if (onItemClickListener != null) {
                    onItemClickListener.onSpeed(position, bean);
                }
            }
        });
    }

    /**
     * position must be 0 to 5. This method only sets a selection mark and clears none, so earlier
     * marks stay set on the shared beans.
     */
    public void setui(int position){
        list.get(position).setSelect(true);
        current_doubleSpeedBean = list.get(mpos);
        adapter.setNewInstance(list);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onSpeed(int pos, DoubleSpeedBean bean);
    }

}
