/*
 * Stands in for the Alibaba Cloud OSS SDK (not served): what signs the client's requests.
 */
package com.alibaba.sdk.android.oss.common.auth;

/**
 * Empty here, where the SDK's interface declares getFederationToken.
 */
public interface OSSCredentialProvider {
}
