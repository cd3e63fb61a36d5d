/*
 * Reads AsrTransBean rows of the signed-in user through a new greenDAO session.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AsrTransBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.AsrTransBeanDao.Properties;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.GreenDaoManager;

import java.util.List;

import user.UserManager;

/**
 * The saved speech-recognition transcripts.
 */
public class DBAsrTransUtils {

    /** The current user's transcripts, newest first. */
    public static List<AsrTransBean> getListByUser() {
        // Each call opens its own session and builds a new list, empty when the user has no
        // transcripts.
        return GreenDaoManager.getInstance().getNewSession().getAsrTransBeanDao().queryBuilder()
                .where(Properties.UserId.eq(UserManager.getUserId())).orderDesc(Properties.CreateTime).list();
    }
}
