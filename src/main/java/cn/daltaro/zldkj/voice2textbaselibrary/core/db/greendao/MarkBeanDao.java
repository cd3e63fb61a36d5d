/*
 * Maps MarkBean objects to rows of the MARK_BEAN SQLite table for greenDAO's AbstractDao.
 * AbstractDao fills write statements through bindValues and turns cursor rows back into objects
 * through readKey and readEntity. Every member relies on one column order: the Property ordinal,
 * the column's place in createTable, the cursor offset added in readEntity, and the bind index
 * minus one all agree. A new column therefore has to go in at the same position in each. The _id
 * column is the key; it stays null until an insert, after which updateKeyAfterInsert stores the
 * generated row id in markId.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.MarkBean;

/**
 * DAO for table "MARK_BEAN", written by hand in the form greenDAO generates (no annotation
 * processor runs in this build).
 */
public class MarkBeanDao extends AbstractDao<MarkBean, Long> {

    public static final String TABLENAME = "MARK_BEAN";

    /**
     * Properties of entity MarkBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Boxed types (Long, String) mark the columns that may hold NULL, while the primitive long
         * properties below map to NOT NULL columns.
         */
        public final static Property MarkId = new Property(0, Long.class, "markId", true, "_id");
        public final static Property RecordId = new Property(1, Long.class, "recordId", false, "RECORD_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property MarkName = new Property(3, String.class, "markName", false, "MARK_NAME");
        public final static Property TimeNodes = new Property(4, long.class, "timeNodes", false, "TIME_NODES");
        public final static Property CreateTime = new Property(5, long.class, "createTime", false, "CREATE_TIME");
    }


    public MarkBeanDao(DaoConfig config) {
        super(config);
    }

    public MarkBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing MARK_BEAN table is left as it is, whatever columns it
        // already holds.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MARK_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: markId
                "\"RECORD_ID\" INTEGER," + // 1: recordId
                "\"USER_ID\" TEXT," + // 2: userId
                "\"MARK_NAME\" TEXT," + // 3: markName
                "\"TIME_NODES\" INTEGER NOT NULL," + // 4: timeNodes
                "\"CREATE_TIME\" INTEGER NOT NULL);"); // 5: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MARK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MarkBean entity) {
        // Clearing first matters when a compiled statement is reused: a slot skipped below for a
        // null field then binds NULL instead of the previous entity's value. A null markId leaves
        // _id as NULL, so SQLite assigns the next AUTOINCREMENT key.
        stmt.clearBindings();
        Long markId = entity.getMarkId();
        if (markId != null) {
            stmt.bindLong(1, markId);
        }
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(2, recordId);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        String markName = entity.getMarkName();
        if (markName != null) {
            stmt.bindString(4, markName);
        }
        // timeNodes and createTime are primitives and are always bound, matching their NOT NULL
        // columns.
        stmt.bindLong(5, entity.getTimeNodes());
        stmt.bindLong(6, entity.getCreateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MarkBean entity) {
        // Same bindings as the DatabaseStatement overload, and the two must stay in step.
        stmt.clearBindings();
        Long markId = entity.getMarkId();
        if (markId != null) {
            stmt.bindLong(1, markId);
        }
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(2, recordId);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        String markName = entity.getMarkName();
        if (markName != null) {
            stmt.bindString(4, markName);
        }
        stmt.bindLong(5, entity.getTimeNodes());
        stmt.bindLong(6, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the key sits at offset
        // + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MarkBean readEntity(Cursor cursor, int offset) {
        MarkBean entity = new MarkBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MarkBean entity, int offset) {
        // Column i of the entity is read from offset + i. With offset 0, MARK_NAME comes from
        // column 3; if the row's columns start at offset 6, it comes from column 9. The NOT NULL
        // columns are read without an isNull check.
        entity.setMarkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecordId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMarkName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTimeNodes(cursor.getLong(offset + 4));
        entity.setCreateTime(cursor.getLong(offset + 5));
     }

    @Override
    protected final Long updateKeyAfterInsert(MarkBean entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so the row id returned by the insert is the key itself.
        entity.setMarkId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MarkBean entity) {
        if(entity != null) {
            return entity.getMarkId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MarkBean entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getMarkId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
