/*
 * Shows a bottom-sliding action sheet for one cloud voice file, from which the user can rename,
 * move, download, delete, convert to text or share it. The constructor inflates the layout and
 * looks up the rows. When double_sitting is false it hides move, export and the sitting row, and
 * it then applies the sitting-feature check from UserManager. Each wired row dismisses the popup
 * and then passes the bean it currently holds to the registered listener. A caller can reuse one
 * instance by calling resetData before showing it again, and nothing is reported when no listener
 * has been set.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.popupwindows;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import voice2text.popup.AnimationUtil;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;
import cn.misatix.imagetotext.module_real_time_asr.R;

import user.UserManager;

import razerdp.basepopup.BasePopupWindow;

public class CloudFileMorePopup extends BasePopupWindow {

    private OnFileMorePopupChildClickListener onFileMorePopupChildClickListener;
    private View view;
    private Context mContext;
    /**
     * The file that the row callbacks receive. resetData replaces it, so clicks report the bean
     * set most recently.
     */
    private VoiceCloudBean voiceFileBean;

    private LinearLayout llMoreRename, llMoreMove, llMoreDown, llMoreDel, llMoreSwitchText, llMoreShare,llMoreSitting,llMoreExport;

    private ImageView ivDown, ivShare;
    private TextView tvDown, tvShare, tvCancel;

    public CloudFileMorePopup(Context context, VoiceCloudBean audioFileBean, boolean double_sitting) {
        super(context);
        // The content view must be set before the findViewById calls below, because those calls
        // search the inflated popup layout.
        setContentView(onCreateContentView());
        this.mContext = context;
        this.voiceFileBean = audioFileBean;
        llMoreRename = findViewById(R.id.ll_more_rename);
        llMoreMove = findViewById(R.id.ll_more_move);
        llMoreDown = findViewById(R.id.ll_more_down);
        llMoreDel = findViewById(R.id.ll_more_del);
        llMoreSwitchText = findViewById(R.id.ll_more_switchText);
        llMoreShare = findViewById(R.id.ll_more_share);
        llMoreSitting = findViewById(R.id.ll_more_sitting);
        llMoreExport = findViewById(R.id.ll_more_export);

        ivDown = findViewById(R.id.iv_down);
        tvDown = findViewById(R.id.tv_down);
        ivShare = findViewById(R.id.iv_share);
        tvShare = findViewById(R.id.tv_share);

        tvCancel = findViewById(R.id.tv_cancel);
        // With double_sitting false, these three rows are removed from layout (GONE) rather than
        // just hidden, so the remaining rows close up.
        if(!double_sitting){
            llMoreMove.setVisibility(View.GONE);
            llMoreExport.setVisibility(View.GONE);
            llMoreSitting.setVisibility(View.GONE);
        }
        // This runs after the double_sitting branch and sets the sitting row's visibility again.
        // When the feature is enabled, the row becomes INVISIBLE even if double_sitting had made
        // it GONE.
        updataView();
        // Each handler calls dismiss before the listener, so the sheet starts closing even when no
        // listener is registered.
        llMoreRename.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (onFileMorePopupChildClickListener != null) {
                    onFileMorePopupChildClickListener.clickRename(voiceFileBean);
                }
            }
        });
        llMoreMove.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (onFileMorePopupChildClickListener != null) {
                    onFileMorePopupChildClickListener.clickMove(voiceFileBean);
                }
            }
        });
        llMoreDown.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (onFileMorePopupChildClickListener != null) {
                    onFileMorePopupChildClickListener.clickDown(voiceFileBean);
                }
            }
        });
        llMoreDel.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (onFileMorePopupChildClickListener != null) {
                    onFileMorePopupChildClickListener.clickDel(voiceFileBean);
                }
            }
        });
        llMoreSwitchText.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (onFileMorePopupChildClickListener != null) {
                    onFileMorePopupChildClickListener.clickSwitchText(voiceFileBean);
                }
            }
        });
        llMoreShare.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (onFileMorePopupChildClickListener != null) {
                    onFileMorePopupChildClickListener.clickShare(voiceFileBean);
                }
            }
        });

        // Cancel only dismisses and notifies no one.
        tvCancel.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });
    }

    public View onCreateContentView() {
        // The inflated root is kept in view because the show and dismiss animators animate that
        // same view.
        view = createPopupById(R.layout.popup_cloud_more_new);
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

    /**
     * Lets one popup instance serve different files. It swaps the bean used by later clicks and
     * re-runs the sitting visibility check, but it does not re-apply the double_sitting hiding
     * done in the constructor.
     */
    public void resetData(VoiceCloudBean audioFileBean) {
        this.voiceFileBean = audioFileBean;
        updataView();
    }


    @Override
    public void showPopupWindow() {
        super.showPopupWindow();


    }

    public void setOnItemChildClickListener(OnFileMorePopupChildClickListener onFileMorePopupChildClickListener){
        this.onFileMorePopupChildClickListener = onFileMorePopupChildClickListener;
    }

    /**
     * Reads the sitting flag on every call, so a changed setting is picked up on the next
     * resetData. Enabled gives INVISIBLE, which keeps the row's space; disabled gives GONE, which
     * collapses it.
     */
    public void updataView(){
        if(UserManager.isSittingEnabled()){
            llMoreSitting.setVisibility(View.INVISIBLE);
        }else {
            llMoreSitting.setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks for the row actions. Each method receives the file bean that was current at click
     * time.
     */
    public interface OnFileMorePopupChildClickListener {
        void clickRename(VoiceCloudBean voiceFileBean);
        void clickMove(VoiceCloudBean voiceFileBean);
        void clickDown(VoiceCloudBean voiceFileBean);
        void clickDel(VoiceCloudBean voiceFileBean);
        void clickSwitchText(VoiceCloudBean voiceFileBean);
        void clickShare(VoiceCloudBean voiceFileBean);
    }
}
