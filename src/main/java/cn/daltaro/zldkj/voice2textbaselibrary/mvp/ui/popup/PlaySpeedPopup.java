/*
 * Bottom popup that lets the user pick one of seven playback speed options, each tied to a
 * three-character code string such as "075". The constructor inflates the layout, looks up the
 * option views and attaches click handlers. A tap on an option dismisses the popup, recolours the
 * options through highlightSpeed and posts a SpeedChangeEvent with the same code on the shared
 * EventBus instance. Callers open it with showWithSpeed so the currently active code is marked
 * when it appears. Both show and dismiss animations run on contentView, which onCreateContentView
 * fills during construction.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.core.BaseResources;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;

import event.SpeedChangeEvent;

import bus.EventBus;

import voice2text.popup.AnimationUtil;

import razerdp.basepopup.BasePopupWindow;

public class PlaySpeedPopup extends BasePopupWindow {

    /**
     * Used only for resource lookups in highlightSpeed; it is assigned after setContentView, so it
     * is still null while onCreateContentView runs.
     */
    public Context context;

    /**
     * One option view per speed code. Each view is paired with one code string in its click
     * handler and again in the highlightSpeed switch, so adding a speed means changing a field, a
     * handler and a case together.
     */
    public TextView speed050Text;
    public TextView speed075Text;
    public TextView speed100Text;
    public TextView speed125Text;
    public TextView speed150Text;
    public TextView speed175Text;
    public TextView speed200Text;

    /**
     * Root of the inflated speed layout; set by onCreateContentView and used as the target of both
     * animators.
     */
    public View contentView;

    public PlaySpeedPopup(Context context) {
        super(context);
        // This must run before the lookups below, because they search the content set here.
        setContentView(onCreateContentView());
        this.context = context;
        speed050Text = findViewById(BaseResources.Id.tv_050);
        speed075Text = findViewById(BaseResources.Id.tv_075);
        speed100Text = findViewById(BaseResources.Id.tv_100);
        speed125Text = findViewById(BaseResources.Id.tv_125);
        speed150Text = findViewById(BaseResources.Id.tv_150);
        speed175Text = findViewById(BaseResources.Id.tv_175);
        speed200Text = findViewById(BaseResources.Id.tv_200);
        TextView cancell = findViewById(BaseResources.Id.tv_cancel);
        // Every speed handler follows the same three steps: dismiss, recolour the options for the
        // chosen code, then post that code as a SpeedChangeEvent. The string passed to both calls
        // must match a case in highlightSpeed, or the default branch marks the "100" option
        // instead.
        speed050Text.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                highlightSpeed("050");
                EventBus.getInstance().post(new SpeedChangeEvent("050"));
            }
        });
        speed075Text.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                highlightSpeed("075");
                EventBus.getInstance().post(new SpeedChangeEvent("075"));
            }
        });
        speed100Text.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                highlightSpeed("100");
                EventBus.getInstance().post(new SpeedChangeEvent("100"));
            }
        });
        speed125Text.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                highlightSpeed("125");
                EventBus.getInstance().post(new SpeedChangeEvent("125"));
            }
        });
        speed150Text.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                highlightSpeed("150");
                EventBus.getInstance().post(new SpeedChangeEvent("150"));
            }
        });
        speed175Text.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                highlightSpeed("175");
                EventBus.getInstance().post(new SpeedChangeEvent("175"));
            }
        });
        speed200Text.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                highlightSpeed("200");
                EventBus.getInstance().post(new SpeedChangeEvent("200"));
            }
        });
        // Cancel only dismisses; no event is posted and no option colours change.
        cancell.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Resets all seven options to the black colour, then the switch paints exactly one option
     * green and returns. Unmatched codes fall to the default, which marks the "100" option:
     * highlightSpeed("130") leaves every option black except speed100Text. A null speed throws
     * NullPointerException at the switch, after the reset has already run.
     */
    public void highlightSpeed(String speed){
        speed050Text.setTextColor(context.getResources().getColor(BaseResources.Color2.bg_black_081724));
        speed075Text.setTextColor(context.getResources().getColor(BaseResources.Color2.bg_black_081724));
        speed100Text.setTextColor(context.getResources().getColor(BaseResources.Color2.bg_black_081724));
        speed125Text.setTextColor(context.getResources().getColor(BaseResources.Color2.bg_black_081724));
        speed150Text.setTextColor(context.getResources().getColor(BaseResources.Color2.bg_black_081724));
        speed175Text.setTextColor(context.getResources().getColor(BaseResources.Color2.bg_black_081724));
        speed200Text.setTextColor(context.getResources().getColor(BaseResources.Color2.bg_black_081724));
        switch (speed){
            case "050":
                speed050Text.setTextColor(context.getResources().getColor(BaseResources.Color2.bg_green_21B88D));
                return;
            case "075":
                speed075Text.setTextColor(context.getResources().getColor(BaseResources.Color2.bg_green_21B88D));
                return;
            case "100":
                speed100Text.setTextColor(context.getResources().getColor(BaseResources.Color2.bg_green_21B88D));
                return;
            case "125":
                speed125Text.setTextColor(context.getResources().getColor(BaseResources.Color2.bg_green_21B88D));
                return;
            case "150":
                speed150Text.setTextColor(context.getResources().getColor(BaseResources.Color2.bg_green_21B88D));
                return;
            case "175":
                speed175Text.setTextColor(context.getResources().getColor(BaseResources.Color2.bg_green_21B88D));
                return;
            case "200":
                speed200Text.setTextColor(context.getResources().getColor(BaseResources.Color2.bg_green_21B88D));
                return;
            default:
                speed100Text.setTextColor(context.getResources().getColor(BaseResources.Color2.bg_green_21B88D));
                return;
        }
    }

    /**
     * Shows the popup first, then marks the given code; unknown codes fall back to marking the
     * "100" option, as in highlightSpeed.
     */
    public void showWithSpeed(String speed) {
        showPopupWindow();
        highlightSpeed(speed);
    }

    /**
     * Both animators act on contentView, which is non-null once the constructor has run
     * onCreateContentView.
     */
    @Override
    public Animator onCreateShowAnimator() {
        return AnimationUtil.enterFromBottom(contentView);
    }

    @Override
    public Animator onCreateDismissAnimator() {
        return AnimationUtil.slideDownHide(contentView);
    }

    /**
     * Called once from the constructor; besides returning the inflated view, it stores it in
     * contentView for the animators.
     */
    public View onCreateContentView() {
        contentView = createPopupById(BaseResources.Layout2.popup_speed);
        return contentView;
    }
}
