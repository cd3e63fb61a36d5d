/*
 * Maps UploadQueneBean objects to rows of the upload queue table and back for greenDAO's
 * AbstractDao, keyed by a Long id. Each Property ordinal must match the column's place in
 * createTable, its bind index minus one and its cursor offset, because bindValues and readEntity
 * work by position alone. bindValues fills insert and update statements, readEntity builds or
 * refills an entity from a cursor row, and updateKeyAfterInsert copies the SQLite row id back into
 * the entity. The id, recordId, userId and title columns may be NULL and are bound only when set;
 * the five primitive columns are declared NOT NULL and are always bound.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.UploadQueneBean;

/**
 * DAO for table "UPLOAD_QUENE_BEAN", written by hand in the form greenDAO generates (no annotation
 * processor runs in this build).
 */
public class UploadQueneBeanDao extends AbstractDao<UploadQueneBean, Long> {

    /**
     * Must stay equal to the quoted table name in createTable and dropTable, which do not read
     * this constant.
     */
    public static final String TABLENAME = "UPLOAD_QUENE_BEAN";

    /**
     * Properties of entity UploadQueneBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks the primary key, stored in column "_id"; ordinal 0 means cursor
         * offset+0 and bind index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RecordId = new Property(1, Long.class, "recordId", false, "RECORD_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        /**
         * Primitive types from here on match the NOT NULL columns, which is why readEntity reads
         * them without an isNull check.
         */
        public final static Property FileSize = new Property(4, long.class, "fileSize", false, "FILE_SIZE");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
        public final static Property CurProgress = new Property(6, long.class, "curProgress", false, "CUR_PROGRESS");
        public final static Property TotalProgress = new Property(7, long.class, "totalProgress", false, "TOTAL_PROGRESS");
        public final static Property CreateTime = new Property(8, long.class, "createTime", false, "CREATE_TIME");
    }


    public UploadQueneBeanDao(DaoConfig config) {
        super(config);
    }

    public UploadQueneBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS", so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here is the order bindValues and readEntity rely on; AUTOINCREMENT keeps
        // SQLite from reusing the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"UPLOAD_QUENE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"RECORD_ID\" INTEGER," + // 1: recordId
                "\"USER_ID\" TEXT," + // 2: userId
                "\"TITLE\" TEXT," + // 3: title
                "\"FILE_SIZE\" INTEGER NOT NULL," + // 4: fileSize
                "\"STATUS\" INTEGER NOT NULL," + // 5: status
                "\"CUR_PROGRESS\" INTEGER NOT NULL," + // 6: curProgress
                "\"TOTAL_PROGRESS\" INTEGER NOT NULL," + // 7: totalProgress
                "\"CREATE_TIME\" INTEGER NOT NULL);"); // 8: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPLOAD_QUENE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UploadQueneBean entity) {
        // Statements are reused across entities, so without this a null field skipped below would
        // keep the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id on insert leaves parameter 1 as NULL, so SQLite assigns the next id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(2, recordId);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
        // Bind indexes are the Property ordinal plus one, e.g. FileSize ordinal 4 binds at 5.
        stmt.bindLong(5, entity.getFileSize());
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getCurProgress());
        stmt.bindLong(8, entity.getTotalProgress());
        stmt.bindLong(9, entity.getCreateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UploadQueneBean entity) {
        // Same mapping as the DatabaseStatement overload but for the platform SQLiteStatement; the
        // two must change together.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(2, recordId);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
        stmt.bindLong(5, entity.getFileSize());
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getCurProgress());
        stmt.bindLong(8, entity.getTotalProgress());
        stmt.bindLong(9, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key is read at
        // offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UploadQueneBean readEntity(Cursor cursor, int offset) {
        // Delegates to the three-argument form so new and reused entities share one mapping.
        UploadQueneBean entity = new UploadQueneBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UploadQueneBean entity, int offset) {
        // The nullable columns are checked with isNull so an empty column comes back as null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecordId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFileSize(cursor.getLong(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setCurProgress(cursor.getLong(offset + 6));
        entity.setTotalProgress(cursor.getLong(offset + 7));
        entity.setCreateTime(cursor.getLong(offset + 8));
     }

    @Override
    protected final Long updateKeyAfterInsert(UploadQueneBean entity, long rowId) {
        // The rowId from the insert becomes the id, so hasKey is true afterwards and later updates
        // hit this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UploadQueneBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UploadQueneBean entity) {
        // Unlike getKey, this requires a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run updates for this entity.
        return true;
    }

}
