package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other;

/**
 * Reply of the add-user-app-num call; the app only stores it (UserCache.save).
 */
public class AddUserAppNumBean {
}
