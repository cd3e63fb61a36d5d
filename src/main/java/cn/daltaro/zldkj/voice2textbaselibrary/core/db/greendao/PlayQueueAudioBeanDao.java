/*
 * Maps PlayQueueAudioBean objects to the three-column PLAY_QUEUE_AUDIO_BEAN table for greenDAO's
 * AbstractDao. All three fields are boxed or String types, so every column, including RECORD_ID,
 * may be NULL, and each is bound or read only after a null check. Properties, createTable, the
 * bind indices (ordinal + 1) and the cursor offsets (offset + ordinal) all share one column order.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.PlayQueueAudioBean;

/**
 * DAO for table "PLAY_QUEUE_AUDIO_BEAN", written by hand in the form greenDAO generates (no
 * annotation processor runs in this build).
 */
public class PlayQueueAudioBeanDao extends AbstractDao<PlayQueueAudioBean, Long> {

    public static final String TABLENAME = "PLAY_QUEUE_AUDIO_BEAN";

    /**
     * Properties of entity PlayQueueAudioBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RecordId = new Property(1, Long.class, "recordId", false, "RECORD_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
    }


    public PlayQueueAudioBeanDao(DaoConfig config) {
        super(config);
    }

    public PlayQueueAudioBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column here is NOT NULL, so a row may carry nothing but its generated _id.
        db.execSQL("CREATE TABLE " + constraint + "\"PLAY_QUEUE_AUDIO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"RECORD_ID\" INTEGER," + // 1: recordId
                "\"TITLE\" TEXT);"); // 2: title
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLAY_QUEUE_AUDIO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PlayQueueAudioBean entity) {
        // Clearing first makes any field skipped below for being null bind as NULL rather than
        // keep a previous entity's value. A null id leaves _id as NULL, so SQLite assigns the next
        // AUTOINCREMENT key.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(2, recordId);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PlayQueueAudioBean entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(2, recordId);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is at offset +
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PlayQueueAudioBean readEntity(Cursor cursor, int offset) {
        PlayQueueAudioBean entity = new PlayQueueAudioBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PlayQueueAudioBean entity, int offset) {
        // With offset 0, title comes from column 2; a row whose columns start at offset 3 supplies
        // it from column 5.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecordId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(PlayQueueAudioBean entity, long rowId) {
        // The insert's row id is the INTEGER PRIMARY KEY value, so it is written back as the
        // entity's id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PlayQueueAudioBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PlayQueueAudioBean entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
