package app.contract;

import android.content.Context;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.CouponListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SoftUpdateBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for the main screen (the tab host): user data, config, coupons, app updates, the
 * recovery of an interrupted recording and the file requests posted on the bus (convert, delete,
 * import, save). Callbacks the tab host does not react to have an empty default.
 */
public interface MainContract {
    interface Presenter extends MvpPresenter<View2> {
        void onAttachContext(Context context);

        void checkStatus();

        void loadMarketingResult();

        void loadUserDetail();

        void checkSoftUpdate();

        void recordAudio();

        void loadCoupons();

        void loadConfigDemand(String requeryName);

        void loadCommonList();
    }

    interface View2 extends BaseView {
        default void onStatusResult(int status) {
        }

        default void showSubmit(android.view.View view) {
        }

        default void showSoftUpdate(SoftUpdateBean updateBean) {
        }

        default void showCoupons(List<CouponListBean> userCoupons) {
        }

        default void refreshList(Object data) {
        }

        default void updateTitle(int state) {
        }

        default void showStateDialog(int state) {
        }

        default void showMessage(Object data) {
        }

        default void showStatus(int status) {
        }

        default void hideProgress() {
        }

        default void showList(Object data) {
        }

        default void refreshView() {
        }

        default void showCount(int count) {
        }

        default void hideDialog() {
        }

        default void dismissPopup() {
        }

        default void refreshDialog() {
        }

        default void onConvertSuccess() {
        }

        default void onAudioDeleted(AudioFileBean audio) {
        }

        /**
         * The copy made for an export (fromType 0) or a share (1, 2) is at path.
         */
        void onRecordingSaved(Context context, int fromType, String path);
    }
}
