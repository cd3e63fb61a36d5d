/*
 * Stands in for the Alibaba Cloud OSS SDK (not served): PUTs the request's file to
 * endpoint/bucket/objectKey over HTTP with the STS security token, the way the backend's STS
 * answer describes the bucket (the backend stand-in serves it on loopback).
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends a path-style PUT to endpoint/bucket/objectKey with just the STS token header, unlike the
 * OSS SDK, which signs each request and puts the bucket in the host name.
 */
public class OSSClient implements OSS {
    private final String endpoint;
    private final OSSCredentialProvider credentials;
    private final ClientConfiguration conf;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentials, ClientConfiguration conf) {
        this.endpoint = endpoint.contains("://") ? endpoint : "http://" + endpoint;
        this.credentials = credentials;
        this.conf = conf != null ? conf : new ClientConfiguration();
    }

    @Override
    public void putObject(PutObjectRequest request) {
        IOException last = null;
        for (int attempt = 0; attempt <= conf.maxErrorRetry; attempt++) {
            try {
                put(request);
                return;
            } catch (IOException e) {
                last = e;
            }
        }
        // Throws unchecked after maxErrorRetry + 1 tries, where the SDK's putObject throws its
        // checked ClientException or ServiceException.
        throw new IllegalStateException("OSS upload failed: " + last.getMessage(), last);
    }

    private void put(PutObjectRequest request) throws IOException {
        File file = new File(request.getUploadFilePath());
        URL url = new URL(endpoint.replaceAll("/+$", "") + "/" + request.getBucketName() + "/" + request.getObjectKey());
        HttpURLConnection http = (HttpURLConnection) url.openConnection();
        try {
            http.setConnectTimeout(conf.connectionTimeout);
            http.setReadTimeout(conf.socketTimeout);
            http.setRequestMethod("PUT");
            http.setDoOutput(true);
            http.setFixedLengthStreamingMode(file.length());
            if (credentials instanceof OSSStsTokenCredentialProvider) {
                http.setRequestProperty("x-oss-security-token", ((OSSStsTokenCredentialProvider) credentials).getSecurityToken());
            }
            long sent = 0;
            byte[] buf = new byte[8192];
            try (InputStream in = new FileInputStream(file); OutputStream out = http.getOutputStream()) {
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    sent += n;
                    if (request.getProgressCallback() != null) {
                        request.getProgressCallback().onProgress(request, sent, file.length());
                    }
                }
            }
            int code = http.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
        } finally {
            http.disconnect();
        }
    }
}
