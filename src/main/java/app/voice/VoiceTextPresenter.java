/*
 * Runs the voice-to-text screen. It fetches TTS tokens, supported languages, translations and
 * server info through mDataManager, turns text into speech over HTTP into a file, exports text as
 * .txt or .doc files and loads stored transcripts. Each of these is an Rx chain passed to
 * addSubscribe, and its outcome is sent back to mView. Recording setup asks for storage first,
 * then record audio, then the draw-overlay permission, and each granted step calls the next.
 * Preference flags remember refusals, so later attempts show a toast instead of the dialog.
 * attachView subscribes to event-bus events, which are forwarded to the view on the main thread.
 */
package app.voice;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.tbruyelle.rxpermissions2.Permission;

import app.account.LogoutEvent;
import base.BasePresenter;
import bus.EventBus;
import app.config.AppConfig2;
import app.contract.VoiceTextContract;
import app.core.AppBootstrap;
import app.core.BaseResources;
import app.media.DocxWriter;
import app.media.RxSchedulers;
import app.media.ToastUtils2;
import app.media.ToastUtils;
import dialog.AccountUtils;
import dialog.ShareDialog;
import app.recording.ClockRunner;
import app.recording.RecordRealDataEvent;
import app.recording.TimerEvent;
import app.recording.VolumeEvent;
import app.result.ReloadEvent;
import app.result.ResultEvent;
import app.state.LoginEvent;
import app.ui.base.BaseMvpActivity;
import app.value.UserUpdateEvent;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SupportLanguageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.YtInfoBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.translate.TransResultBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.TtsTokenBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AsrTransBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAsrTransUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.http.exception.ServerException;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import org.json.JSONObject;

public class VoiceTextPresenter extends BasePresenter<VoiceTextContract.View> implements VoiceTextContract.Presenter {

    /**
     * Each permission dialog is built the first time it is needed and then reused. Its click
     * listener is set again on every show, so the confirm button always acts on the arguments of
     * the latest call.
     */
    public ShareDialog cameraPermissionDialog;
    public ShareDialog recordPermissionDialog;
    public ShareDialog writePermissionDialog;
    public ShareDialog recordAudioDialog;
    public ShareDialog settingsDialog;

    @Override
    public void loadTtsToken(int mode) {//1文本朗读
        // Only mode 1 shows the "preparing to read aloud" dialog. Other modes fetch the token
        // without a loading dialog, but onError still calls hideLoading for every mode.
        if (mode == 1) {
            mView.showLoadingDialog("正在准备朗读，请稍后...");
        }

        addSubscribe(mDataManager.getTtsToken(mode)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<TtsTokenBean>(mView) {


                    @Override
                    public void onNext(TtsTokenBean tokenBean) {
                        mView.showTextToken(tokenBean,mode);
                    }


                    @Override
                    public void onError(Throwable e) {
                        // A message containing the login-expired text sends the user to the logout
                        // view. Any other failure reaches the view as a null token with the same
                        // mode, so showTextToken must handle null as the failure case. The
                        // getMessage null check comes first, so errors without a message take the
                        // else branch.
                        if (e.getMessage() != null && e.getMessage().contains("登录已过期")) {
                            mView.hideLoading();
                            mView.showToast(e.getMessage());
                            mView.showLogoutView();
                        } else {
                            mView.hideLoading();
                            mView.showTextToken(null,mode);
                        }
                    }
                }));
    }

    @Override
    public void loadSupportLanguages() {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getSupportLanguages()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<SupportLanguageBean>>(mView) {

                    @Override
                    public void onNext(List<SupportLanguageBean> langugaes) {
                        mView.dismissLoadingDialog();
                        mView.showSupportLang(langugaes);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();

                    }
                }));
    }

    @Override
    public void loadYtInfo(String audioId, int sourceType) {


        addSubscribe(mDataManager.getYtInfo(audioId, sourceType)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<YtInfoBean>(null) {
                    @Override
                    public void onNext(YtInfoBean ytInfo) {
                        mView.dismissLoadingDialog();
                        mView.showYtInfo(ytInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // Only a ServerException carries a code. Any other throwable fails the
                        // cast, the ClassCastException is caught and printed, and showYtInfoError
                        // is not called for it.
                        try {
                            ServerException exception = (ServerException) e;
                            mView.showYtInfoError(exception.getCode(), e.getMessage());
                        } catch (Exception error) {
                            error.printStackTrace();
                        }

                    }
                }));
    }


    @Override
    public void deleteRecordToken(int tokenId) {
        // There is no handleResult step here, so the raw BaseResponse reaches onNext, which
        // ignores it. Failures are only printed, and the call never updates the view.
        addSubscribe(mDataManager.deleteRecord(tokenId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }
                }));
    }

    @Override
    public void reportRecordDetail(int tokenId, String text) {
        String recordTokenDetail = "recordTokenDetail" + tokenId;
        // Like deleteRecordToken, this sends the request without a handleResult step and leaves
        // the response unused. Errors are printed only.
        addSubscribe(mDataManager.sendRecordDetail(tokenId, text)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }
                }));
    }

    @Override
    public void reportTextNum(int textNum) {
        String textNumStr = "reportTextNum" + textNum;
        // Errors here call hideLoading, but this method shows no loading dialog first, and a
        // successful response is ignored.
        addSubscribe(mDataManager.sendTextNum(textNum)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideLoading();
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }
                }));
    }


    // Shows the record button once storage and record permissions are in place, otherwise asks for the missing one
    public void checkRecordPermissions(boolean isNoError, boolean isAllGranted) {
        // When isNoError is true, all three of record permission, storage permission and
        // isAllGranted must hold. The checks run in order: storage, then record, then the settings
        // dialog. For example, with both permissions held but isAllGranted false, the settings
        // dialog opens.
        if (isNoError) {
            if (AccountUtils.hasRecordPermission() && AccountUtils.hasStoragePermission() && isAllGranted) {
                mView.showBtnRecord();
            } else if (!AccountUtils.hasStoragePermission()) {
                showWriteDialog(isNoError, isAllGranted);
            } else if (!AccountUtils.hasRecordPermission()) {
                showRecordAudioDialog(isNoError, isAllGranted);
            } else if (!isAllGranted) {
                showSettingsDialog();
            }
        } else if (AccountUtils.hasRecordPermission() && AccountUtils.hasStoragePermission()) {
            mView.showBtnRecord();
        } else if (!AccountUtils.hasStoragePermission()) {
            showWriteDialog(isNoError, isAllGranted);
        } else if (!AccountUtils.hasRecordPermission()) {
            showRecordAudioDialog(isNoError, isAllGranted);
        }
    }

    @Override
    public void showWriteDialog(boolean isNoError, boolean isAllGranted) {
        // The refusal flag is set in requestWriteStoragePermission after a denial. While
        // READ_EXTERNAL_STORAGE is not granted and the flag is set, a toast replaces the dialog
        // and no request is made.
        boolean is_refuse_write_permission = (boolean) AppConfig2.getPref("is_refuse_write_permission", false);
        if (!rxPermissions.isGranted((Manifest.permission.READ_EXTERNAL_STORAGE)) && is_refuse_write_permission) {
            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
            return;
        }
        if (writePermissionDialog == null) {
            writePermissionDialog = new ShareDialog(mView.getViewContext(), AccountUtils.storageDialogContent());
        }
        // Confirming the dialog starts the storage request with the same flags. If that request is
        // granted, it continues to the record-audio step.
        writePermissionDialog.setOnDialogClickListener(() -> onWriteDialogConfirm(isNoError, isAllGranted));
        writePermissionDialog.show();
    }

    private void onWriteDialogConfirm(boolean isNoError, boolean isAllGranted) {
        requestWriteStoragePermission(isNoError, isAllGranted);
    }

    @Override
    public void showRecordDialog(View view) {
        // The record permission's refusal flag is stored under the key
        // "is_refuse_camera_permission". The record-audio requests below write the same key, and
        // so does requestCamera.
        boolean is_refuse_camera_permission = (boolean) AppConfig2.getPref("is_refuse_camera_permission", false);
        if (!rxPermissions.isGranted((Manifest.permission.RECORD_AUDIO)) && is_refuse_camera_permission) {
            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_record));
            return;
        }
        if (recordPermissionDialog == null) {
            recordPermissionDialog = new ShareDialog(mView.getViewContext(), AccountUtils.recordDialogContent());
        }
        // Passes the tapped view through, so a granted request can start recording from the same
        // view.
        recordPermissionDialog.setOnDialogClickListener(() -> onRecordDialogConfirm(view));
        recordPermissionDialog.show();
    }

    private void onRecordDialogConfirm(View view) {
        requestRecordAudio(view);
    }

    @Override
    public void showRecordAudioDialog(boolean isNoError, boolean isAllGranted) {
        // Works like showRecordDialog, with the same flag key and toast. The difference is that
        // confirming continues the permission chain (requestRecordAudioPermission) instead of
        // starting a recording.
        boolean is_refuse_camera_permission = (boolean) AppConfig2.getPref("is_refuse_camera_permission", false);
        if (!rxPermissions.isGranted((Manifest.permission.RECORD_AUDIO)) && is_refuse_camera_permission) {
            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_record));
            return;
        }
        if (recordAudioDialog == null) {
            recordAudioDialog = new ShareDialog(mView.getViewContext(), AccountUtils.recordDialogContent());
        }
        recordAudioDialog.setOnDialogClickListener(() -> onRecordAudioDialogConfirm(isNoError, isAllGranted));
        recordAudioDialog.show();
    }

    private void onRecordAudioDialogConfirm(boolean isNoError, boolean isAllGranted) {
        requestRecordAudioPermission(isNoError, isAllGranted);
    }

    @Override
    public void showSettingsDialog() {
        if (settingsDialog == null) {
            settingsDialog = new ShareDialog(mView.getViewContext(), AccountUtils.settingsDialogContent());
        }

        // Sets the confirm label "去开启" ("go enable") on every show. Confirming starts the
        // draw-overlay request.
        settingsDialog.setConfirmText("去开启");
        settingsDialog.setOnDialogClickListener(this::onSettingsDialogConfirm);
        settingsDialog.show();
    }

    private void onSettingsDialogConfirm() {
        requestFloatingPermission();
    }

    @Override
    public void showCameraDialog() {
        // The camera check also reads "is_refuse_camera_permission". So a refusal recorded by a
        // record-audio request also suppresses this dialog while the camera permission is not
        // granted.
        boolean is_refuse_camera_permission = (boolean) AppConfig2.getPref("is_refuse_camera_permission", false);
        if (!rxPermissions.isGranted((Manifest.permission.CAMERA)) && is_refuse_camera_permission) {
            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_camera));
            return;
        }
        if (cameraPermissionDialog == null) {
            cameraPermissionDialog = new ShareDialog(mView.getViewContext(), AccountUtils.cameraDialogContent());
        }
        cameraPermissionDialog.setOnDialogClickListener(this::onCameraDialogConfirm);
        cameraPermissionDialog.show();
    }

    private void onCameraDialogConfirm() {
        requestCamera();
    }


    @Override
    public void translateText(String content, String lang, int position, boolean isList) {

        mView.showLoadingDialog();
        // The position and isList arguments are not sent to the server. They are only handed back
        // with the result text, so the view can put the translation in the right row or field.
        addSubscribe(mDataManager.translate(content, lang).compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<TransResultBean>(mView) {
                    @Override
                    public void onNext(TransResultBean transResultBean) {
                        mView.dismissLoadingDialog();
                        mView.showTranslateResult(transResultBean.getResult_text(), position, isList);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                        mView.showTranslateFailure();
                    }
                }));
    }

    @Override
    public void speakText(BaseMvpActivity activity,
                          String outPath,
                          String content,
                          String appKey,
                          String signature,
                          long timestamp,
                          String speaker,
                          float speed,
                          float volume,
                          float pitch) {
        mView.showLoadingDialog("正在准备朗读，请稍后...");
        // Carries the service's error text from the background work to the observer. It stays "0"
        // unless a short error body was parsed, so network or parse failures report "0".
        AtomicReference<String> code = new AtomicReference<String>("0");
        addSubscribe(Observable.<Boolean>create(e -> {
            JSONObject json = new JSONObject();
            json.put("text", content);
            json.put("speaker", speaker);//发音人编码
            json.put("audio_type", "mp3");
            // Sets pause lengths for punctuation: semicolon, exclamation, question mark, comma,
            // full stop, pause and colon.
            String intervalsStr = "semi_250,exclamation_300,question_250,comma_200,stop_300,pause_150,colon_200";
            json.put("symbol_sil", intervalsStr);//标点符号停顿设置
            json.put("gen_srt", false);//字幕
            json.put("appkey", appKey);
            json.put("timestamp", timestamp);
            json.put("signature", signature);

            json.put("speed", speed);

            json.put("volume", volume);

            json.put("pitch", pitch);

            // Asks the service to skip its text-length limit, so long content is sent in one
            // request.
            json.put("ignore_limit", true);//忽略文本长度限制
            URL url = new URL("https://open.mobvoi.com/api/tts/v1");
            HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
            // Waits up to 30 seconds to connect and 60 seconds to read. A timeout throws inside
            // create and ends in onError.
            httpConn.setConnectTimeout(30 * 1000);
            httpConn.setReadTimeout(60 * 1000);
            httpConn.setRequestMethod("POST");
            httpConn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            httpConn.setRequestProperty("Accept", "*/*");
            httpConn.connect();
            OutputStreamWriter postDataWriter = new OutputStreamWriter(httpConn.getOutputStream(), "UTF-8");
            postDataWriter.write(json.toString());
            postDataWriter.flush();
            // The body is written straight to outPath, whether it is audio or an error. On an HTTP
            // error status, getInputStream throws, so the flow goes to onError and code is still
            // "0".
            FileIOUtils.writeFileFromIS(new File(outPath), httpConn.getInputStream());
            // Anything over 1024 bytes counts as audio. A body of 1024 bytes or less is parsed as
            // JSON from the file it was just written to.
            if (FileUtils.getFileLength(outPath) > 1024) {
                e.onNext(true);
                e.onComplete();
            } else {
                // a short response is the service's JSON error instead of audio
                JSONObject tempJson = new JSONObject(FileIOUtils.readFile2String(outPath));
                String desc = tempJson.optString("desc");
                // The text stored in code is the optString result for the key "code:" followed by
                // desc. It is shown to the user through showSpeakFailure.
                code.set(tempJson.optString("code:") + desc);
                e.onNext(false);
                e.onComplete();
            }

        }).compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Boolean>(null) {
                    @Override
                    public void onNext(Boolean result) {
                        // true means outPath holds the audio file. false means code now holds the
                        // error text.
                        if (result) {
                            mView.showSpeakSuccess(outPath);
                        } else {
                            mView.showSpeakFailure(code.get());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mView.showSpeakFailure(code.get());
                    }
                }));

    }

    @Override
    public void createWordDoc(String targetPath, String fileName, String content) {
        mView.showLoadingDialog();
        // Uses plain subscribe lambdas instead of BaseObserver. A failure is handled only by
        // onDocumentError, which closes the loading dialog and shows a toast.
        addSubscribe(Observable.<String>create(e -> writeWordDocument(targetPath, fileName, content, e))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> onDocumentCreated(o), throwable -> onDocumentError(throwable)));

    }

    @Override
    public void createTxtDoc(String targetPath, String fileName, String content) {
        mView.showLoadingDialog();
        // Writes the file inside create. On success the view receives the actual path, which may
        // have a timestamp suffix added by saveTextFile.
        addSubscribe(Observable.<String>create(e -> saveTextFile(targetPath, fileName, content, e))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull String filePath) {
                        mView.dismissLoadingDialog();
                        mView.showCreateTxt(filePath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    @Override
    public void loadAsrTranscripts() {
        // The transcript query runs inside create. Its list is handed to the view as is.
        addSubscribe(Observable.<List<AsrTransBean>>create(e -> queryAsrTranscripts(e))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<List<AsrTransBean>>(null) {
                    // Success does not close a loading dialog. Only the error path does, and it
                    // also sends an empty list, so the view gets a list in both cases.
                    @Override
                    public void onNext(List<AsrTransBean> asrTransBeans) {
                        mView.showAsrList(asrTransBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                        mView.showAsrList(new ArrayList<>());
                    }
                }));
    }

    @Override
    public void onRecordClick(View view) {
        // Records right away if the permission is held. Otherwise the explanation dialog leads to
        // requestRecordAudio, which starts recording with the same view once the permission is
        // granted.
        if (AccountUtils.hasRecordPermission()) {
            mView.startRecord(view);
        } else {
            showRecordDialog(view);
        }
    }

    @Override
    public void onCameraClick() {
        // Works the same way as onRecordClick for the camera. The dialog leads to requestCamera,
        // which opens the camera when the permission is granted.
        if (AccountUtils.hasCameraPermission()) {
            mView.openCamera();
        } else {
            showCameraDialog();
        }
    }

    public final void requestCamera() {
        addSubscribe(rxPermissions.requestEach(Manifest.permission.CAMERA)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Permission>(mView) {
                    @Override
                    public void onNext(Permission permissionResult) {
                        // Both kinds of denial set the refusal flag. Only a denial without a
                        // rationale, the "don't ask again" case, also shows a toast. Errors are
                        // swallowed without calling super.
                        if (permissionResult.granted) {
                            mView.openCamera();
                        } else if (permissionResult.shouldShowRequestPermissionRationale) {
                            AppConfig2.putPref("is_refuse_camera_permission", true);
                        } else {
                            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_camera));
                            AppConfig2.putPref("is_refuse_camera_permission", true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    public final void requestRecordAudio(View view) {
        addSubscribe(rxPermissions.requestEach((Manifest.permission.RECORD_AUDIO))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Permission>(mView) {
                    @Override
                    public void onNext(Permission permissionResult) {
                        // If the permission is granted, recording starts from the view passed in.
                        // A denial that still allows a rationale calls showPermissionDenied. Both
                        // denial branches write the flag that showRecordDialog reads.
                        if (permissionResult.granted) {
                            mView.startRecord(view);
                        } else if (permissionResult.shouldShowRequestPermissionRationale) {
                            mView.showPermissionDenied();
                            AppConfig2.putPref("is_refuse_camera_permission", true);
                        } else {
                            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_record));
                            AppConfig2.putPref("is_refuse_camera_permission", true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showPermissionDenied();
                    }
                }));
    }

    public final void requestRecordAudioPermission(boolean isNoError, boolean isAllGranted) {
        addSubscribe(rxPermissions.requestEach((Manifest.permission.RECORD_AUDIO))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Permission>(mView) {
                    @Override
                    public void onNext(Permission permissionResult) {
                        if (permissionResult.granted) {
                            // When granted and isNoError is true but isAllGranted is false, the
                            // chain moves on to the settings dialog. In every other granted case
                            // the record button shows. For example, (true, false) opens settings,
                            // while (false, false) shows the button.
                            boolean noError = isNoError;
                            if (noError && !isAllGranted) {
                                showSettingsDialog();
                                return;
                            }
                            mView.showBtnRecord();
                        } else if (permissionResult.shouldShowRequestPermissionRationale) {
                            AppConfig2.putPref("is_refuse_camera_permission", true);
                        } else {
                            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_record));
                            AppConfig2.putPref("is_refuse_camera_permission", true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    public final void requestFloatingPermission() {
        // The request is only made on API 23 and above. On older versions nothing happens and
        // neither callback runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.requestDrawOverlays(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    mView.showBtnRecord();
                }

                @Override
                public void onDenied() {
                    // A denied overlay permission takes the view to showFlotingPersion instead of
                    // the record button.
                    mView.showFlotingPersion();
                }
            });
        }
    }

    public final void requestWriteStoragePermission(boolean isNoError, boolean isAllGranted) {
        // This uses requestEachCombined while the other requests use requestEach, so the result may
        // be handled differently.
        addSubscribe(rxPermissions.requestEachCombined((Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Permission>(mView) {
                    @Override
                    public void onNext(Permission permissionResult) {
                        // When granted, the chain continues with the record-audio dialog if that
                        // permission is missing. Otherwise it opens the settings dialog when
                        // isAllGranted is false, or shows the button. Unlike
                        // checkRecordPermissions, isAllGranted is checked here no matter what
                        // isNoError is.
                        if (permissionResult.granted) {
                            if (!AccountUtils.hasRecordPermission()) {
                                showRecordAudioDialog(isNoError, isAllGranted);
                            } else if (!isAllGranted) {
                                showSettingsDialog();
                            } else {
                                mView.showBtnRecord();
                            }
                        } else if (permissionResult.shouldShowRequestPermissionRationale) {
                            // Both denial branches set "is_refuse_write_permission". While storage
                            // is not granted, showWriteDialog will then show a toast instead of
                            // the dialog.
                            AppConfig2.putPref("is_refuse_write_permission", true);
                        } else {
                            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
                            AppConfig2.putPref("is_refuse_write_permission", true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Every bus subscription is observed on the Android main thread and registered through
     * addSubscribe. Each call to this method adds another full set of subscriptions, so it relies
     * on attachView being its single caller.
     */
    public void subscribeEvents() {
        addSubscribe(EventBus.getInstance().ofType(ClockRunner.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> onRecordDataEvent(event)));
        addSubscribe(EventBus.getInstance().ofType(RecordRealDataEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> onRecordRealDataEvent(event)));
        addSubscribe(EventBus.getInstance().ofType(VolumeEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> onVolumeEvent(event)));
        addSubscribe(EventBus.getInstance().ofType(TimerEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> onTimerEvent(event)));
        addSubscribe(EventBus.getInstance().ofType(LogoutEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> onLogoutEvent(event)));
        addSubscribe(EventBus.getInstance().ofType(UserUpdateEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> onUserUpdateEvent(event)));
        addSubscribe(EventBus.getInstance().ofType(LoginEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> onLoginEvent(event)));

        addSubscribe(EventBus.getInstance().ofType(ReloadEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> onReloadEvent(event)));
        addSubscribe(EventBus.getInstance().ofType(ResultEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> onResultEvent(event)));
    }


    /**
     * Forwards the event's data unchanged. The same is true for the real-data, volume and timer
     * handlers below.
     */
    private void onRecordDataEvent(ClockRunner event) throws Exception {
        mView.showRecordDataEvent(event.getData());
    }

    private void onRecordRealDataEvent(RecordRealDataEvent event) throws Exception {
        mView.showRecordRealDataEvent(event.getData());
    }

    private void onVolumeEvent(VolumeEvent event) throws Exception {
        mView.showVolumeEvent(event.getData());
    }

    private void onTimerEvent(TimerEvent event) throws Exception {
        mView.showTimerEvent(event.getData());
    }

    /**
     * Logout, user-update and login events all lead to the same view call, showLoginView.
     */
    private void onLogoutEvent(LogoutEvent event) throws Exception {
        mView.showLoginView();
    }

    private void onUserUpdateEvent(UserUpdateEvent event) throws Exception {
        mView.showLoginView();
    }

    private void onLoginEvent(LoginEvent event) throws Exception {
        mView.showLoginView();
    }

    /**
     * A reload event runs the transcript query again, so the list reflects the current database
     * contents.
     */
    private void onReloadEvent(ReloadEvent event) throws Exception {
        loadAsrTranscripts();
    }

    private void onResultEvent(ResultEvent event) throws Exception {
        mView.showRecordResult(event.getTitle(), event.getTimestamp(), event.getContent(), event.getStatus());
    }

    /**
     * The file path is built by plain concatenation, so targetPath must end with a separator. For
     * example, "/sdcard/notes/" with "memo" gives "/sdcard/notes/memo.txt". If that file exists,
     * it becomes "/sdcard/notes/memo_<currentTimeMillis>.txt" and the existing file is left alone.
     */
    public static void saveTextFile(String targetPath,
                                    String fileName,
                                    String content,
                                    ObservableEmitter<String> e) throws Exception {
        FileUtils.createOrExistsDir(targetPath);
        String filePath = targetPath + fileName + ".txt";
        if (FileUtils.isFileExists(filePath)) {
            //如果已经存在，那么就加上时间，另存一份
            filePath = targetPath + fileName + "_" + System.currentTimeMillis() + ".txt";
        }
        File file = new File(filePath);
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        // String.getBytes() uses the platform default charset, which is UTF-8 on Android.
        fileOutputStream.write(content.getBytes());
        fileOutputStream.close();
        e.onNext(filePath);
        e.onComplete();
    }

    /**
     * Opens the word_template.doc asset and writes a copy to filePath. DocxWriter.write receives a
     * map that pairs the "$content$" placeholder with the text. Existing files are kept by adding
     * a timestamp suffix, as in saveTextFile.
     */
    public static void writeWordDocument(String targetPath,
                                         String fileName,
                                         String content,
                                         ObservableEmitter<String> e) throws Exception {
        FileUtils.createOrExistsDir(targetPath);
        InputStream stream = AppBootstrap.getApp().getAssets().open("word_template.doc");
        String filePath = targetPath + fileName + ".doc";
        if (FileUtils.isFileExists(filePath)) {
            //如果已经存在，那么就加上时间，另存一份
            filePath = targetPath + fileName + "_" + System.currentTimeMillis() + ".doc";
        }
        Map<String, String> map = new HashMap<>();
        map.put("$content$", content);
        DocxWriter.write(stream, filePath, map);
        e.onNext(filePath);
        e.onComplete();
    }

    /**
     * Any value that is not a String gets the failure toast "执行失败" ("operation failed") instead of
     * showCreateDoc.
     */
    private void onDocumentCreated(Object response) throws Exception {
        mView.dismissLoadingDialog();
        if (response instanceof String) {
            mView.showCreateDoc((String) response);
        } else {
            mView.showToast("执行失败");
        }
    }

    private void onDocumentError(Throwable throwable) throws Exception {
        mView.dismissLoadingDialog();
        mView.showToast("执行失败");
    }

    /**
     * Emits the list returned by DBAsrTransUtils.getListByUser and then completes. Any exception
     * it throws reaches the subscriber's onError.
     */
    public static void queryAsrTranscripts(ObservableEmitter<List<AsrTransBean>> e) throws Exception {
        List<AsrTransBean> asrTransBeans = DBAsrTransUtils.getListByUser();
        e.onNext(asrTransBeans);
        e.onComplete();
    }

    @Override
    public void attachView(VoiceTextContract.View view) {
        // The base attach runs before the bus subscriptions are made, so the event handlers, which
        // all call mView, start only after the view has been attached.
        super.attachView(view);
        subscribeEvents();
    }


}
