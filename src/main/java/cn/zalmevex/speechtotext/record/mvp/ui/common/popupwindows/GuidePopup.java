/*
 * Shows a guide popup placed below its anchor view, with a close icon that dismisses it. The
 * second instruction line is built at run time around the app's display name. The constructor
 * assigns contentView through onCreateContentView, and both the slide-up show animator and the
 * slide-down dismiss animator target that same view.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.common.popupwindows;

import android.animation.Animator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import voice2text.popup.AnimationUtil;

import cn.zalmevex.speechtotext.record.R;

import razerdp.basepopup.BasePopupWindow;

public class GuidePopup extends BasePopupWindow {

    public Context context;
    public View contentView;

    public GuidePopup(Context context) {
        super(context);
        this.context = context;
        setContentView(onCreateContentView());
        setOverlayStatusbar(true);
        setPopupGravity(GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM);
    }

    @Override
    public Animator onCreateShowAnimator() {
        return AnimationUtil.enterFromBottom(contentView);
    }

    @Override
    public Animator onCreateDismissAnimator() {
        return AnimationUtil.slideDownHide(contentView);
    }

    public View onCreateContentView() {
        contentView = this.createPopupById(R.layout.popup_guide);
        TextView title = contentView.findViewById(R.id.tv_title_2);
        // The app name comes from the app_name string resource, so the sentence follows that
        // resource and does not depend on text fixed in the layout.
        title.setText("2、在弹出的选择框中点击“" + getContext().getResources().getString(R.string.app_name) + "”即可导入");
        // The close icon only dismisses the popup, and this class reports no result to any caller.
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return contentView;
    }
}
