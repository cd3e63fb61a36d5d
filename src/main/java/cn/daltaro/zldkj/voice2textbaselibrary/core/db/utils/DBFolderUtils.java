package cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils;

import app.config.UserCache;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.FolderBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.FolderBeanDao;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.FolderBeanDao.Properties;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.GreenDaoManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import user.UserManager;

/**
 * The folders of the current user (user id "" while signed out), the default folder first.
 */
public class DBFolderUtils {

    private static FolderBeanDao dao() {
        return GreenDaoManager.getInstance().getNewSession().getFolderBeanDao();
    }

    public static List<FolderBean> queryFolderByUserId() {
        // Sorting DefaultFolder descending puts the true row before the rest. The other folders
        // follow oldest first.
        return dao().queryBuilder().where(Properties.UserId.eq(UserManager.getUserId()))
                .orderDesc(Properties.DefaultFolder).orderAsc(Properties.CreateTime).list();
    }

    /** The id of the user's folder of that name, or null. */
    public static Long queryFolderIdByFolderName(String folderName) {
        List<FolderBean> list = dao().queryBuilder().where(Properties.UserId.eq(UserManager.getUserId()),
                Properties.FolderName.eq(folderName)).limit(1).list();
        // If two folders share the name, limit(1) returns only one id, and with no ordering which
        // one is not fixed.
        return list.isEmpty() ? null : list.get(0).getFolderId();
    }

    /** The user's default folder as defFolderId (Long) and defFolderName, or null when there is none. */
    public static Map queryDefFolderId(String userId) {
        List<FolderBean> list = dao().queryBuilder().where(Properties.UserId.eq(userId),
                Properties.DefaultFolder.eq(true)).limit(1).list();
        // Callers must handle null. insertDefFolder relies on it to decide whether to insert.
        if (list.isEmpty()) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("defFolderId", list.get(0).getFolderId());
        map.put("defFolderName", list.get(0).getFolderName());
        return map;
    }

    /**
     * Makes the current user's default folder when it is missing. type 1: at start-up; type 2:
     * after sign-in, when new recordings and the list also go to it.
     */
    public static void insertDefFolder(int type) {
        String userId = UserManager.getUserId();
        Map map = queryDefFolderId(userId);
        // Inserts only when the user has no default folder, so calling this at every start-up adds
        // at most one per user id.
        if (map == null) {
            FolderBean folder = newFolder(UserManager.DEFAULT_FOLDER_NAME);
            folder.setDefaultFolder(true);
            dao().insert(folder);
            // Read back so that map holds the generated folder id for the cache below.
            map = queryDefFolderId(userId);
        }
        // Type 1 leaves the cached current and save folders unchanged.
        if (type == 2) {
            UserCache.put("cur_folder_id", map.get("defFolderId"));
            UserCache.put("cur_folder_name", map.get("defFolderName"));
            UserCache.put("save_folder_id", map.get("defFolderId"));
            UserCache.put("save_folder_name", map.get("defFolderName"));
        }
    }

    private static FolderBean newFolder(String folderName) {
        FolderBean folder = new FolderBean();
        folder.setUserId(UserManager.getUserId());
        folder.setFolderName(folderName);
        folder.setCreateTime(System.currentTimeMillis());
        // A new folder starts with its modified time equal to its create time.
        folder.setModifiedTime(folder.getCreateTime());
        return folder;
    }

    public static long insertNewFolder(String folderName) {
        return dao().insert(newFolder(folderName));
    }

    public static void updataFolderNameByFolderId(String folderName, long folderId) {
        FolderBeanDao dao = dao();
        FolderBean folder = dao.load(folderId);
        // An unknown id does nothing.
        if (folder != null) {
            folder.setFolderName(folderName);
            folder.setModifiedTime(System.currentTimeMillis());
            dao.update(folder);
        }
    }

    public static void deleteFolderByFolderId(long folderId) {
        dao().deleteByKey(folderId);
    }

    /** After sign-in the folders made signed out become the user's. */
    public static void updataFolderUserId(String userId) {
        FolderBeanDao dao = dao();
        // Only rows with an empty user id are moved; other users' folders stay theirs. An empty
        // list changes nothing.
        List<FolderBean> list = dao.queryBuilder().where(Properties.UserId.eq("")).list();
        for (FolderBean folder : list) {
            folder.setUserId(userId);
        }
        dao.updateInTx(list);
    }
}
