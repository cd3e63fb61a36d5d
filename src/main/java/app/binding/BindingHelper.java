package app.binding;

import butterknife.Unbinder;

public final class BindingHelper {

    static {
        // Reading EMPTY makes sure Unbinder is initialized together with this class.
        Unbinder unbinder = Unbinder.EMPTY;
    }

    /**
     * Calling this forces the class to load, so its static block runs and Unbinder is initialized
     * with it.
     */
    public static void initialize() {
        noop();
    }

    public static void noop(){}
}
