/*
 * Loads local text documents on a background scheduler and hands them to the view: loadTextFiles
 * uses a plain query, and loadFilteredTextFiles uses a scan filtered by suffix and ordered by
 * date. Both loads send an empty list to showTextFiles on error, so the view receives a list call
 * in either case. requestStoragePermission asks for read and write storage access together and
 * reports the combined result to the view through its callbacks or a toast.
 */
package app.audio;

import base.BasePresenter;

import com.tbruyelle.rxpermissions2.Permission;

import android.Manifest;
import android.content.Context;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalTextFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import app.media.RxSchedulers;
import app.media.TextFileScanner;
import app.media.ToastUtils2;
import app.media.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;

import app.core.BaseResources;

import app.contract.TextFileContract;

public class LocalTextFilePresenter extends BasePresenter<TextFileContract.View2> implements TextFileContract.Presenter {


    @Override
    public void attachView(TextFileContract.View2 mvpView) {
        super.attachView(mvpView);
        initAfterAttach();
    }

    /**
     * Called from attachView right after the base attach; it has no body.
     */
    public final void initAfterAttach() {
    }

    @Override
    public void loadTextFiles() {
        addSubscribe(Observable.create(new ObservableOnSubscribe<List<LocalTextFileBean>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<LocalTextFileBean>> emitter) throws Exception {
                        // The query runs inside create, so any exception it throws goes to the
                        // observer's onError.
                        List<LocalTextFileBean> localTextFiles = TextFileScanner.queryTextDocuments();
                        emitter.onNext(localTextFiles);
                        emitter.onComplete();
                    }
                }).compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<List<LocalTextFileBean>>(mView) {
                    @Override
                    public void onNext(final List<LocalTextFileBean> value) {
                        mView.showTextFiles(value);
                    }

                    @Override
                    public void onError(final Throwable throwable) {
                        // Sends an empty list instead of leaving the view without data, and prints
                        // the stack trace. Unlike requestStoragePermission, this handler does not
                        // call super.onError.
                        mView.showTextFiles(new ArrayList<>());
                        throwable.printStackTrace();
                    }
                }));
    }

    @Override
    public void requestStoragePermission() {
        // requestEachCombined merges both permissions into one result, which is granted only when
        // both are.
        addSubscribe(rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Permission>(mView) {
                    @Override
                    public void onNext(Permission result) {
                        if (result.granted) {
                            mView.onPermissionGranted();
                        } else if (result.shouldShowRequestPermissionRationale) {
                            // A denial that may be asked again reports onPermissionDenied. A
                            // permanent denial falls to the branch below, which shows only a toast
                            // and does not call onPermissionDenied.
                            mView.onPermissionDenied();
                        } else {
                            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                        // Runs after the base error handling, so the view is told of a denial even
                        // when the request itself failed.
                        mView.onPermissionDenied();
                    }
                }));
    }

    /**
     * Passes ctx, the sort order and the suffix list unchanged to TextFileScanner.scanTextPaths,
     * and delivers the result and errors the same way loadTextFiles does.
     */
    public void loadFilteredTextFiles(Context ctx, boolean dateOrderDesc, List<String> selectedSuffixes) {
        addSubscribe(Observable.create(new ObservableOnSubscribe<List<LocalTextFileBean>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<LocalTextFileBean>> emitter) throws Exception {
                        List<LocalTextFileBean> localTextFiles = TextFileScanner.scanTextPaths(ctx, dateOrderDesc, selectedSuffixes);
                        emitter.onNext(localTextFiles);
                        emitter.onComplete();
                    }
                }).compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<List<LocalTextFileBean>>(mView) {
                    @Override
                    public void onNext(final List<LocalTextFileBean> value) {
                        mView.showTextFiles(value);
                    }

                    @Override
                    public void onError(final Throwable throwable) {
                        mView.showTextFiles(new ArrayList<>());
                        throwable.printStackTrace();
                    }
                }));
    }
}
