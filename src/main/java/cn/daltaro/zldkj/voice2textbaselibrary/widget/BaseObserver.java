package cn.daltaro.zldkj.voice2textbaselibrary.widget;

import android.text.TextUtils;
import android.util.Log;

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

    // Private and not named mView: the presenters' own mView stays visible inside their observers.
    private final BaseView baseView;

    private final String errorMsg;

    public BaseObserver(BaseView view) {
        this(view, null);
    }

    public BaseObserver(BaseView view, String errorMsg) {
        this.baseView = view;
        this.errorMsg = errorMsg;
    }

    @Override
    public void onError(Throwable e) {
        Log.w("BaseObserver", e);
        // Logging comes before the view check, so errors are recorded even without a view.
        if (baseView == null) {
            return;
        }
        // A fixed message wins over whatever kind of error arrived.
        if (!TextUtils.isEmpty(errorMsg)) {
            baseView.showErrorMsg(errorMsg);
        } else if (e instanceof IOException || e instanceof HttpException) {
            baseView.showErrorMsg(NETWORK_ERROR);
        } else if (!TextUtils.isEmpty(e.getMessage())) {
            baseView.showErrorMsg(e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
