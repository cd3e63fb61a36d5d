/*
 * Finds Initializer classes declared as meta-data keys of the InitializationProvider entry, and
 * creates each one in dependency order. discoverInitializers keeps the keys whose value equals the
 * startup string resource and passes each to doInitialize. doInitialize instantiates the class by
 * reflection, recursively creates dependencies that are not cached yet, calls create, and stores
 * the result in createdInstances. The initializing set catches cycles. All creation runs under the
 * static lock, so the cache is shared safely across threads, and getInitialized serves later
 * on-demand requests from the same cache.
 */
package app.startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;
import androidx.startup.StartupException;

import androidx.annotation.NonNull;

import androidx.tracing.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Application 级别的初始化编排器。
 */
@SuppressWarnings({"RedundantSuppression", "rawtypes", "unchecked"})
public final class StartupManager {

    public static final String TAG = "Startup";

    // One lock guards both the lazy singleton creation and every doInitialize call.
    public static final Object lock = new Object();
    // volatile makes the double-checked read in getInitialized see a fully constructed instance.
    public static volatile StartupManager instance;
    @NonNull
    public final Context context;
    @NonNull
    public final Set<Class<? extends Initializer<?>>> discoveredInitializers;
    @NonNull
    public final Map<Class<?>, Object> createdInstances;

    @NonNull
    public static StartupManager getInstance(@NonNull Context context) {
        // The first check skips locking once the instance exists. The second check, under the
        // lock, stops two racing threads from each constructing a manager.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupManager(context);
                }
            }
        }
        return instance;
    }

    public StartupManager(@NonNull Context context) {
        // Keeps the application context, so the long-lived singleton does not hold the caller's
        // own context.
        this.context = context.getApplicationContext();
        this.discoveredInitializers = new HashSet<>();
        this.createdInstances = new HashMap<>();
    }

    /**
     * 读取 InitializationProvider 的 meta-data，初始化其中声明的 Initializer。
     */
    public void discoverInitializers() {
        try {
            Trace.beginSection(TAG);
            ComponentName provider = new ComponentName(context.getPackageName(),
                    InitializationProvider.class.getName());
            ProviderInfo providerInfo = context.getPackageManager()
                    .getProviderInfo(provider, PackageManager.GET_META_DATA);
            Bundle metadata = providerInfo.metaData;
            // Only meta-data values equal to this string mark initializer classes; keys with other
            // values are ignored.
            String startup = context.getString(ResourceIds.StringIds.androidx_startup);
            if (metadata != null) {

                // One set is shared across the whole loop. A successful top-level doInitialize
                // removes every class it added, so the set is empty again before the next key.
                Set<Class<?>> initializing = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    String value = metadata.getString(key, null);
                    if (startup.equals(value)) {
                        // A key that names no loadable class raises ClassNotFoundException, which
                        // the catch below rethrows as StartupException.
                        Class<?> component = Class.forName(key);

                        // Classes that do not implement Initializer are skipped without error.
                        if (Initializer.class.isAssignableFrom(component)) {
                            Class<? extends Initializer<?>> type =
                                    (Class<? extends Initializer<?>>) component;
                            discoveredInitializers.add(type);
                            doInitialize(type, initializing);
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new StartupException(e);
        } finally {
            Trace.endSection();
        }
    }
    @NonNull
    public <T> T doInitialize(@NonNull Class<? extends Initializer<?>> component,
            @NonNull Set<Class<?>> initializing) {
        // Java monitors are reentrant, so the recursive calls for dependencies re-enter this lock
        // on the same thread without blocking.
        synchronized (lock) {
            boolean traceEnabled = Trace.isEnabled();
            try {
                if (traceEnabled) {
                    Trace.beginSection(component.getSimpleName());
                }
                // A class already in the set is being built higher up this call chain. Example: A
                // depends on B and B depends on A. The call for A adds A and recurses into B, B
                // adds B and recurses into A, and A is found here.
                if (initializing.contains(component)) {
                    String cycle = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                    throw new IllegalStateException(cycle);
                }
                Object result;
                // containsKey rather than a null check, so a create that returned null still
                // counts as done and is not built again.
                if (!createdInstances.containsKey(component)) {
                    initializing.add(component);
                    try {
                        // Each initializer class needs a no-argument constructor; any reflection
                        // failure falls into the catch below.
                        Object current = component.getDeclaredConstructor().newInstance();
                        Initializer<?> initializer = (Initializer<?>) current;
                        List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Class<? extends Initializer<?>> dependency : dependencies) {
                                // Dependencies that are already cached are skipped. Only the
                                // dependency's side effect of being cached matters here, because
                                // its returned value is not used.
                                if (!createdInstances.containsKey(dependency)) {
                                    doInitialize(dependency, initializing);
                                }
                            }
                        }
                        // create runs only after all missing dependencies have been created.
                        result = initializer.create(context);

                        // The class leaves the in-progress set before caching, so later requests
                        // for it are not mistaken for cycles.
                        initializing.remove(component);

                        createdInstances.put(component, result);
                    } catch (Throwable throwable) {
                        // Every failure is wrapped, including the IllegalStateException from a
                        // nested cycle check. In the A–B cycle, that exception is wrapped once in
                        // B's frame and again in A's.
                        throw new StartupException(throwable);
                    }
                } else {
                    result = createdInstances.get(component);
                }
                // The cast is unchecked. A T that does not match the stored object fails with
                // ClassCastException where the caller uses the result.
                return (T) result;
            } finally {
                Trace.endSection();
            }
        }
    }
    @NonNull
    public <T> T getInitialized(@NonNull Class<? extends Initializer<T>> clazz) {
        // A fresh set per request. For a class that is already cached, the call simply returns the
        // stored instance.
        Set<Class<?>> initializing = new HashSet<>();
        return doInitialize(clazz, initializing);
    }

    // True only for classes found by discoverInitializers; classes created solely through
    // getInitialized are not added to this set.
    public boolean isDiscovered(@NonNull Class<? extends Initializer<?>> type) {
        return discoveredInitializers.contains(type);
    }
}
