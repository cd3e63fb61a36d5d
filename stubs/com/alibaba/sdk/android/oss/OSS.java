/*
 * Stands in for the Alibaba Cloud OSS SDK (not served): the client interface the app uploads through.
 */
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * Returns nothing, where the SDK returns a PutObjectResult.
 */
public interface OSS {

    /** Uploads the request's local file; throws (unchecked) when the bucket refuses it. */
    void putObject(PutObjectRequest request);
}
