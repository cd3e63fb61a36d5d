/*
 * Loads, edits and exports the text of one transcription order for a DocContract.View2 screen.
 * Every network or file task shows the loading dialog, runs as an Rx stream and is registered
 * through addSubscribe; both onNext and onError close the dialog again. The two exports share
 * target(), which prepares the output path, and export(), which runs the writer and passes the
 * written path to showCreateDoc or showCreateTxt according to its flag. submit only decides
 * whether storage may be written and then hands control back through showSubmit.
 */
package presenter;

import android.Manifest;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import android.content.pm.PackageManager;

import base.BasePresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.blankj.utilcode.util.FileUtils;
import com.tbruyelle.rxpermissions2.Permission;

import app.core.AppBootstrap;
import app.media.DocxWriter;
import app.media.RxSchedulers;

import io.reactivex.Observable;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import voice2text.contract.DocContract;

/**
 * Presenter of a finished transcription order's page: loads the order, saves the edited text,
 * and writes the text as a .txt or a Word (.doc) file once storage may be written.
 */
public class SwitchTxtDetailPresenter extends BasePresenter<DocContract.View2> implements DocContract.Presenter {

    @Override
    public void getVoiceTextOrderDetail(String orderId, String voiceId) {
        mView.showLoadingDialog();
        // handleResult turns the stream into the detail bean itself, so onNext gets the bean;
        // editVoiceTextOrder below reads the response status by hand instead.
        addSubscribe(mDataManager.getVoiceTextOrderDetail(voiceId, orderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<VoiceTextOrderDetailBean>(mView) {
                    @Override
                    public void onNext(VoiceTextOrderDetailBean detail) {
                        mView.dismissLoadingDialog();
                        mView.showVoiceTextOrderDetail(detail);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, then the dialog is closed
                        // so it does not stay up after a failure.
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    @Override
    public void editVoiceTextOrder(String orderId, String content) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.editVoiceTextOrder(orderId, content)
                .compose(RxSchedulers.<BaseResponse>applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.dismissLoadingDialog();
                        // Only status 1 counts as saved; any other status shows the server's
                        // message and the edit callback is not called.
                        if (response.getStatus() == 1) {
                            mView.showVoiceTextOrderEdit();
                        } else {
                            mView.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * The export needs the shared storage: from Android 10 on no permission is asked for, before it
     * the write permission is requested and the export goes on once it is granted.
     */
    @Override
    public void submit(View view) {
        // From Android 10 (Q) on, the check is skipped entirely; below it, an already granted
        // permission goes on at once without a prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(mView.getViewContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            mView.showSubmit(view);
            return;
        }
        // requestEach emits one Permission per requested permission, so this subscriber sees a
        // single result for the write permission.
        addSubscribe(rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe((Permission permission) -> {
                    if (permission.granted) {
                        mView.showSubmit(view);
                    } else {
                        // A refusal only shows a hint asking for the storage permission; the
                        // export does not go on.
                        mView.showToast("请允许存储权限后再导出");
                    }
                }));
    }

    @Override
    public void createDocFile(String dir, String fileName, String content) {
        // The Word export fills the bundled template: each "$content$" key in the map is replaced
        // by the text. Any IOException from opening the asset or writing is thrown from the
        // callable and reaches onError.
        export(() -> {
            String target = target(dir, fileName, ".doc");
            InputStream template = AppBootstrap.getApp().getAssets().open("word_template.doc");
            Map<String, String> values = new HashMap<>();
            values.put("$content$", content);
            DocxWriter.write(template, target, values);
            return target;
        }, true);
    }

    @Override
    public void createTxtFile(String dir, String fileName, String content) {
        export(() -> {
            String target = target(dir, fileName, ".txt");
            // try-with-resources closes the stream even when the write fails; the text is stored
            // as UTF-8 bytes.
            try (FileOutputStream out = new FileOutputStream(target)) {
                out.write(content.getBytes(StandardCharsets.UTF_8));
            }
            return target;
        }, false);
    }

    /**
     * dir is joined to the name without a separator, so it must end with one: "/sdcard/Docs/" with
     * "note" and ".txt" gives "/sdcard/Docs/note.txt", while "/sdcard/Docs" would give
     * "/sdcard/Docsnote.txt". An existing file at that path is deleted, so the new export replaces
     * it.
     */
    private static String target(String dir, String fileName, String extension) {
        FileUtils.createOrExistsDir(dir);
        String target = dir + fileName + extension;
        FileUtils.delete(target);
        return target;
    }

    /**
     * fromCallable runs the writer only once subscribed, on the threads set by applySchedulers.
     * The doc flag picks the callback for the path the writer returns, and the second BaseObserver
     * argument is the failure message.
     */
    private void export(java.util.concurrent.Callable<String> writer, boolean doc) {
        mView.showLoadingDialog();
        addSubscribe(Observable.fromCallable(writer)
                .compose(RxSchedulers.<String>applySchedulers())
                .subscribeWith(new BaseObserver<String>(mView, "执行失败") {
                    @Override
                    public void onNext(String path) {
                        mView.dismissLoadingDialog();
                        if (doc) {
                            mView.showCreateDoc(path);
                        } else {
                            mView.showCreateTxt(path);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }
}
