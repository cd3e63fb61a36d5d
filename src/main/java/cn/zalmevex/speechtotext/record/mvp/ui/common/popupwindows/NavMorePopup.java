/*
 * Shows a drop-down "more" menu with six entries: batch, import file, order, transcription list,
 * new folder and sort. Five of them dismiss the menu and forward the tap to OnNavMoreListener.
 * Sort is handled here instead: it opens a single-choice dialog, saves the chosen index to
 * preferences and posts a RefreshEvent on the event bus. The order entry and its divider are shown
 * or hidden from UserManager.isOrderHidden. The context is cast to BaseMvpActivity, which also
 * hosts the sort dialog.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.common.popupwindows;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import voice2text.popup.AnimationUtil;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;
import cn.zalmevex.speechtotext.record.R;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import event.RefreshEvent;

import app.config.AppConfig2;

import constants.AppConstants;

import user.UserManager;

import app.ui.base.BaseMvpActivity;

import razerdp.basepopup.BasePopupWindow;

import bus.EventBus;

/**
 * description ：更多菜单
 */
public class NavMorePopup extends BasePopupWindow {

    public View contentView;
    public OnNavMoreListener listener;
    public LinearLayout orderMenu;
    public View orderDivider;
    /**
     * Reloaded from UserManager each time the sort dialog opens and overwritten by the chosen
     * index, so it holds the most recent value read or chosen.
     */
    public int sortType = 0;
    public BaseMvpActivity host;

    public NavMorePopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        // Any context that is not a BaseMvpActivity fails here with a ClassCastException.
        host = (BaseMvpActivity) context;
        //批量
        LinearLayout batchMenu = (LinearLayout) findViewById(R.id.ll_menu_batch);
        //导入文件
        LinearLayout importFileMenu = (LinearLayout) findViewById(R.id.ll_menu_import_file);
        //订单
        orderMenu = (LinearLayout) findViewById(R.id.ll_menu_order);
        //转写列表
        LinearLayout transListMenu = (LinearLayout) findViewById(R.id.ll_menu_trans_list);
        //新建文件夹
        LinearLayout newFolderMenu = (LinearLayout) findViewById(R.id.ll_menu_new_folder);
        //排序
        LinearLayout sortMenu = (LinearLayout) findViewById(R.id.ll_menu_sort);
        orderDivider = findViewById(R.id.v_line_order);
        // The order entry's visibility is checked only here; if the hidden state can change while
        // this popup object is reused, call updataView again before showing it.
        updataView();
        // Each listener-backed entry dismisses first and then notifies; with no listener set, a
        // tap only closes the menu.
        batchMenu.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onBatchClick();
                }
            }
        });

        importFileMenu.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (listener != null) {
                    // This is the only callback that receives the tapped view.
                    listener.onImportFileClick(v);
                }
            }
        });

        orderMenu.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onOrderClick();
                }
            }
        });

        transListMenu.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onTransListClick();
                }
            }
        });

        newFolderMenu.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onNewFolderClick();
                }
            }
        });

        sortMenu.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                // Sorting never goes through OnNavMoreListener, so it works even when no listener
                // is set.
                showSortDialog();
            }
        });

    }


    @Override
    public Animation onCreateShowAnimation() {
        return AnimationUtil.slideVertical(-1.0f, 0);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationUtil.slideVertical(0, -1.0f);
    }

    public View onCreateContentView() {
        contentView = this.createPopupById(R.layout.popup_nav_more);
        return contentView;
    }

    public void setListener(OnNavMoreListener listener) {
        this.listener = listener;
    }

    public interface OnNavMoreListener {
        void onBatchClick();

        void onImportFileClick(View v);

        void onOrderClick();

        void onTransListClick();

        void onNewFolderClick();
    }

    public final void showSortDialog() {
        // Reading the stored index first makes the dialog open with the current sort order already
        // checked; the index has to be a valid position in AppConstants.SORT_LABELS.
        sortType = UserManager.getSortType();//获取当前的排序方式
        new QMUIDialog.CheckableDialogBuilder(host).
                setCheckedIndex(sortType).
                addItems(AppConstants.SORT_LABELS, (dialog, which) -> {
                    onSortSelected(dialog, which);
                })
                .create(AppConstants.QMUI_DIALOG_STYLE)
                .show();
    }

    /**
     * 是否显示订单
     */
    public void updataView() {
        //隐藏订单
        if (UserManager.isOrderHidden()) {
            orderMenu.setVisibility(View.GONE);
            orderDivider.setVisibility(View.GONE);
        } else {
            orderMenu.setVisibility(View.VISIBLE);
            orderDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes the dialog, keeps the chosen index in sortType, saves it under the "sort_type"
     * preference key and posts RefreshEvent(false) so event-bus subscribers can reload.
     */
    private void onSortSelected(DialogInterface dialog, int selectedIndex) {
        dialog.dismiss();
        sortType = selectedIndex;
        AppConfig2.putPref("sort_type", selectedIndex);
        EventBus.getInstance().post(new RefreshEvent(false));
    }

}
