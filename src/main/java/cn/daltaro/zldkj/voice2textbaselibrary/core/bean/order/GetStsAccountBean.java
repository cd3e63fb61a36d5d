/*
 * Carries what an upload needs to reach object storage: an access key pair with a session token,
 * the bucket and endpoint to target, and the folder to write into. Every field is read-only, with
 * no setter or constructor.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order;

/**
 * Temporary object-storage credentials for an upload, with the transcription seconds the user has left.
 */
public class GetStsAccountBean {
    private String accesskey;
    private String accesskeysecret;
    private String securitytoken;
    private String bucketname;
    private String endpoint;
    private String file_dir;
    /**
     * Comes back alongside the credentials, so one reply also gives the remaining quota; as an int
     * it reads 0 when never set.
     */
    private int voicetext_time_surplus;

    public String getAccesskey() {
        return accesskey;
    }

    public String getAccesskeysecret() {
        return accesskeysecret;
    }

    public String getSecuritytoken() {
        return securitytoken;
    }

    public String getBucketname() {
        return bucketname;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getFile_dir() {
        return file_dir;
    }

    public int getVoicetext_time_surplus() {
        return voicetext_time_surplus;
    }
}
