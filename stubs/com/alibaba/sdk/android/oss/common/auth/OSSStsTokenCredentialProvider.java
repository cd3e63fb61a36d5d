/*
 * Stands in for the Alibaba Cloud OSS SDK (not served): the temporary (STS) credentials the backend
 * hands out; the client sends the security token with each upload.
 */
package com.alibaba.sdk.android.oss.common.auth;

public class OSSStsTokenCredentialProvider implements OSSCredentialProvider {
    private final String securityToken;

    /**
     * The key pair is dropped; only the token is kept.
     */
    public OSSStsTokenCredentialProvider(String accessKeyId, String accessKeySecret, String securityToken) {
        this.securityToken = securityToken;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
