package cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils;

import android.text.TextUtils;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.AudioFileBeanDao;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.AudioFileBeanDao.Properties;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.GreenDaoManager;

import java.io.File;
import java.util.List;
import java.util.Map;

import user.UserManager;

/**
 * The recordings table (AudioFileBean) as the screens use it. Lists hold the shown rows
 * (showStatus 1), newest first. Renaming or moving a file that is in the cloud marks it
 * updataStatus 1 until the change has been sent (batchUpdataOfUpdataStatus0).
 */
public class DBAudioFileUtils {

    private static AudioFileBeanDao dao() {
        return GreenDaoManager.getInstance().getNewSession().getAudioFileBeanDao();
    }

    /** Inserts the row and returns its new audio id. */
    public static long insertFile(AudioFileBean bean) {
        // greenDAO's insert returns the new row id, which is the audio id key.
        return dao().insert(bean);
    }

    public static void updateAudioFileBean(AudioFileBean bean) {
        dao().update(bean);
    }

    public static void updateFile(AudioFileBean bean) {
        updateAudioFileBean(bean);
    }

    /**
     * Despite the name, the argument is the primary key (audio id). It returns null when there is
     * no such row.
     */
    public static AudioFileBean queryAudioFileByRecordId(long audioId) {
        return dao().load(audioId);
    }

    public static AudioFileBean queryAudioFileByOrderId(String orderId) {
        // Only the first matching row is returned; null when none match.
        List<AudioFileBean> list = dao().queryBuilder().where(Properties.SwitchTextOrderId.eq(orderId)).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public static AudioFileBean queryAudioFileByServerFileId(String serverFileId) {
        // Scoped to the current user, so another user's row with the same server file id is never
        // returned.
        List<AudioFileBean> list = dao().queryBuilder().where(Properties.ServerFileId.eq(serverFileId),
                Properties.UserId.eq(UserManager.getUserId())).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public static List<AudioFileBean> queryAllAudioFile() {
        // Every user's rows, hidden ones included.
        return dao().queryBuilder().orderDesc(Properties.CreateTime).list();
    }

    /** The shown files of the signed-in user (or of nobody while signed out). */
    public static List<AudioFileBean> queryByUserId() {
        return dao().queryBuilder().where(Properties.UserId.eq(UserManager.getUserId()), Properties.ShowStatus.eq(1))
                .orderDesc(Properties.CreateTime).list();
    }

    /** The shown sample files the app ships (user id "-1"). */
    public static List<AudioFileBean> queryDefaultAudioFile() {
        return dao().queryBuilder().where(Properties.UserId.eq("-1"), Properties.ShowStatus.eq(1))
                .orderDesc(Properties.CreateTime).list();
    }

    /** The user's cloud files with a rename or move not yet sent to the server. */
    public static List<AudioFileBean> queryUpdataStatus1ByUserId() {
        return dao().queryBuilder().where(Properties.UserId.eq(UserManager.getUserId()), Properties.UpdataStatus.eq(1)).list();
    }

    public static List<AudioFileBean> queryByFolderId(Long folderId) {
        return dao().queryBuilder().where(Properties.FolderId.eq(folderId), Properties.ShowStatus.eq(1))
                .orderDesc(Properties.CreateTime).list();
    }

    public static int queryNumFileByFolderId(Long folderId) {
        // count() returns a long; the cast to int assumes the count fits.
        return (int) dao().queryBuilder().where(Properties.FolderId.eq(folderId), Properties.ShowStatus.eq(1)).count();
    }

    /** The upload finished: the file is in the cloud as voiceId at url. */
    public static void updataUploadSussess(long audioId, String voiceId, String url) {
        // With no row for audioId nothing is written; the same holds for every lookup-then-update
        // below.
        AudioFileBean bean = queryAudioFileByRecordId(audioId);
        if (bean != null) {
            bean.setUploadCloudStatus(1);
            bean.setServerFileId(voiceId);
            bean.setFileCloudUrl(url);
            updateAudioFileBean(bean);
        }
    }

    private static void rename(AudioFileBean bean, String title) {
        bean.setTitle(title);
        bean.setModifiedTime(System.currentTimeMillis());
        // Only a file that has a server id gets flagged. A local-only file has nothing to send.
        if (!TextUtils.isEmpty(bean.getServerFileId())) {
            bean.setUpdataStatus(1);
        }
        updateAudioFileBean(bean);
    }

    public static void updataTitle(long audioId, String title) {
        AudioFileBean bean = queryAudioFileByRecordId(audioId);
        if (bean != null) {
            rename(bean, title);
        }
    }

    /** A rename made on the cloud copy: the server has it already. */
    public static void updataTitle(String serverFileId, String title) {
        AudioFileBean bean = queryAudioFileByServerFileId(serverFileId);
        if (bean != null) {
            // Unlike rename, this leaves ModifiedTime and UpdataStatus alone, since the server
            // already has the new title.
            bean.setTitle(title);
            updateAudioFileBean(bean);
        }
    }

    private static void move(AudioFileBean bean, Long folderId, String folderName) {
        bean.setFolderId(folderId);
        bean.setFolderName(folderName);
        bean.setModifiedTime(System.currentTimeMillis());
        updateAudioFileBean(bean);
    }

    public static void updataFolderByRecordId(long audioId, Long folderId, String folderName) {
        AudioFileBean bean = queryAudioFileByRecordId(audioId);
        if (bean != null) {
            // The flag is set before move so that move's single update writes it together with the
            // folder.
            if (!TextUtils.isEmpty(bean.getServerFileId())) {
                bean.setUpdataStatus(1);
            }
            move(bean, folderId, folderName);
        }
    }

    /** A move made on the cloud copy: the server has it already. */
    public static void updataFolderByServerFileId(String serverFileId, Long folderId, String folderName) {
        AudioFileBean bean = queryAudioFileByServerFileId(serverFileId);
        if (bean != null) {
            move(bean, folderId, folderName);
        }
    }

    /** A transcription order was made for the file; uploaded: the file went to the cloud for it. */
    public static void updataSwitchStatusByRecordId(String audioId, int switchTextStatus, String orderId, boolean uploaded) {
        // Long.parseLong throws NumberFormatException when audioId is not a decimal number.
        AudioFileBean bean = queryAudioFileByRecordId(Long.parseLong(audioId));
        if (bean != null) {
            bean.setSwitchTextStatus(switchTextStatus);
            bean.setSwitchTextOrderId(orderId);
            // A false uploaded leaves UploadCloudStatus as it was; it never resets it to 0.
            if (uploaded) {
                bean.setUploadCloudStatus(1);
            }
            updateAudioFileBean(bean);
        }
    }

    /** The cloud copy was deleted. */
    public static void updataUpStatus0ByServerFileId(String serverFileId) {
        AudioFileBean bean = queryAudioFileByServerFileId(serverFileId);
        if (bean != null) {
            bean.setUploadCloudStatus(0);
            // Everything tying the row to the cloud copy is cleared. UpdataStatus 0 keeps a
            // pending rename or move from being sent for a file no longer in the cloud. The row
            // itself stays.
            bean.setServerFileId(null);
            bean.setFileCloudUrl(null);
            bean.setUpdataStatus(0);
            updateAudioFileBean(bean);
        }
    }

    /** A recording is saved: its row, inserted when it started, gets the file and is shown. */
    public static void complementFileInfoByRecordId(long audioId, int duration, String fileName, long fileSize, String path) {
        AudioFileBean bean = queryAudioFileByRecordId(audioId);
        if (bean != null) {
            bean.setDuration(duration);
            bean.setFileName(fileName);
            bean.setFileSize(fileSize);
            bean.setFileLocalPath(path);
            bean.setModifiedTime(System.currentTimeMillis());
            // Until this point the row is hidden, and clearShowStatus0ByUserId may delete it.
            bean.setShowStatus(1);
            updateAudioFileBean(bean);
        }
    }

    /**
     * After sign-in the files made signed out become the user's; with a folder given they also
     * move into it (the user's default folder).
     */
    public static void defFile2UserFile(String userId, Long folderId, String folderName) {
        AudioFileBeanDao dao = dao();
        // Rows with an empty user id are the ones made while signed out. The sample files ("-1")
        // do not match.
        List<AudioFileBean> list = dao.queryBuilder().where(Properties.UserId.eq("")).list();
        for (AudioFileBean bean : list) {
            bean.setUserId(userId);
            // With a null folderId, each row keeps its own folder.
            if (folderId != null) {
                bean.setFolderId(folderId);
                bean.setFolderName(folderName);
            }
        }
        // All rows are written in one transaction; an empty list writes nothing.
        dao.updateInTx(list);
    }

    public static void delFileByRecordId(Long audioId) {
        dao().deleteByKey(audioId);
    }

    public static void deleteByAudioId(long audioId) {
        dao().deleteByKey(audioId);
    }

    /** A cloud file downloaded to path: its row gets the local file, or a row is made for it. */
    public static void downFile(VoiceCloudBean cloud, String path) {
        // The lookup is limited to the current user, so a row another user has for the same cloud
        // file is not reused and a new row is made.
        AudioFileBean bean = queryAudioFileByServerFileId(cloud.getId());
        if (bean == null) {
            bean = new AudioFileBean();
            bean.setUserId(UserManager.getUserId());
            bean.setTitle(cloud.getVoice_file_name());
            bean.setFileType(1);
            bean.setServerFileId(cloud.getId());
            bean.setFileCloudUrl(cloud.getVoice_url_true());
            bean.setUploadCloudStatus(1);
            bean.setShowStatus(1);
            bean.setCreateTime(System.currentTimeMillis());
            bean.setFolderId(UserManager.getSaveFolderId());
            bean.setFolderName(UserManager.getSaveFolderName());
        }
        // These fields are refreshed for both the found row and the new one.
        bean.setFileName(new File(path).getName());
        bean.setFileLocalPath(path);
        bean.setFileSize(cloud.getVoice_size());
        bean.setDuration(cloud.getVoice_time());
        bean.setModifiedTime(System.currentTimeMillis());
        // A null audio id means the row is not in the table yet.
        if (bean.getAudioId() == null) {
            insertFile(bean);
        } else {
            updateAudioFileBean(bean);
        }
    }

    /** The cloud file is already in the file library as a local file. */
    public static boolean checkHasCloudFile(String serverFileId) {
        AudioFileBean bean = queryAudioFileByServerFileId(serverFileId);
        // The stored path must still be an existing regular file. A row whose file is gone from
        // disk counts as not downloaded.
        return bean != null && bean.getShowStatus() == 1 && !TextUtils.isEmpty(bean.getFileLocalPath())
                && new File(bean.getFileLocalPath()).isFile();
    }

    /** Removes every hidden row of the user (recordings never finished, files cleared). */
    public static void clearShowStatus0ByUserId() {
        // The delete runs in SQL; entities already loaded stay attached and are not refreshed.
        dao().queryBuilder().where(Properties.UserId.eq(UserManager.getUserId()), Properties.ShowStatus.eq(0))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /** Removes the hidden rows of the user whose audio id maps to true. */
    public static void clearShowStatus0ByUserId(Map<Long, Boolean> selected) {
        AudioFileBeanDao dao = dao();
        for (Map.Entry<Long, Boolean> entry : selected.entrySet()) {
            // False or null values are skipped. Each selected id runs its own delete.
            if (Boolean.TRUE.equals(entry.getValue())) {
                // The ShowStatus 0 and user conditions mean a shown row, or another user's row,
                // survives even when selected.
                dao.queryBuilder().where(Properties.AudioId.eq(entry.getKey()), Properties.ShowStatus.eq(0),
                        Properties.UserId.eq(UserManager.getUserId())).buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }

    /** The server has the renames and moves of these files. */
    public static void batchUpdataOfUpdataStatus0(List<AudioFileBean> beans) {
        // The flags are changed on the given entities first, then all are written in one
        // transaction.
        for (AudioFileBean bean : beans) {
            bean.setUpdataStatus(0);
        }
        dao().updateInTx(beans);
    }
}
