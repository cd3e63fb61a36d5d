/*
 * Maps RealTimeTransBean objects to rows of REAL_TIME_TRANS_BEAN for greenDAO's AbstractDao.
 * bindValues copies an entity into a write statement, and readEntity copies a cursor row back into
 * an entity. The Property ordinal, the column's place in createTable, the bind index minus one and
 * the cursor offset all use the same order, so a column change must be made in each. The _id key
 * starts as null and is filled by updateKeyAfterInsert once the row exists.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.RealTimeTransBean;

/**
 * DAO for table "REAL_TIME_TRANS_BEAN", written by hand in the form greenDAO generates (no annotation
 * processor runs in this build).
 */
public class RealTimeTransBeanDao extends AbstractDao<RealTimeTransBean, Long> {

    public static final String TABLENAME = "REAL_TIME_TRANS_BEAN";

    /**
     * Properties of entity RealTimeTransBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * String and Long properties map to nullable columns, while the primitive fileSize and
         * createTime map to NOT NULL columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property FileLocalPath = new Property(2, String.class, "fileLocalPath", false, "FILE_LOCAL_PATH");
        public final static Property FileSize = new Property(3, long.class, "fileSize", false, "FILE_SIZE");
        public final static Property TextResult = new Property(4, String.class, "textResult", false, "TEXT_RESULT");
        public final static Property CreateTime = new Property(5, long.class, "createTime", false, "CREATE_TIME");
    }


    public RealTimeTransBeanDao(DaoConfig config) {
        super(config);
    }

    public RealTimeTransBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing REAL_TIME_TRANS_BEAN table is left unchanged, whatever
        // columns it already has.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"REAL_TIME_TRANS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"FILE_LOCAL_PATH\" TEXT," + // 2: fileLocalPath
                "\"FILE_SIZE\" INTEGER NOT NULL," + // 3: fileSize
                "\"TEXT_RESULT\" TEXT," + // 4: textResult
                "\"CREATE_TIME\" INTEGER NOT NULL);"); // 5: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REAL_TIME_TRANS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RealTimeTransBean entity) {
        // Clearing first makes every field skipped below for being null bind as NULL instead of
        // keeping an earlier entity's value. A null id lets SQLite assign the next AUTOINCREMENT
        // key.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String fileLocalPath = entity.getFileLocalPath();
        if (fileLocalPath != null) {
            stmt.bindString(3, fileLocalPath);
        }
        // fileSize and createTime are primitives and are always bound, as their NOT NULL columns
        // require.
        stmt.bindLong(4, entity.getFileSize());
        String textResult = entity.getTextResult();
        if (textResult != null) {
            stmt.bindString(5, textResult);
        }
        stmt.bindLong(6, entity.getCreateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RealTimeTransBean entity) {
        // Same bindings as the DatabaseStatement overload, and the two must stay identical.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String fileLocalPath = entity.getFileLocalPath();
        if (fileLocalPath != null) {
            stmt.bindString(3, fileLocalPath);
        }
        stmt.bindLong(4, entity.getFileSize());
        String textResult = entity.getTextResult();
        if (textResult != null) {
            stmt.bindString(5, textResult);
        }
        stmt.bindLong(6, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the key sits at offset
        // + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RealTimeTransBean readEntity(Cursor cursor, int offset) {
        RealTimeTransBean entity = new RealTimeTransBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RealTimeTransBean entity, int offset) {
        // Column i is read from offset + i. With offset 0, TEXT_RESULT comes from column 4; if the
        // row's columns start at offset 6, it comes from column 10. The NOT NULL columns skip the
        // isNull check.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileLocalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileSize(cursor.getLong(offset + 3));
        entity.setTextResult(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateTime(cursor.getLong(offset + 5));
     }

    @Override
    protected final Long updateKeyAfterInsert(RealTimeTransBean entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so the row id from the insert is the key, and after this
        // hasKey returns true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RealTimeTransBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RealTimeTransBean entity) {
        // Expects a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that RealTimeTransBean objects can be changed in place, as
        // updateKeyAfterInsert and the refilling readEntity do.
        return true;
    }

}
