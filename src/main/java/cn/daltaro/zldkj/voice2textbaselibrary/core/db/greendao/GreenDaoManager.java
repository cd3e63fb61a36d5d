package cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao;

import app.core.AppBootstrap;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app's greenDAO database once and hands out sessions over it.
 */
public class GreenDaoManager {
    public static final String DB_NAME = "voice2text.db";
    private static volatile GreenDaoManager instance;
    private final DaoMaster daoMaster;

    private GreenDaoManager() {
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(AppBootstrap.getApp(), DB_NAME) {
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                DaoMaster.createAllTables(db, true);
            }
        };
        daoMaster = new DaoMaster(helper.getWritableDb());
    }

    public static GreenDaoManager getInstance() {
        if (instance == null) {
            synchronized (GreenDaoManager.class) {
                if (instance == null) {
                    instance = new GreenDaoManager();
                }
            }
        }
        return instance;
    }

    /** A session of its own: entities read through it are not cached across calls. */
    public DaoSession getNewSession() {
        return daoMaster.newSession();
    }
}
