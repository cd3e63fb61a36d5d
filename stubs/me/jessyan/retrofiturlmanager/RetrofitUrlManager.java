/*
 * Stands in for RetrofitUrlManager (me.jessyan, not served): keeps the named base URLs the app
 * registers. Nothing reroutes requests by them here: every API call goes to the one base URL of
 * data.DataManager, which points at this machine.
 */
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, String> domains = new ConcurrentHashMap<>();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void putDomain(String name, String url) {
        domains.put(name, url);
    }
}
