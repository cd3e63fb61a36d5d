package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth;

/**
 * Reply of a sign-in: the session token and the user ids.
 */
public class LoginBean {
    private String token;
    /**
     * Ids are strings, not numbers; compare them with equals, not ==.
     */
    private String user_id;
    private String user_id_authcode;

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_id_authcode() {
        return user_id_authcode;
    }
}
