package cn.daltaro.zldkj.voice2textbaselibrary.widget;

import android.text.TextUtils;

import java.io.IOException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;
import view.BaseView;

/**
 * Observer for presenter calls. Subclasses handle onNext; on error, a view given to the
 * constructor is told: the fixed message if one was given, a network notice for network
 * failures, otherwise the error's own message. Without a view errors are only logged. Loading
 * dialogs are left to the caller.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    public static final String NETWORK_ERROR = "网络连接异常，请检查网络后重试";

    public BaseView mView;

    public String mErrorMsg;

    public BaseObserver(BaseView view) {
        this.mView = view;
    }

    public BaseObserver(BaseView view, String errorMsg) {
        this.mView = view;
        this.mErrorMsg = errorMsg;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (mView == null) {
            return;
        }
        if (!TextUtils.isEmpty(mErrorMsg)) {
            mView.showErrorMsg(mErrorMsg);
        } else if (e instanceof IOException || e instanceof HttpException) {
            mView.showErrorMsg(NETWORK_ERROR);
        } else if (!TextUtils.isEmpty(e.getMessage())) {
            mView.showErrorMsg(e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
