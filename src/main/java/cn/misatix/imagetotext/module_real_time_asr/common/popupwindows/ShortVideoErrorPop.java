/*
 * Shows a popup below an anchor view that dismisses on outside touches, with a background image
 * loaded by Glide from a URL supplied later through setUi; a close button inside it also dismisses
 * it.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.popupwindows;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;
import cn.misatix.imagetotext.module_real_time_asr.R;

import com.bumptech.glide.Glide;

import razerdp.basepopup.BasePopupWindow;

public class ShortVideoErrorPop extends BasePopupWindow {
    public Context context;
    private View view;
    public ImageView imBg;

    public ShortVideoErrorPop(Context activity) {
        super(activity);
        // initView runs inside onCreateContentView, so imBg is found before context is stored;
        // setUi relies on both.
        setContentView(onCreateContentView());
        context = activity;
        setOutSideTouchable(true);
        setOutSideDismiss(true);
        setPopupGravity(GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM);

    }


    private void initView() {
        imBg = view.findViewById(R.id.im_bg);
        view.findViewById(R.id.im_finsh).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
            }
        });
    }

    public View onCreateContentView() {
        view = createPopupById(R.layout.layout_shortvideo_error_pop);
        initView();
        return view;
    }

    public void setUi(String imgUrl) {
        // A null or empty URL leaves whatever image imBg already shows.
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(context).load(imgUrl).into(imBg);
        }
    }
}
