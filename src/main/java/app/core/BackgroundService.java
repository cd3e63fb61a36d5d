package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The interface the playback service hands to the screens bound to it.
 */
public interface BackgroundService extends IInterface {

    String DESCRIPTOR = "app.core.BackgroundService";

    /**
     * The service side: the binder returned from onBind.
     */
    abstract class ServiceStub extends Binder implements BackgroundService {

        public ServiceStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The service's interface behind a binder of this process; null for none or another one.
         */
        public static BackgroundService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof BackgroundService ? (BackgroundService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
