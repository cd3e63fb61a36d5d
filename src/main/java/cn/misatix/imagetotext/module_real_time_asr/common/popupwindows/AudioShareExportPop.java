/*
 * Shows a bottom sheet of share and export rows. Each row dismisses the sheet and then calls one
 * method of the OnItemClickListener. Most rows also log a MobclickAgent
 * "Um_Event_Click_SharePopup" event that names the chosen function under "Um_Key_Function"; the zm
 * and pc rows log nothing. The constructor inflates the layout and wires every row.
 * showPopupWindow updates the VIP badge before each show. The sheet slides in from the bottom and
 * slides down on dismiss, using AnimationUtil.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.popupwindows;

import android.animation.Animator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import voice2text.popup.AnimationUtil;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;
import cn.misatix.imagetotext.module_real_time_asr.R;

import com.umeng.analytics.MobclickAgent;

import user.UserManager;
import analytics.EventParams;

import razerdp.basepopup.BasePopupWindow;

public class AudioShareExportPop extends BasePopupWindow {

    private View view;
    /**
     * Used only as the context for the analytics events.
     */
    public Context context;

    private OnItemClickListener onItemClickListener;

    public AudioShareExportPop(Context context) {
        super(context);
        this.context = context;
        // A touch outside the sheet closes it.
        setOutSideDismiss(true);
        // onCreateContentView inflates and wires all rows and fills ll_share_file, so
        // setShareFileGone and the animators rely on the constructor having run.
        setContentView(onCreateContentView());
        setPopupGravity(Gravity.BOTTOM);
    }

    public View onCreateContentView() {
        view = createPopupById(R.layout.layout_share_export_pop_audio);
        // Kept in a field so setShareFileGone can hide the row without another lookup.
        ll_share_file = view.findViewById(R.id.ll_share_file);
        view.findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initView();
        return view;
    }

    private LinearLayout ll_share_file;

    private void initView() {
        // Every row uses MultiClickListener, so its work sits in onMultiClick rather than onClick.
        view.findViewById(R.id.ll_share_file).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // This row logs before dismissing, while the other rows dismiss first; in every
                // row the listener is called after dismiss.
                MobclickAgent.onEventObject(context, "Um_Event_Click_SharePopup", EventParams.of("Um_Key_Function", "分享音频"));
                dismiss();
                // With no listener set, a tap only closes the sheet and logs the event.
                if (onItemClickListener != null) {
                    onItemClickListener.onShareFile();
                }
            }
        });
        view.findViewById(R.id.ll_share_txt).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                MobclickAgent.onEventObject(context, "Um_Event_Click_SharePopup", EventParams.of("Um_Key_Function", "导出txt"));
                if (onItemClickListener != null) {
                    onItemClickListener.onShareTxt();
                }
            }
        });
        view.findViewById(R.id.ll_share_word).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                MobclickAgent.onEventObject(context, "Um_Event_Click_SharePopup", EventParams.of("Um_Key_Function", "导出word"));
                if (onItemClickListener != null) {
                    onItemClickListener.onShareWord();
                }
            }
        });
        view.findViewById(R.id.ll_share_pdf).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                MobclickAgent.onEventObject(context, "Um_Event_Click_SharePopup", EventParams.of("Um_Key_Function", "导出pdf"));
                if (onItemClickListener != null) {
                    // The view passed here is the tapped row, because the parameter shadows the
                    // popup's view field.
                    onItemClickListener.onSharePdf(view);
                }
            }
        });
        view.findViewById(R.id.ll_share_zm).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Unlike most rows, this one sends no analytics event.
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onShareZm(view);
                }
            }
        });
        view.findViewById(R.id.ll_share_wx).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                MobclickAgent.onEventObject(context, "Um_Event_Click_SharePopup", EventParams.of("Um_Key_Function", "微信"));
                if (onItemClickListener != null) {
                    onItemClickListener.onShareWx();
                }
            }
        });
        view.findViewById(R.id.ll_share_qq).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                MobclickAgent.onEventObject(context, "Um_Event_Click_SharePopup", EventParams.of("Um_Key_Function", "QQ"));
                if (onItemClickListener != null) {
                    onItemClickListener.onShareQQ();
                }
            }
        });
        view.findViewById(R.id.ll_share_qrcode).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                MobclickAgent.onEventObject(context, "Um_Event_Click_SharePopup", EventParams.of("Um_Key_Function", "二维码"));
                if (onItemClickListener != null) {
                    onItemClickListener.onShareQrCode();
                }
            }
        });
        view.findViewById(R.id.ll_share_url).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                MobclickAgent.onEventObject(context, "Um_Event_Click_SharePopup", EventParams.of("Um_Key_Function", "复制链接"));
                if (onItemClickListener != null) {
                    onItemClickListener.onShareUrl();
                }
            }
        });
        view.findViewById(R.id.ll_share_more).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                MobclickAgent.onEventObject(context, "Um_Event_Click_SharePopup", EventParams.of("Um_Key_Function", "更多"));
                if (onItemClickListener != null) {
                    onItemClickListener.onShareMore();
                }
            }
        });
        view.findViewById(R.id.ll_share_save).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                MobclickAgent.onEventObject(context, "Um_Event_Click_SharePopup", EventParams.of("Um_Key_Function", "导入手机"));
                if (onItemClickListener != null) {
                    onItemClickListener.onShareSave();
                }
            }
        });
        view.findViewById(R.id.ll_share_pc).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                if (onItemClickListener != null) {
                    // Like the zm row, this one logs no analytics event before calling the
                    // listener.
                    onItemClickListener.onSharePC();
                }
            }
        });
        view.findViewById(R.id.ll_share_video).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                MobclickAgent.onEventObject(context, "Um_Event_Click_SharePopup", EventParams.of("Um_Key_Function", "生成视频"));
                if (onItemClickListener != null) {
                    onItemClickListener.onShareVideo();
                }
            }
        });
    }


    /**
     * 显示动画
     */
    @Override
    public Animator onCreateShowAnimator() {
        // Both animators act on the inflated content view, not on the popup's outer container.
        return AnimationUtil.enterFromBottom(view);
    }

    /**
     * 隐藏动画
     */
    @Override
    public Animator onCreateDismissAnimator() {
        return AnimationUtil.slideDownHide(view);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * One callback per row. Only onSharePdf and onShareZm also receive the tapped row view.
     */
    public interface OnItemClickListener {
        void onShareFile();

        void onShareTxt();

        void onShareWord();

        void onSharePdf(View view);

        void onShareZm(View view);

        void onShareWx();

        void onShareQQ();

        void onShareQrCode();

        void onShareUrl();

        void onShareMore();

        void onShareSave();

        void onSharePC();

        void onShareVideo();
    }

    /**
     * Hides the share-file row; it stays hidden for the life of this popup, since nothing here
     * shows it again.
     */
    public void setShareFileGone() {
        ll_share_file.setVisibility(View.GONE);
    }

    @Override
    public void showPopupWindow() {
        // The im_vip badge is checked again on every show, so a change in VIP status between shows
        // appears the next time the sheet opens.
        if (UserManager.isVip()) {
            view.findViewById(R.id.im_vip).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.im_vip).setVisibility(View.VISIBLE);
        }
        // The badge is set before calling super, so the sheet opens with it already correct.
        super.showPopupWindow();
    }
}
