/*
 * Small popup with a transparent background that offers three text actions (add bj, copy, edit)
 * after a double tap on text. The constructor inflates the layout and wires the three buttons, and
 * each button calls the listener set through setOnItemChildClickListener when one exists. Clicks
 * here do not dismiss the popup, so closing it is left to the listener or the caller.
 * settv_edit_visi lets the caller drop the edit button.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.popupwindows;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.misatix.imagetotext.module_real_time_asr.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * class info: 双击文本操作弹框
 */

public class DoubleClickPop extends BasePopupWindow {
    public Context context;
    private View view;

    private OnDoubleClickPopChildClickListener onDoubleClickPopChildClickListener;
    public TextView tv_add_bj;
    public TextView tv_copy;
    public TextView tv_edit;

    public DoubleClickPop(Context context) {
        super(context);
        this.context = context;
        // onCreateContentView also runs initView, so the three TextView fields are non-null once
        // the constructor returns.
        setContentView(onCreateContentView());
        setBackground(R.color.transparent);
    }

    public View onCreateContentView() {
        view = createPopupById(R.layout.double_click_pop);
        initView();
        return view;
    }

    private void initView() {
        tv_add_bj = view.findViewById(R.id.tv_add_bj);
        tv_copy = view.findViewById(R.id.tv_copy);
        tv_edit = view.findViewById(R.id.tv_edit);
        // Handlers read the listener field at click time, so a listener set after construction
        // still receives clicks.
        tv_add_bj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDoubleClickPopChildClickListener != null) {
                    onDoubleClickPopChildClickListener.clickBj();
                }
            }
        });
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDoubleClickPopChildClickListener != null) {
                    onDoubleClickPopChildClickListener.clickCopy();
                }
            }
        });
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDoubleClickPopChildClickListener != null) {
                    onDoubleClickPopChildClickListener.clickedit();
                }
            }
        });
    }

    public void setOnItemChildClickListener(OnDoubleClickPopChildClickListener onDoubleClickPopChildClickListener){
        this.onDoubleClickPopChildClickListener = onDoubleClickPopChildClickListener;
    }

    public interface OnDoubleClickPopChildClickListener {
        void clickBj();
        void clickCopy();
        void clickedit();
    }

    /**
     * Uses GONE rather than INVISIBLE, so when edit is hidden the other two buttons close up and
     * the popup shrinks.
     */
    public void settv_edit_visi(boolean visi){
        if(visi) {
            tv_edit.setVisibility(View.VISIBLE);
        }else {
            tv_edit.setVisibility(View.GONE);
        }
    }



}
