/*
 * Maps DownLoadQueneBean objects to rows of a five-column table keyed by an auto-increment id.
 * createTable and dropTable serve DaoMaster's bulk create and drop. The bind methods turn a bean
 * into statement parameters for writes, the read methods turn a cursor row back into a bean, and
 * updateKeyAfterInsert copies the new row id into the bean. Column order is shared by Properties,
 * the CREATE statement, the bind indexes and the cursor offsets, so all four must change together.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.DownLoadQueneBean;

/**
 * DAO for table "DOWN_LOAD_QUENE_BEAN", written by hand in the form greenDAO generates (no annotation
 * processor runs in this build).
 */
public class DownLoadQueneBeanDao extends AbstractDao<DownLoadQueneBean, Long> {

    public static final String TABLENAME = "DOWN_LOAD_QUENE_BEAN";

    /**
     * Properties of entity DownLoadQueneBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark this property as the primary key, stored in the _id
         * column rather than in a column named ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CloudId = new Property(1, String.class, "cloudId", false, "CLOUD_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        /**
         * Status and createTime are primitive types, so the bean never holds null for them, which
         * matches their NOT NULL columns.
         */
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
        public final static Property CreateTime = new Property(4, long.class, "createTime", false, "CREATE_TIME");
    }


    public DownLoadQueneBeanDao(DaoConfig config) {
        super(config);
    }

    public DownLoadQueneBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOWN_LOAD_QUENE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"CLOUD_ID\" TEXT," + // 1: cloudId
                "\"USER_ID\" TEXT," + // 2: userId
                "\"STATUS\" INTEGER NOT NULL," + // 3: status
                "\"CREATE_TIME\" INTEGER NOT NULL);"); // 4: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWN_LOAD_QUENE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownLoadQueneBean entity) {
        // Clearing first means a null cloudId in a reused statement binds NULL, instead of keeping
        // the previous bean's value in slot 2.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite's AUTOINCREMENT picks the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String cloudId = entity.getCloudId();
        if (cloudId != null) {
            stmt.bindString(2, cloudId);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getCreateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownLoadQueneBean entity) {
        // Binds the same slots as the DatabaseStatement overload, but on a raw Android statement;
        // the two must be kept in step.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String cloudId = entity.getCloudId();
        if (cloudId != null) {
            stmt.bindString(2, cloudId);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so with offset 5 the key is
        // read from column 5 and cloudId from column 6.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DownLoadQueneBean readEntity(Cursor cursor, int offset) {
        DownLoadQueneBean entity = new DownLoadQueneBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DownLoadQueneBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCloudId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Status and createTime need no null checks because their columns are NOT NULL.
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(DownLoadQueneBean entity, long rowId) {
        // Writes the row id that SQLite assigned back into the bean and returns it as the key. For
        // example, the first insert into a table that never held rows sets id to 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DownLoadQueneBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DownLoadQueneBean entity) {
        // Unlike getKey, this expects a non-null entity; a bean without an id counts as not yet
        // inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
