/*
 * The presenter declares two calls, loading every audio file and asking for storage permission;
 * everything else reaches the view as callbacks. Only five view methods are abstract (the file
 * list, permission denied, STS account, order detail and saved file), so any implementer must
 * provide those and may ignore the rest.
 */
package app.contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalAudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;

import java.io.File;
import java.util.List;

import view.BaseView;

/**
 * MVP pairing for picking local audio and importing, uploading or transcribing it. Two screens
 * implement it (the picker fragment and the older picker activity); a callback only one of them
 * reacts to has an empty default.
 */
public interface UploadContract {
    /**
     * Its view type is View2, the nested interface below.
     */
    interface Presenter extends MvpPresenter<View2> {
        void loadAllAudioFiles();

        void requestStoragePermission();
    }

    /**
     * Adding an abstract method here forces both picker screens to implement it; adding a default
     * does not.
     */
    interface View2 extends BaseView {
        void showAudioFiles(List<LocalAudioFileBean> files);

        /**
         * Only the denial has an abstract callback; onPermissionGranted further down is a default.
         */
        void onStoragePermissionDenied();

        /**
         * filePath names the file the STS account was loaded for, so the view can pair them.
         */
        void onStsAccountLoaded(GetStsAccountBean stsAccount, String filePath);

        /**
         * stopAudio comes with the detail, so the view decides from it whether playback stops.
         */
        void showVoiceTextOrderDetail(VoiceTextOrderDetailBean detail, boolean stopAudio);

        void onFileSaved(File file);

        /**
         * Each default has an empty body, so the presenter can call it on either screen without
         * checking which one it holds.
         */
        default void refreshAudioList() {
        }

        default void onImportSuccess() {
        }

        default void finishPage() {
        }

        default void onTaskFinished() {
        }

        /**
         * Gives both the uploaded object's URL and the local path it came from.
         */
        default void onUploadSuccess(String objectUrl, String filePath) {
        }

        default void onUploadStarted() {
        }

        default void onTokenLoaded(String token) {
        }

        default void showVoiceApi(String voiceApi) {
        }

        default void onUrlLoaded(String url) {
        }

        default void onOrderFailed() {
        }

        default void onOrderCreated() {
        }

        default void onStsAccountFailed() {
        }

        /**
         * code and content arrive together; their meaning is set by the caller.
         */
        default void showResultMessage(int code, String content) {
        }

        default void onUserIdLoaded(long userId) {
        }

        default void onStatusChanged(int status) {
        }

        default void onUploadFailed() {
        }

        default void onLocalFilesRefresh() {
        }

        default void onRetry() {
        }

        default void onLoading() {
        }

        default void onComplete() {
        }

        /**
         * Carries a numeric code next to the text, unlike onError, which has only a message.
         */
        default void onFailure(int code, String message) {
        }

        default void onSwitchOrderCreated(String orderId) {
        }

        /**
         * time is passed as a long.
         */
        default void onSubmitSuccess(long time) {
        }

        default void onFetchStart() {
        }

        default void onFetchEnd() {
        }

        default void onProgress(int progress) {
        }

        default void onError(String msg) {
        }

        default void onCancelled() {
        }

        default void onEmptyResult() {
        }

        default void onEditSuccess() {
        }

        default void onUploadOrderId(String orderId) {
        }

        /**
         * Gives the uploaded file's URL together with its name.
         */
        default void submitFileUpload(String fileUrl, String fileName) {
        }

        // Callbacks of the presenter's other tools and bus events; neither picker reacts to them.
        default void showScanProgress(int progress, String msg) {
        }

        default void openFolder(long folderId) {
        }

        default void switchTab(int tab) {
        }

        default void handleNotify(Object data) {
        }

        default void onFileSelected() {
        }

        default void onPermissionGranted() {
        }

        default void onVoiceCloudAdded(Object voiceId) {
        }

        default void showAccompanimentResult() {
        }

        default void showConvertResult() {
        }

        default void showDenoiseResult() {
        }

        default void showFormatResult() {
        }

        default void showReverseResult() {
        }
    }
}
