package cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.DownLoadQueneBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.DownLoadQueneBeanDao;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.DownLoadQueneBeanDao.Properties;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.GreenDaoManager;

import java.util.List;

/**
 * The cloud download queue (status 0 waiting, 1 downloading, 2 done, 3 failed).
 */
public class DBDownLoadQueneUtil {

    private static DownLoadQueneBeanDao dao() {
        return GreenDaoManager.getInstance().getNewSession().getDownLoadQueneBeanDao();
    }

    /** The cloud file is already waiting or downloading. */
    public static boolean checkRepetitionSubmit(String cloudId) {
        // Counts only waiting (0) and downloading (1) rows, so a file whose download finished or
        // failed can be queued again.
        return dao().queryBuilder().where(Properties.CloudId.eq(cloudId), Properties.Status.in(0, 1)).count() > 0;
    }

    /** At start-up: downloads cut off when the app last stopped count as failed. */
    public static void unComplete2Fail() {
        DownLoadQueneBeanDao dao = dao();
        List<DownLoadQueneBean> list = dao.queryBuilder().where(Properties.Status.in(0, 1)).list();
        for (DownLoadQueneBean bean : list) {
            bean.setStatus(3);
        }
        // Without this, rows left at 0 or 1 by an interrupted run would make checkRepetitionSubmit
        // refuse that file for good. An empty list changes nothing.
        dao.updateInTx(list);
    }
}
