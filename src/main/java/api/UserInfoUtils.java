package api;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.config.UserCache;

/**
 * 用户信息工具: the signed-in user's token and id as the API calls send them.
 */
public class UserInfoUtils {

    public static String getToken() {
        return UserCache.get("token", "");
    }

    public static String getUserId() {
        return UserCache.getUserId();
    }

    /**
     * Encodes a value (the token) for a form or query parameter.
     */
    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
