/*
 * Reads and changes MarkBean rows, each call through a new greenDAO session, so no entity cache is
 * shared between calls.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.MarkBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.GreenDaoManager;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.MarkBeanDao;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.MarkBeanDao.Properties;

import java.util.List;

/**
 * The time marks of recordings, in time order.
 */
public class DBMarkUtils {

    private static MarkBeanDao dao() {
        return GreenDaoManager.getInstance().getNewSession().getMarkBeanDao();
    }

    public static List<MarkBean> queryByRecordId(Long recordId) {
        // A record with no marks gives an empty list.
        return dao().queryBuilder().where(Properties.RecordId.eq(recordId)).orderAsc(Properties.TimeNodes).list();
    }

    public static long insert(MarkBean mark) {
        return dao().insert(mark);
    }

    public static void delMarkById(long markId) {
        dao().deleteByKey(markId);
    }

    public static void updataMarkNameByMarkId(long markId, String markName) {
        MarkBeanDao dao = dao();
        // load returns null for an unknown id, so renaming a deleted mark changes nothing.
        MarkBean mark = dao.load(markId);
        if (mark != null) {
            mark.setMarkName(markName);
            dao.update(mark);
        }
    }

    /** After sign-in the marks set signed out become the user's. */
    public static void tmp2UserId(String userId) {
        MarkBeanDao dao = dao();
        // Marks made while signed out carry the user id "".
        List<MarkBean> list = dao.queryBuilder().where(Properties.UserId.eq("")).list();
        for (MarkBean mark : list) {
            mark.setUserId(userId);
        }
        // All reassigned rows are written in one transaction; an empty list writes nothing.
        dao.updateInTx(list);
    }
}
