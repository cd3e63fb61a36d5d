/*
 * Maps FolderBean objects to rows of a six-column table whose key, folderId, lives in the _id
 * column. Writes go through the bind methods and reads through readKey and readEntity, and after
 * an insert updateKeyAfterInsert stores the new row id as folderId. The boolean defaultFolder is
 * kept as an integer, so it is converted both when binding and when reading.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.FolderBean;

/**
 * DAO for table "FOLDER_BEAN", written by hand in the form greenDAO generates (no annotation
 * processor runs in this build).
 */
public class FolderBeanDao extends AbstractDao<FolderBean, Long> {

    public static final String TABLENAME = "FOLDER_BEAN";

    /**
     * Properties of entity FolderBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property is named folderId, not id, yet it maps to the _id column, so key
         * queries use FolderId.
         */
        public final static Property FolderId = new Property(0, Long.class, "folderId", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property FolderName = new Property(2, String.class, "folderName", false, "FOLDER_NAME");
        /**
         * SQLite has no boolean type, so this value is stored in an INTEGER NOT NULL column as 0
         * or 1.
         */
        public final static Property DefaultFolder = new Property(3, boolean.class, "defaultFolder", false, "DEFAULT_FOLDER");
        public final static Property CreateTime = new Property(4, long.class, "createTime", false, "CREATE_TIME");
        /**
         * Both timestamps are primitive longs and are bound on every write, as their NOT NULL
         * columns require.
         */
        public final static Property ModifiedTime = new Property(5, long.class, "modifiedTime", false, "MODIFIED_TIME");
    }


    public FolderBeanDao(DaoConfig config) {
        super(config);
    }

    public FolderBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true lets createAllTables run on a file that already has FOLDER_BEAN without
        // raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FOLDER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: folderId
                "\"USER_ID\" TEXT," + // 1: userId
                "\"FOLDER_NAME\" TEXT," + // 2: folderName
                "\"DEFAULT_FOLDER\" INTEGER NOT NULL," + // 3: defaultFolder
                "\"CREATE_TIME\" INTEGER NOT NULL," + // 4: createTime
                "\"MODIFIED_TIME\" INTEGER NOT NULL);"); // 5: modifiedTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOLDER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FolderBean entity) {
        // Clearing is needed so that a null userId or folderName binds NULL, rather than whatever
        // a reused statement held before.
        stmt.clearBindings();
        Long folderId = entity.getFolderId();
        // A null folderId leaves slot 1 NULL, and SQLite assigns the next key.
        if (folderId != null) {
            stmt.bindLong(1, folderId);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        String folderName = entity.getFolderName();
        if (folderName != null) {
            stmt.bindString(3, folderName);
        }
        // true is bound as 1 and false as 0.
        stmt.bindLong(4, entity.isDefaultFolder() ? 1L : 0L);
        stmt.bindLong(5, entity.getCreateTime());
        stmt.bindLong(6, entity.getModifiedTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FolderBean entity) {
        // Mirrors the DatabaseStatement overload slot for slot, but on a raw Android statement.
        stmt.clearBindings();
        Long folderId = entity.getFolderId();
        if (folderId != null) {
            stmt.bindLong(1, folderId);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        String folderName = entity.getFolderName();
        if (folderName != null) {
            stmt.bindString(3, folderName);
        }
        stmt.bindLong(4, entity.isDefaultFolder() ? 1L : 0L);
        stmt.bindLong(5, entity.getCreateTime());
        stmt.bindLong(6, entity.getModifiedTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's range; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FolderBean readEntity(Cursor cursor, int offset) {
        // Builds an empty bean and fills it through the overload below, so both read paths share
        // one column mapping.
        FolderBean entity = new FolderBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FolderBean entity, int offset) {
        entity.setFolderId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFolderName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Any nonzero value reads as true: 1 gives true, 0 gives false, and a stray 2 would also
        // give true.
        entity.setDefaultFolder(cursor.getShort(offset + 3) != 0);
        entity.setCreateTime(cursor.getLong(offset + 4));
        entity.setModifiedTime(cursor.getLong(offset + 5));
     }

    @Override
    protected final Long updateKeyAfterInsert(FolderBean entity, long rowId) {
        // Sets folderId from the assigned row id and returns it as the key; for example, rowId 7
        // makes getFolderId() return 7.
        entity.setFolderId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FolderBean entity) {
        if(entity != null) {
            return entity.getFolderId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FolderBean entity) {
        // Unlike getKey, this needs a non-null entity; a folder without a folderId is treated as
        // not yet stored.
        return entity.getFolderId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
