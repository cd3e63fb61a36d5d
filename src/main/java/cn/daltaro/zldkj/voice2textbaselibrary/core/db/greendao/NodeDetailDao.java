/*
 * Maps NodeDetail objects to the 21-column NODE_DETAIL table for greenDAO's AbstractDao.
 * bindValues fills insert and update statements from an entity, and readEntity builds or refills
 * an entity from a cursor row. Position ties everything together: Property ordinal n is column n
 * in createTable, cursor column offset + n in readEntity, and bind index n + 1 in bindValues.
 * Adding or moving a field therefore means editing Properties, createTable, both bindValues and
 * both readEntity methods. Only mid, the _id key, and the seven text fields can be NULL; the other
 * thirteen values are primitives stored in NOT NULL columns.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.node.NodeDetail;

/**
 * DAO for table "NODE_DETAIL", written by hand in the form greenDAO generates (no annotation
 * processor runs in this build).
 */
public class NodeDetailDao extends AbstractDao<NodeDetail, Long> {

    public static final String TABLENAME = "NODE_DETAIL";

    /**
     * Properties of entity NodeDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * mid is the only boxed Long, so it is the only numeric value that can be null, as it is
         * before the first insert. The int-typed properties are stored as SQLite INTEGER just like
         * the long ones.
         */
        public final static Property Mid = new Property(0, Long.class, "mid", true, "_id");
        public final static Property NodeId = new Property(1, int.class, "nodeId", false, "NODE_ID");
        public final static Property DirId = new Property(2, int.class, "dirId", false, "DIR_ID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property VoiceUrl = new Property(5, String.class, "voiceUrl", false, "VOICE_URL");
        public final static Property VoiceSize = new Property(6, long.class, "voiceSize", false, "VOICE_SIZE");
        public final static Property VoiceFormat = new Property(7, String.class, "voiceFormat", false, "VOICE_FORMAT");
        public final static Property VoiceDuration = new Property(8, long.class, "voiceDuration", false, "VOICE_DURATION");
        public final static Property VoiceCloudId = new Property(9, int.class, "voiceCloudId", false, "VOICE_CLOUD_ID");
        public final static Property Content = new Property(10, String.class, "content", false, "CONTENT");
        public final static Property VoiceIsVoicetext = new Property(11, int.class, "voiceIsVoicetext", false, "VOICE_IS_VOICETEXT");
        public final static Property UpdateTime = new Property(12, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property CreateTime = new Property(13, long.class, "createTime", false, "CREATE_TIME");
        public final static Property ShowType = new Property(14, int.class, "showType", false, "SHOW_TYPE");
        public final static Property VoicePauseTimePoint = new Property(15, int.class, "voicePauseTimePoint", false, "VOICE_PAUSE_TIME_POINT");
        public final static Property HtmlContent = new Property(16, String.class, "htmlContent", false, "HTML_CONTENT");
        public final static Property ContentDetail = new Property(17, String.class, "contentDetail", false, "CONTENT_DETAIL");
        public final static Property UpdateStatus = new Property(18, int.class, "updateStatus", false, "UPDATE_STATUS");
        public final static Property ConsumeTime = new Property(19, long.class, "consumeTime", false, "CONSUME_TIME");
        public final static Property VoiceLocalPath = new Property(20, String.class, "voiceLocalPath", false, "VOICE_LOCAL_PATH");
    }


    public NodeDetailDao(DaoConfig config) {
        super(config);
    }

    public NodeDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing NODE_DETAIL table is kept unchanged, whatever columns
        // it already has.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NODE_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: mid
                "\"NODE_ID\" INTEGER NOT NULL," + // 1: nodeId
                "\"DIR_ID\" INTEGER NOT NULL," + // 2: dirId
                "\"TITLE\" TEXT," + // 3: title
                "\"TYPE\" INTEGER NOT NULL," + // 4: type
                "\"VOICE_URL\" TEXT," + // 5: voiceUrl
                "\"VOICE_SIZE\" INTEGER NOT NULL," + // 6: voiceSize
                "\"VOICE_FORMAT\" TEXT," + // 7: voiceFormat
                "\"VOICE_DURATION\" INTEGER NOT NULL," + // 8: voiceDuration
                "\"VOICE_CLOUD_ID\" INTEGER NOT NULL," + // 9: voiceCloudId
                "\"CONTENT\" TEXT," + // 10: content
                "\"VOICE_IS_VOICETEXT\" INTEGER NOT NULL," + // 11: voiceIsVoicetext
                "\"UPDATE_TIME\" INTEGER NOT NULL," + // 12: updateTime
                "\"CREATE_TIME\" INTEGER NOT NULL," + // 13: createTime
                "\"SHOW_TYPE\" INTEGER NOT NULL," + // 14: showType
                "\"VOICE_PAUSE_TIME_POINT\" INTEGER NOT NULL," + // 15: voicePauseTimePoint
                "\"HTML_CONTENT\" TEXT," + // 16: htmlContent
                "\"CONTENT_DETAIL\" TEXT," + // 17: contentDetail
                "\"UPDATE_STATUS\" INTEGER NOT NULL," + // 18: updateStatus
                "\"CONSUME_TIME\" INTEGER NOT NULL," + // 19: consumeTime
                "\"VOICE_LOCAL_PATH\" TEXT);"); // 20: voiceLocalPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NODE_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NodeDetail entity) {
        // Clearing first keeps a reused statement from carrying an earlier entity's value into a
        // slot that is skipped below because the field is null; such slots bind NULL instead.
        stmt.clearBindings();
        Long mid = entity.getMid();
        if (mid != null) {
            // A null mid leaves _id as NULL, so SQLite assigns the next AUTOINCREMENT key on
            // insert.
            stmt.bindLong(1, mid);
        }
        // The int getters are widened to long for bindLong. The column is INTEGER either way, and
        // readEntity reads these values back with getInt.
        stmt.bindLong(2, entity.getNodeId());
        stmt.bindLong(3, entity.getDirId());
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
        stmt.bindLong(5, entity.getType());
        String voiceUrl = entity.getVoiceUrl();
        if (voiceUrl != null) {
            stmt.bindString(6, voiceUrl);
        }
        stmt.bindLong(7, entity.getVoiceSize());
        String voiceFormat = entity.getVoiceFormat();
        if (voiceFormat != null) {
            stmt.bindString(8, voiceFormat);
        }
        stmt.bindLong(9, entity.getVoiceDuration());
        stmt.bindLong(10, entity.getVoiceCloudId());
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(11, content);
        }
        // Indices 12 to 16 bind only primitives, so each of them is always set.
        stmt.bindLong(12, entity.getVoiceIsVoicetext());
        stmt.bindLong(13, entity.getUpdateTime());
        stmt.bindLong(14, entity.getCreateTime());
        stmt.bindLong(15, entity.getShowType());
        stmt.bindLong(16, entity.getVoicePauseTimePoint());
        String htmlContent = entity.getHtmlContent();
        if (htmlContent != null) {
            stmt.bindString(17, htmlContent);
        }
        String contentDetail = entity.getContentDetail();
        if (contentDetail != null) {
            stmt.bindString(18, contentDetail);
        }
        stmt.bindLong(19, entity.getUpdateStatus());
        stmt.bindLong(20, entity.getConsumeTime());
        String voiceLocalPath = entity.getVoiceLocalPath();
        // The last bind index, 21, is one past the last Property ordinal, 20, because SQLite
        // parameters count from 1.
        if (voiceLocalPath != null) {
            stmt.bindString(21, voiceLocalPath);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NodeDetail entity) {
        // Same bindings as the DatabaseStatement overload above, and the two must stay identical.
        stmt.clearBindings();
        Long mid = entity.getMid();
        if (mid != null) {
            stmt.bindLong(1, mid);
        }
        stmt.bindLong(2, entity.getNodeId());
        stmt.bindLong(3, entity.getDirId());
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
        stmt.bindLong(5, entity.getType());
        String voiceUrl = entity.getVoiceUrl();
        if (voiceUrl != null) {
            stmt.bindString(6, voiceUrl);
        }
        stmt.bindLong(7, entity.getVoiceSize());
        String voiceFormat = entity.getVoiceFormat();
        if (voiceFormat != null) {
            stmt.bindString(8, voiceFormat);
        }
        stmt.bindLong(9, entity.getVoiceDuration());
        stmt.bindLong(10, entity.getVoiceCloudId());
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(11, content);
        }
        stmt.bindLong(12, entity.getVoiceIsVoicetext());
        stmt.bindLong(13, entity.getUpdateTime());
        stmt.bindLong(14, entity.getCreateTime());
        stmt.bindLong(15, entity.getShowType());
        stmt.bindLong(16, entity.getVoicePauseTimePoint());
        String htmlContent = entity.getHtmlContent();
        if (htmlContent != null) {
            stmt.bindString(17, htmlContent);
        }
        String contentDetail = entity.getContentDetail();
        if (contentDetail != null) {
            stmt.bindString(18, contentDetail);
        }
        stmt.bindLong(19, entity.getUpdateStatus());
        stmt.bindLong(20, entity.getConsumeTime());
        String voiceLocalPath = entity.getVoiceLocalPath();
        if (voiceLocalPath != null) {
            stmt.bindString(21, voiceLocalPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the key is read at
        // offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NodeDetail readEntity(Cursor cursor, int offset) {
        // Passes the values in column order to NodeDetail's 21-argument constructor, so the
        // argument order must match that constructor's parameter order. Swapping two arguments of
        // the same type, such as updateTime and createTime, would still compile but store each
        // value in the other field.
        NodeDetail entity = new NodeDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // mid
            cursor.getInt(offset + 1), // nodeId
            cursor.getInt(offset + 2), // dirId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.getInt(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // voiceUrl
            cursor.getLong(offset + 6), // voiceSize
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // voiceFormat
            cursor.getLong(offset + 8), // voiceDuration
            cursor.getInt(offset + 9), // voiceCloudId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // content
            cursor.getInt(offset + 11), // voiceIsVoicetext
            cursor.getLong(offset + 12), // updateTime
            cursor.getLong(offset + 13), // createTime
            cursor.getInt(offset + 14), // showType
            cursor.getInt(offset + 15), // voicePauseTimePoint
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // htmlContent
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // contentDetail
            cursor.getInt(offset + 18), // updateStatus
            cursor.getLong(offset + 19), // consumeTime
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // voiceLocalPath
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NodeDetail entity, int offset) {
        // Refills an existing entity, reading column i from offset + i. With offset 0,
        // VOICE_LOCAL_PATH comes from column 20; with offset 5, it comes from column 25.
        entity.setMid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // NOT NULL columns are read directly, without the isNull check the nullable text columns
        // get.
        entity.setNodeId(cursor.getInt(offset + 1));
        entity.setDirId(cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setVoiceUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVoiceSize(cursor.getLong(offset + 6));
        entity.setVoiceFormat(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVoiceDuration(cursor.getLong(offset + 8));
        entity.setVoiceCloudId(cursor.getInt(offset + 9));
        entity.setContent(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setVoiceIsVoicetext(cursor.getInt(offset + 11));
        entity.setUpdateTime(cursor.getLong(offset + 12));
        entity.setCreateTime(cursor.getLong(offset + 13));
        entity.setShowType(cursor.getInt(offset + 14));
        entity.setVoicePauseTimePoint(cursor.getInt(offset + 15));
        entity.setHtmlContent(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setContentDetail(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUpdateStatus(cursor.getInt(offset + 18));
        entity.setConsumeTime(cursor.getLong(offset + 19));
        entity.setVoiceLocalPath(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }

    @Override
    protected final Long updateKeyAfterInsert(NodeDetail entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so the insert's row id is the key, and storing it makes
        // hasKey true afterwards.
        entity.setMid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NodeDetail entity) {
        if(entity != null) {
            return entity.getMid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NodeDetail entity) {
        // Unlike getKey, this requires a non-null entity.
        return entity.getMid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that NodeDetail objects can be changed in place, as
        // updateKeyAfterInsert and the refilling readEntity do.
        return true;
    }

}
