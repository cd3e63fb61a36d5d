/*
 * Holds the int resource id that StartupManager passes to getString, to pick out matching provider
 * meta-data values.
 */
package app.startup;

public final class ResourceIds {
    private ResourceIds() {}
    public static final class StringIds {
        private  StringIds() {}
        public static final int androidx_startup;
        static {
            androidx_startup = 2131820625;
        }
    }
}
