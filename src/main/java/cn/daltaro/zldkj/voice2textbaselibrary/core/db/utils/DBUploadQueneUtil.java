/*
 * Checks for and adds rows of the upload queue table through a new greenDAO session per call.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.UploadQueneBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.GreenDaoManager;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.UploadQueneBeanDao;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.UploadQueneBeanDao.Properties;

/**
 * The cloud upload queue (status 0 waiting, 1 uploading, 2 done, 3 failed).
 */
public class DBUploadQueneUtil {

    private static UploadQueneBeanDao dao() {
        return GreenDaoManager.getInstance().getNewSession().getUploadQueneBeanDao();
    }

    /** The recording is already waiting or uploading. */
    public static boolean checkRepetitionSubmit(long audioId) {
        // Only statuses 0 and 1 count, so a recording whose earlier upload finished or failed can
        // be queued again.
        return dao().queryBuilder().where(Properties.RecordId.eq(audioId), Properties.Status.in(0, 1)).count() > 0;
    }

    public static long insert(UploadQueneBean bean) {
        // Returns the row id SQLite assigned, the key a queue row is later loaded by.
        return dao().insert(bean);
    }
}
