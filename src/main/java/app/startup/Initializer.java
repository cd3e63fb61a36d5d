/*
 * Component that builds a value of type T from a Context. StartupManager creates each class listed
 * by dependencies before calling create on it.
 */
package app.startup;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

public interface Initializer<T> {

    @NonNull
    T create(@NonNull Context context);

    /**
     * Must return a list, never null, because StartupManager calls isEmpty on it. An empty list
     * means create runs at once.
     */
    @NonNull
    List<Class<? extends Initializer<?>>> dependencies();
}
