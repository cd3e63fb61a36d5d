/*
 * Builds the Alibaba Cloud OSS client settings: 60 s connection and socket timeouts, at most 20
 * concurrent requests and 2 retries on error. It also wraps temporary STS credentials in a
 * credential provider.
 */
package oss;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

/**
 * OSS 工具类
 */
public class OssFactory {

    public static ClientConfiguration createClientConfig() {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(60000);
        conf.setSocketTimeout(60000);
        conf.setMaxConcurrentRequest(20);
        conf.setMaxErrorRetry(2);
        return conf;
    }


    /**
     * The key id, secret and security token are handed to the provider unchanged.
     */
    public static OSSCredentialProvider createCredentialProvider(String accessKeyId, String securityKeySecret, String securityToken) {
        return new OSSStsTokenCredentialProvider(accessKeyId, securityKeySecret, securityToken);

    }
}
