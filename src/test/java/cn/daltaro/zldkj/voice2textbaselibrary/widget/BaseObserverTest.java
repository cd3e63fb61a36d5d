/*
 * Drives a BaseObserver subclass through failing Observables on a real OnlyLookActivity built by
 * Robolectric, and reads the toast each failure produces. Each case subscribes a fresh observer
 * whose onNext does nothing, so only its error handling is tested. The cases share one activity
 * and run in order, and each assertion reads the latest toast. The last case clears the toast
 * record first, so a null result can only mean that this view-less observer showed nothing.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;

import app.media.RxSchedulers;
import app.media.ToastUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.other.OnlyLookActivity;
import io.reactivex.Observable;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The observer's error path, shown on a real screen: the fixed message wins, a network failure
 * gets the network notice, a backend refusal (unwrapped by handleResult) shows the backend's
 * message, and without a screen nothing is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    /**
     * The empty onNext is never reached, because every case here ends in an error; T only has to
     * match the Observable's element type.
     */
    private static <T> BaseObserver<T> observer(OnlyLookActivity view, String errorMsg) {
        return new BaseObserver<T>(view, errorMsg) {
            @Override
            public void onNext(T t) {
            }
        };
    }

    /**
     * Idles the main looper so any queued toast is shown, then returns the text of the shared
     * ToastUtils.messageView, or null if Robolectric has recorded no toast at all.
     */
    private static String shownToast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getLatestToast() == null ? null : ToastUtils.messageView.getText().toString();
    }

    @Test
    public void errorsReachTheScreenAsMessages() {
        OnlyLookActivity view = Robolectric.buildActivity(OnlyLookActivity.class).setup().get();

        // With no fixed message, a non-IO exception shows its own message.
        Observable.<String>error(new IllegalStateException("boom")).subscribeWith(observer(view, null));
        assertEquals("boom", shownToast());

        // An IOException with no fixed message shows BaseObserver.NETWORK_ERROR, not the
        // exception's "timeout".
        Observable.<String>error(new IOException("timeout")).subscribeWith(observer(view, null));
        assertEquals(BaseObserver.NETWORK_ERROR, shownToast());

        // A non-null errorMsg takes precedence over the network notice.
        Observable.<String>error(new IOException("timeout")).subscribeWith(observer(view, "保存失败"));
        assertEquals("保存失败", shownToast());

        // A status 0 body, which handleResult turns into an error that carries msg, so the toast
        // shows "余额不足".
        BaseResponse<String> refused = new Gson().fromJson("{\"status\":0,\"msg\":\"余额不足\"}",
                new com.google.gson.reflect.TypeToken<BaseResponse<String>>() { }.getType());
        Observable.just(refused).compose(RxSchedulers.<String>handleResult()).subscribeWith(observer(view, null));
        assertEquals("余额不足", shownToast());

        // Without this reset, the previous case's toast would still count as the latest one, and
        // the null check could not pass.
        ShadowToast.reset();
        Observable.<String>error(new IOException("timeout")).subscribeWith(observer(null, "保存失败"));
        assertNull(shownToast());
    }
}
