/*
 * Long-press menu for a cloud file, built on TrianglePopupMenu. The constructor stores the item
 * labels and the file bean, and showpop styles a given menu instance and wires its item clicks. A
 * tap reports the item position and the stored bean to the listener, then dismisses the menu. The
 * constructor casts the context to BaseMvpActivity, so any other context type throws
 * ClassCastException.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.popupwindows;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudBean;
import cn.misatix.imagetotext.module_real_time_asr.R;

import popupmenu.TrianglePopupMenu;

import app.ui.base.BaseMvpActivity;

/**
 * class info: 云端文件长按菜单弹框
 */

public class FileMoreLongCloudPopup extends TrianglePopupMenu {

    private OnFileMorePopupChildClickListener onFileMorePopupChildClickListener;
    private int from_type  = 0;
    public Context mcontext;
    public View view;
    public String[] mstr;
    private VoiceCloudBean audioFileBean;
    private BaseMvpActivity activity;

    public FileMoreLongCloudPopup(Context context, View view, String[] mstr, VoiceCloudBean audioFileBean) {
        super(context);
        this.mcontext = context;
        this.view = view;
        this.mstr = mstr;
        this.activity = (BaseMvpActivity)context;
        this.audioFileBean = audioFileBean;
    }

    public void setOnItemChildClickListener(OnFileMorePopupChildClickListener onFileMorePopupChildClickListener){
        this.onFileMorePopupChildClickListener = onFileMorePopupChildClickListener;
    }

    /**
     * Configures the menu passed in, which need not be this instance. It sets the labels from
     * mstr, a width of 400, a black background, white text, a 100 by 30 triangle and white
     * dividers.
     */
    public void showpop(final TrianglePopupMenu finalMLucklyPopopWindow) {
        finalMLucklyPopopWindow.setData(mstr);
        finalMLucklyPopopWindow.setWidth(400);
        finalMLucklyPopopWindow.setBackgroundColor(Color.BLACK);
        finalMLucklyPopopWindow.setTextColor(Color.WHITE);
        finalMLucklyPopopWindow.setTriangleWidth(100);
        finalMLucklyPopopWindow.setTrianleHeight(30);
        finalMLucklyPopopWindow.setViewPadding(0, 15, 0, 0);
        finalMLucklyPopopWindow.addItemDecoration(1, R.color.white,1);
        finalMLucklyPopopWindow.setImageDisable(true);
        finalMLucklyPopopWindow.setOnItemClickListener(new TrianglePopupMenu.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if(onFileMorePopupChildClickListener!=null){
                    // position is the index into mstr, so the listener maps it back to the label
                    // order the caller supplied. The listener runs before dismiss.
                    onFileMorePopupChildClickListener.click(position,audioFileBean);
                }
                finalMLucklyPopopWindow.dismiss();
            }
        });
    }

    public interface OnFileMorePopupChildClickListener {
        void click(int position, VoiceCloudBean audioFileBean);
    }

}
