/*
 * The constructor inflates the menu and sets the login row from the current login state; initItems
 * attaches the tap handlers, and setListener supplies the callbacks that they and onDismiss call.
 * Every callback checks for a missing listener first, so the menu can be shown before one is set.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup;

import android.content.Context;
import android.view.View;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;

import razerdp.basepopup.BasePopupWindow;

import cn.zalmevex.speechtotext.record.R;

import user.UserManager;

/**
 * 文件库顶部的更多菜单：登录、编辑、排序、新建文件夹。每一项先关闭菜单再通知监听者，关闭时回调 onClose。
 */
public class NavMorePopup extends BasePopupWindow {
    public NavMoreListener listener;
    public View loginItem;

    public NavMorePopup(Context context) {
        super(context);
        setContentView(R.layout.popup_file_nav_more);
        loginItem = findViewById(R.id.ll_nav_login);
        updataView();
    }

    /**
     * 未登录时才显示登录项
     */
    public void updataView() {
        loginItem.setVisibility(UserManager.isLogin() ? View.GONE : View.VISIBLE);
    }

    public void initItems() {
        loginItem.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onLoginItemClick();
                }
            }
        });
        findViewById(R.id.ll_nav_edit).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onEdit();
                }
            }
        });
        findViewById(R.id.ll_nav_sort).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (listener != null) {
                    // onSort receives the tapped sort row itself.
                    listener.onSort(v);
                }
            }
        });
        findViewById(R.id.ll_nav_add_folder).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onAddFolder();
                }
            }
        });
    }

    public void setListener(NavMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss() {
        // onClose fires on every dismissal, including those the item handlers cause, so a tap on
        // an item leads to both its callback and onClose.
        super.onDismiss();
        if (listener != null) {
            listener.onClose();
        }
    }

    public interface NavMoreListener {
        void onLoginItemClick();

        void onEdit();

        void onSort(View view);

        void onAddFolder();

        void onClose();
    }
}
