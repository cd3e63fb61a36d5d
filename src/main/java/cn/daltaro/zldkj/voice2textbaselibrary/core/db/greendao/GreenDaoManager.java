package cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao;

import android.app.Application;

import app.core.AppBootstrap;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app's greenDAO database once per Application and hands out sessions over it.
 */
public class GreenDaoManager {
    public static final String DB_NAME = "voice2text.db";
    /**
     * volatile makes a fully constructed instance visible to threads that read it outside the
     * lock.
     */
    private static volatile GreenDaoManager instance;
    private final Application app;
    private final DaoMaster daoMaster;

    private GreenDaoManager(Application app) {
        this.app = app;
        // onUpgrade only creates tables that do not exist yet. Existing tables keep their old
        // columns and rows, and no table is dropped.
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(app, DB_NAME) {
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                DaoMaster.createAllTables(db, true);
            }
        };
        // Opening the writable database here runs creation or upgrade during construction, on the
        // calling thread.
        daoMaster = new DaoMaster(helper.getWritableDb());
    }

    public static GreenDaoManager getInstance() {
        Application app = AppBootstrap.getApp();
        // The instance is rebuilt whenever the current Application is not the one it was built
        // with. The second check inside the lock stops two threads from both building one.
        if (instance == null || instance.app != app) {
            synchronized (GreenDaoManager.class) {
                if (instance == null || instance.app != app) {
                    instance = new GreenDaoManager(app);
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
