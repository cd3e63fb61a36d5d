/*
 * Stands in for the Alibaba Cloud OSS SDK (not served): the client's timeouts and retries.
 */
package com.alibaba.sdk.android.oss;

public class ClientConfiguration {
    int connectionTimeout = 15000;
    int socketTimeout = 15000;
    int maxErrorRetry = 2;

    public void setConnectionTimeout(int millis) {
        connectionTimeout = millis;
    }

    public void setSocketTimeout(int millis) {
        socketTimeout = millis;
    }

    /** Uploads here run one at a time on the caller's thread, so the limit has nothing to bound. */
    public void setMaxConcurrentRequest(int max) {
    }

    public void setMaxErrorRetry(int retries) {
        maxErrorRetry = retries;
    }
}
