package cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.RealTimeTransBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.GreenDaoManager;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.RealTimeTransBeanDao;

/**
 * The transcripts of live transcriptions; an audio row keeps its transcript id as switchTextOrderId.
 */
public class DBRealTimeTransUtils {

    private static RealTimeTransBeanDao dao() {
        return GreenDaoManager.getInstance().getNewSession().getRealTimeTransBeanDao();
    }

    /** The transcript of that id, or null (also for an empty or non-numeric id). */
    public static RealTimeTransBean getRealTimeTranBeanById(String id) {
        try {
            // Long.parseLong throws NumberFormatException for null, "" and text such as "12a", and
            // each becomes null below. A missing row also gives null from load.
            return dao().load(Long.parseLong(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static long insertFile(RealTimeTransBean bean) {
        return dao().insert(bean);
    }

    public static void updateRealTimeTransBean(RealTimeTransBean bean) {
        dao().update(bean);
    }
}
