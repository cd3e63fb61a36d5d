/*
 * Bottom sheet of display settings: two on/off switches and a font-size entry, each forwarded to
 * one caller-supplied listener. The popup never flips a switch itself; the listener receives the
 * tapped ImageView and decides what it shows. setui paints both switches from a Setting object,
 * and cancel only dismisses.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.popupwindows;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.misatix.imagetotext.module_real_time_asr.R;

import razerdp.basepopup.BasePopupWindow;

public class MoreSettingPop extends BasePopupWindow {

    private View view;
    public Context context;
    private OnClickListener onClickListener;

    /**
     * These views are public and bound in initView, so they exist as soon as the constructor
     * returns.
     */
    public TextView tv_dis;
    public ImageView iv_name_switch;
    public ImageView iv_time_switch;
    public TextView tv_size_setting;

    public MoreSettingPop(Context context) {
        super(context);
        this.context = context;
        setContentView(onCreateContentView());
        setPopupGravity(Gravity.BOTTOM);
    }


    private void initView(){

        tv_dis = view.findViewById(R.id.tv_dis);
        iv_name_switch = view.findViewById(R.id.iv_name_switch);
        iv_time_switch = view.findViewById(R.id.iv_time_switch);
        tv_size_setting = view.findViewById(R.id.tv_size_setting);

        //取消
        tv_dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //名称区分
        iv_name_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored silently until setOnClickListener has been called.
                if (onClickListener!=null){
                    // The ImageView itself is passed so the listener can change its icon after
                    // toggling the setting.
                    onClickListener.name_switch(iv_name_switch);
                }
            }
        });
        //时间戳
        iv_time_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener!=null){
                    onClickListener.time_switch(iv_time_switch);
                }
            }
        });
        //字体大小
        tv_size_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener!=null){
                    onClickListener.setting_size();
                }
            }
        });

    }


    public View onCreateContentView() {
        view = createPopupById(R.layout.layout_moresetting_pop);
        initView();
        return view;
    }

    public interface OnClickListener{
        void name_switch(ImageView name_switch);

        void time_switch(ImageView time_switch);

        void setting_size();
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    /**
     * Each flag maps to the on image when true and the off image when false. Calling this after
     * any change keeps both icons in step with the stored setting.
     */
    public void setui(OrderRealTimeTextNewBean.Setting setting){
        if (setting.isIsShowSpeaker()){
            iv_name_switch.setImageResource(R.mipmap.ic_ad_on);
        }else {
            iv_name_switch.setImageResource(R.mipmap.ic_ad_off);
        }

        if (setting.isIsShowTime()){
            iv_time_switch.setImageResource(R.mipmap.ic_ad_on);
        }else {
            iv_time_switch.setImageResource(R.mipmap.ic_ad_off);
        }
    }


}
