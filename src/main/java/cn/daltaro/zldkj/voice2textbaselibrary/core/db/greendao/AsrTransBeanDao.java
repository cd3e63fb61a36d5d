/*
 * Maps AsrTransBean to the ASR_TRANS_BEAN table for greenDAO's AbstractDao. Properties fixes each
 * field's ordinal and createTable builds the matching columns. bindValues writes an entity into a
 * prepared statement at index ordinal plus one, and readEntity rebuilds one from a cursor at
 * offset plus ordinal, so a column added or moved must change in every one of these places
 * together. After an insert, updateKeyAfterInsert copies the new row id into the entity.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AsrTransBean;

/**
 * DAO for table "ASR_TRANS_BEAN", written by hand in the form greenDAO generates (no annotation
 * processor runs in this build).
 */
public class AsrTransBeanDao extends AbstractDao<AsrTransBean, Long> {

    public static final String TABLENAME = "ASR_TRANS_BEAN";

    /**
     * Properties of entity AsrTransBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The id property is flagged as the primary key and named _id, the column name Android
         * cursor code commonly expects.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property TextResult = new Property(2, String.class, "textResult", false, "TEXT_RESULT");
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
    }


    public AsrTransBeanDao(DaoConfig config) {
        super(config);
    }

    public AsrTransBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing database does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ASR_TRANS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"TEXT_RESULT\" TEXT," + // 2: textResult
                "\"CREATE_TIME\" INTEGER NOT NULL);"); // 3: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ASR_TRANS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AsrTransBean entity) {
        // Clearing first matters because greenDAO reuses the statement. A null field is skipped
        // below, and without the clear it would keep the previous entity's value instead of NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        String textResult = entity.getTextResult();
        if (textResult != null) {
            stmt.bindString(3, textResult);
        }
        // Bound unconditionally because createTime is a primitive long, matching the NOT NULL
        // column.
        stmt.bindLong(4, entity.getCreateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AsrTransBean entity) {
        // Same binding as the DatabaseStatement version above, for Android's own SQLiteStatement;
        // the two must stay identical.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        String textResult = entity.getTextResult();
        if (textResult != null) {
            stmt.bindString(3, textResult);
        }
        stmt.bindLong(4, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; a NULL _id yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AsrTransBean readEntity(Cursor cursor, int offset) {
        AsrTransBean entity = new AsrTransBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AsrTransBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTextResult(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(AsrTransBean entity, long rowId) {
        // Writes the new row id back so the caller's object now has its key; for example, the
        // third insert into a new table sets id 3.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AsrTransBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AsrTransBean entity) {
        // A null id marks an entity that was never inserted; greenDAO tells new entities from
        // stored ones by this.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
