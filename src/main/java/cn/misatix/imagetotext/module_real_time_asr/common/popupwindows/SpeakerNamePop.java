/*
 * Lets the user rename a speaker: tapping a role in the list copies its name into the edit field,
 * a checkbox toggles ischeck, and the save button reports the name back through OnClickListener.
 * setui fills the list and pre-fills the field from one entry of the text list. The two positions
 * it receives are stored and passed back unchanged in save.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.popupwindows;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.adapter.SpeakerNameAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.xw.repo.XEditText;

import androidx.annotation.NonNull;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SpeakerNamePop extends BasePopupWindow {
    private View view;
    public Context context;
    public RecyclerView rv_list;
    public SpeakerNameAdapter speakerNameAdapter;
    public ImageView iv_check;
    public TextView tv_name;
    public XEditText ed_search;
    public TextView tv_save;
    /**
     * Set by setui; mpos and list_position are read only when save is reported.
     */
    public int mpos;
    public int list_position;
    /**
     * Starts true and is flipped by each tap on iv_check; its value is passed as the last argument
     * of save.
     */
    public boolean ischeck = true;
    private OnClickListener onClickListener;


    public SpeakerNamePop(Context activity) {
        super(activity);
        // context is assigned before setContentView because initView, run from
        // onCreateContentView, builds the LinearLayoutManager with it.
        context = activity;
        setContentView(onCreateContentView());
        setPopupGravity(Gravity.BOTTOM);

    }


    private void initView() {
        rv_list = view.findViewById(R.id.rv_list);
        iv_check = view.findViewById(R.id.iv_check);
        tv_name = view.findViewById(R.id.tv_name);
        ed_search = view.findViewById(R.id.ed_search);
        tv_save = view.findViewById(R.id.tv_save);

        ed_search.setFocusable(true);
        ed_search.setFocusableInTouchMode(true);

        // Both view1 and view2 close the popup without reporting anything.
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
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        // Null data gives an empty list until setui calls replaceData.
        if (speakerNameAdapter == null) {
            speakerNameAdapter = new SpeakerNameAdapter(null);
        }
        rv_list.setAdapter(speakerNameAdapter);
        iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ischeck) {
                    ischeck = false;
                    iv_check.setImageResource(R.mipmap.ic_cb_false);
                } else {
                    ischeck = true;
                    iv_check.setImageResource(R.mipmap.ic_cb_true);
                }
            }
        });
        speakerNameAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                OrderRealTimeTextNewBean.Role data = (OrderRealTimeTextNewBean.Role) adapter.getData().get(position);
                int vId = view.getId();
                if (vId == R.id.li_base) {
                    ed_search.setText(data.getSpeakerName());
                } else if (vId == R.id.iv_check) {
                    ed_search.setText(data.getSpeakerName());

                }
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the trimmed field text, so leading and trailing spaces are dropped; the
                // popup is not dismissed here.
                if (onClickListener != null) {
                    onClickListener.save(mpos, list_position, ed_search.getText().toString().trim(), ischeck);
                }
            }
        });
    }

    public View onCreateContentView() {
        view = createPopupById(R.layout.layout_speaker_pop);
        initView();
        return view;
    }



    public void setui(List<OrderRealTimeTextNewBean.Role> list, List<OrderRealTimeTextNewBean.Text> textList, int pos, int listpos) {
        speakerNameAdapter.replaceData(list);
        this.mpos = pos;
        this.list_position = listpos;
        // listpos must be a valid index into textList; the same entry's speaker name both
        // pre-fills the field and is quoted in tv_name.
        ed_search.setText(textList.get(listpos).getSpeakerName());
        tv_name.setText("修改全部的\"" + textList.get(listpos).getSpeakerName() + "\"");
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    /**
     * Waits 50 ms on a Handler bound to the calling thread's looper, then focuses ed_search, moves
     * its cursor to the end and asks the input method to show the keyboard for edit.
     */
    private void showSoft(final EditText edit) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ed_search.requestFocus();

                ed_search.setSelection(ed_search.getText().length());//将光标移至文字末尾

                InputMethodManager inputManager = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                inputManager.showSoftInput(edit, 0);
            }
        }, 50);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        /**
         * Receives the two positions given to setui, the trimmed name and the checkbox state.
         */
        void save(int mpos, int listPosition, String name, Boolean ischeck);
    }
}
