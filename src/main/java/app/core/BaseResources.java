package app.core;

/**
 * The base module's resource ids under the names its callers use.
 */
public final class BaseResources {

    public static final class Layout2 {
        public static final int layout_toast = R.layout.layout_toast;
    }

    public static final class Id {
        public static final int tv_content = R.id.tv_content;
    }

    public static final class StringIds {
        public static final int permission_record = R.string.permission_record;
        public static final int permission_write_and_read = R.string.permission_write_and_read;
        public static final int permission_refuse_camera = R.string.permission_refuse_camera;
        public static final int permission_refuse_record = R.string.permission_refuse_record;
        public static final int permission_refuse_write_and_read = R.string.permission_refuse_write_and_read;
    }

    public static final class DialogStyle {
        public static final int AsyncTaskDialog = R.style.AsyncTaskDialog;
    }
}
