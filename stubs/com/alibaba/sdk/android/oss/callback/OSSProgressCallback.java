/*
 * Stands in for the Alibaba Cloud OSS SDK (not served): the upload progress callback.
 */
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<T> {
    void onProgress(T request, long currentSize, long totalSize);
}
