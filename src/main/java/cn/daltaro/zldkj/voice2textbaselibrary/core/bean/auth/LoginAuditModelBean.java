package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth;

/**
 * Reply of the review-mode sign-in: the account's open id.
 */
public class LoginAuditModelBean {
    private String openid;

    /**
     * Spelled all lowercase; callers use this exact name.
     */
    public String getopenid() {
        return openid;
    }
}
