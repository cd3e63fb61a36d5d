/*
 * Builds one session's set of nine DAOs from the config map that DaoMaster fills. For each DAO,
 * the constructor clones its config, gives the copy an identity scope of the requested type,
 * builds the DAO on that copy and registers it under its entity class. After that, calls keyed by
 * entity class reach the right DAO. clear empties the per-session caches, and the getters return
 * the DAOs that were built once here.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AsrTransBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.DownLoadQueneBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.FolderBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.MarkBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.node.NodeDetail;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.PlayQueueAudioBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.RealTimeTransBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.UploadQueneBean;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each field holds a clone of the master's config, and only these clones receive an identity
     * scope in this session.
     */
    private final DaoConfig asrTransBeanDaoConfig;
    private final DaoConfig audioFileBeanDaoConfig;
    private final DaoConfig downLoadQueneBeanDaoConfig;
    private final DaoConfig folderBeanDaoConfig;
    private final DaoConfig markBeanDaoConfig;
    private final DaoConfig nodeDetailDaoConfig;
    private final DaoConfig playQueueAudioBeanDaoConfig;
    private final DaoConfig realTimeTransBeanDaoConfig;
    private final DaoConfig uploadQueneBeanDaoConfig;

    /**
     * Each DAO is built once per session, on the session's database and its own cloned config.
     */
    private final AsrTransBeanDao asrTransBeanDao;
    private final AudioFileBeanDao audioFileBeanDao;
    private final DownLoadQueneBeanDao downLoadQueneBeanDao;
    private final FolderBeanDao folderBeanDao;
    private final MarkBeanDao markBeanDao;
    private final NodeDetailDao nodeDetailDao;
    private final PlayQueueAudioBeanDao playQueueAudioBeanDao;
    private final RealTimeTransBeanDao realTimeTransBeanDao;
    private final UploadQueneBeanDao uploadQueneBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null for a DAO class that DaoMaster never registered, and clone then throws.
        // Cloning keeps the identity scope set up next local to this session.
        asrTransBeanDaoConfig = daoConfigMap.get(AsrTransBeanDao.class).clone();
        // With IdentityScopeType.Session this attaches a cache of loaded entities keyed by primary
        // key; with None, no cache is kept.
        asrTransBeanDaoConfig.initIdentityScope(type);

        audioFileBeanDaoConfig = daoConfigMap.get(AudioFileBeanDao.class).clone();
        audioFileBeanDaoConfig.initIdentityScope(type);

        downLoadQueneBeanDaoConfig = daoConfigMap.get(DownLoadQueneBeanDao.class).clone();
        downLoadQueneBeanDaoConfig.initIdentityScope(type);

        folderBeanDaoConfig = daoConfigMap.get(FolderBeanDao.class).clone();
        folderBeanDaoConfig.initIdentityScope(type);

        markBeanDaoConfig = daoConfigMap.get(MarkBeanDao.class).clone();
        markBeanDaoConfig.initIdentityScope(type);

        nodeDetailDaoConfig = daoConfigMap.get(NodeDetailDao.class).clone();
        nodeDetailDaoConfig.initIdentityScope(type);

        playQueueAudioBeanDaoConfig = daoConfigMap.get(PlayQueueAudioBeanDao.class).clone();
        playQueueAudioBeanDaoConfig.initIdentityScope(type);

        realTimeTransBeanDaoConfig = daoConfigMap.get(RealTimeTransBeanDao.class).clone();
        realTimeTransBeanDaoConfig.initIdentityScope(type);

        uploadQueneBeanDaoConfig = daoConfigMap.get(UploadQueneBeanDao.class).clone();
        uploadQueneBeanDaoConfig.initIdentityScope(type);

        // The DAOs are built only after all configs are ready, and passing this lets each DAO
        // reach back to its session.
        asrTransBeanDao = new AsrTransBeanDao(asrTransBeanDaoConfig, this);
        audioFileBeanDao = new AudioFileBeanDao(audioFileBeanDaoConfig, this);
        downLoadQueneBeanDao = new DownLoadQueneBeanDao(downLoadQueneBeanDaoConfig, this);
        folderBeanDao = new FolderBeanDao(folderBeanDaoConfig, this);
        markBeanDao = new MarkBeanDao(markBeanDaoConfig, this);
        nodeDetailDao = new NodeDetailDao(nodeDetailDaoConfig, this);
        playQueueAudioBeanDao = new PlayQueueAudioBeanDao(playQueueAudioBeanDaoConfig, this);
        realTimeTransBeanDao = new RealTimeTransBeanDao(realTimeTransBeanDaoConfig, this);
        uploadQueneBeanDao = new UploadQueneBeanDao(uploadQueneBeanDaoConfig, this);

        // Maps each entity class to its DAO, so the session's generic methods, such as inserting a
        // bean, find the DAO from the object's class. NodeDetail comes from a different package
        // than the other beans but is registered the same way.
        registerDao(AsrTransBean.class, asrTransBeanDao);
        registerDao(AudioFileBean.class, audioFileBeanDao);
        registerDao(DownLoadQueneBean.class, downLoadQueneBeanDao);
        registerDao(FolderBean.class, folderBeanDao);
        registerDao(MarkBean.class, markBeanDao);
        registerDao(NodeDetail.class, nodeDetailDao);
        registerDao(PlayQueueAudioBean.class, playQueueAudioBeanDao);
        registerDao(RealTimeTransBean.class, realTimeTransBeanDao);
        registerDao(UploadQueneBean.class, uploadQueneBeanDao);
    }

    /**
     * Drops every cached entity in this session, so the next load reads fresh rows instead of
     * returning objects already in memory. Stored data is untouched, and this has no effect when
     * the session was opened with IdentityScopeType.None.
     */
    public void clear() {
        asrTransBeanDaoConfig.clearIdentityScope();
        audioFileBeanDaoConfig.clearIdentityScope();
        downLoadQueneBeanDaoConfig.clearIdentityScope();
        folderBeanDaoConfig.clearIdentityScope();
        markBeanDaoConfig.clearIdentityScope();
        nodeDetailDaoConfig.clearIdentityScope();
        playQueueAudioBeanDaoConfig.clearIdentityScope();
        realTimeTransBeanDaoConfig.clearIdentityScope();
        uploadQueneBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the same instance for the whole lifetime of the session.
     */
    public AsrTransBeanDao getAsrTransBeanDao() {
        return asrTransBeanDao;
    }

    public AudioFileBeanDao getAudioFileBeanDao() {
        return audioFileBeanDao;
    }

    public DownLoadQueneBeanDao getDownLoadQueneBeanDao() {
        return downLoadQueneBeanDao;
    }

    public FolderBeanDao getFolderBeanDao() {
        return folderBeanDao;
    }

    public MarkBeanDao getMarkBeanDao() {
        return markBeanDao;
    }

    public NodeDetailDao getNodeDetailDao() {
        return nodeDetailDao;
    }

    public PlayQueueAudioBeanDao getPlayQueueAudioBeanDao() {
        return playQueueAudioBeanDao;
    }

    public RealTimeTransBeanDao getRealTimeTransBeanDao() {
        return realTimeTransBeanDao;
    }

    public UploadQueneBeanDao getUploadQueneBeanDao() {
        return uploadQueneBeanDao;
    }

}
