/*
 * Maps AudioFileBean to the AUDIO_FILE_BEAN table for greenDAO's AbstractDao across 27 properties.
 * Properties numbers them 0 to 26. bindValues binds each at index ordinal plus one, readEntity
 * reads each at cursor offset plus ordinal, and createTable declares the same columns, so all four
 * must change together when a field is added. Boxed and String fields are nullable and are skipped
 * when null; primitives are always bound into NOT NULL columns. After an insert,
 * updateKeyAfterInsert puts the new row id into audioId.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;

/**
 * DAO for table "AUDIO_FILE_BEAN", written by hand in the form greenDAO generates (no annotation
 * processor runs in this build).
 */
public class AudioFileBeanDao extends AbstractDao<AudioFileBean, Long> {

    /**
     * Must equal the table name written out in createTable and dropTable; the three strings are
     * separate literals.
     */
    public static final String TABLENAME = "AUDIO_FILE_BEAN";

    /**
     * Properties of entity AudioFileBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * audioId is the key and takes the _id column name, so the entity field and the column
         * name differ.
         */
        public final static Property AudioId = new Property(0, Long.class, "audioId", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property FileName = new Property(3, String.class, "fileName", false, "FILE_NAME");
        public final static Property FileLocalPath = new Property(4, String.class, "fileLocalPath", false, "FILE_LOCAL_PATH");
        public final static Property FileCloudUrl = new Property(5, String.class, "fileCloudUrl", false, "FILE_CLOUD_URL");
        public final static Property ServerFileId = new Property(6, String.class, "serverFileId", false, "SERVER_FILE_ID");
        /**
         * FileType is an int, so it cannot be null in queries; comparing it with 1, 2 or 3 selects
         * audio, folder or live rows.
         */
        public final static Property FileType = new Property(7, int.class, "fileType", false, "FILE_TYPE");
        public final static Property FileSource = new Property(8, int.class, "fileSource", false, "FILE_SOURCE");
        /**
         * FolderId is a boxed Long, so a query for rows without a folder needs an IS NULL test
         * rather than equality with 0.
         */
        public final static Property FolderId = new Property(9, Long.class, "folderId", false, "FOLDER_ID");
        public final static Property FolderName = new Property(10, String.class, "folderName", false, "FOLDER_NAME");
        public final static Property FileSize = new Property(11, long.class, "fileSize", false, "FILE_SIZE");
        public final static Property Duration = new Property(12, int.class, "duration", false, "DURATION");
        public final static Property CreateTime = new Property(13, long.class, "createTime", false, "CREATE_TIME");
        public final static Property ModifiedTime = new Property(14, long.class, "modifiedTime", false, "MODIFIED_TIME");
        public final static Property SwitchTextOrderId = new Property(15, String.class, "switchTextOrderId", false, "SWITCH_TEXT_ORDER_ID");
        public final static Property SwitchTextStatus = new Property(16, int.class, "switchTextStatus", false, "SWITCH_TEXT_STATUS");
        /**
         * SwitchPart is declared boolean but is stored in an integer column as 1 or 0.
         */
        public final static Property SwitchPart = new Property(17, boolean.class, "switchPart", false, "SWITCH_PART");
        public final static Property UploadCloudStatus = new Property(18, int.class, "uploadCloudStatus", false, "UPLOAD_CLOUD_STATUS");
        public final static Property UpdataStatus = new Property(19, int.class, "updataStatus", false, "UPDATA_STATUS");
        /**
         * ShowStatus, like the other status ints, is stored as a plain integer, so a filter such
         * as showStatus equal to 1 compares numbers, not text.
         */
        public final static Property ShowStatus = new Property(20, int.class, "showStatus", false, "SHOW_STATUS");
        public final static Property IsClick = new Property(21, int.class, "isClick", false, "IS_CLICK");
        public final static Property ContentText = new Property(22, String.class, "contentText", false, "CONTENT_TEXT");
        public final static Property ContentDetailJson = new Property(23, String.class, "contentDetailJson", false, "CONTENT_DETAIL_JSON");
        public final static Property HtmlContent = new Property(24, String.class, "htmlContent", false, "HTML_CONTENT");
        public final static Property PureContent = new Property(25, String.class, "pureContent", false, "PURE_CONTENT");
        /**
         * TextResult is the last property, ordinal 26, so its bind index is 27, the highest used
         * below.
         */
        public final static Property TextResult = new Property(26, String.class, "textResult", false, "TEXT_RESULT");
    }


    public AudioFileBeanDao(DaoConfig config) {
        super(config);
    }

    public AudioFileBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL appears exactly on the columns backed by primitive fields, and Long and String
        // fields get nullable columns. _id, as INTEGER PRIMARY KEY AUTOINCREMENT, gets a fresh row
        // id when inserted without one.
        db.execSQL("CREATE TABLE " + constraint + "\"AUDIO_FILE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: audioId
                "\"USER_ID\" TEXT," + // 1: userId
                "\"TITLE\" TEXT," + // 2: title
                "\"FILE_NAME\" TEXT," + // 3: fileName
                "\"FILE_LOCAL_PATH\" TEXT," + // 4: fileLocalPath
                "\"FILE_CLOUD_URL\" TEXT," + // 5: fileCloudUrl
                "\"SERVER_FILE_ID\" TEXT," + // 6: serverFileId
                "\"FILE_TYPE\" INTEGER NOT NULL," + // 7: fileType
                "\"FILE_SOURCE\" INTEGER NOT NULL," + // 8: fileSource
                "\"FOLDER_ID\" INTEGER," + // 9: folderId
                "\"FOLDER_NAME\" TEXT," + // 10: folderName
                "\"FILE_SIZE\" INTEGER NOT NULL," + // 11: fileSize
                "\"DURATION\" INTEGER NOT NULL," + // 12: duration
                "\"CREATE_TIME\" INTEGER NOT NULL," + // 13: createTime
                "\"MODIFIED_TIME\" INTEGER NOT NULL," + // 14: modifiedTime
                "\"SWITCH_TEXT_ORDER_ID\" TEXT," + // 15: switchTextOrderId
                "\"SWITCH_TEXT_STATUS\" INTEGER NOT NULL," + // 16: switchTextStatus
                "\"SWITCH_PART\" INTEGER NOT NULL," + // 17: switchPart
                "\"UPLOAD_CLOUD_STATUS\" INTEGER NOT NULL," + // 18: uploadCloudStatus
                "\"UPDATA_STATUS\" INTEGER NOT NULL," + // 19: updataStatus
                "\"SHOW_STATUS\" INTEGER NOT NULL," + // 20: showStatus
                "\"IS_CLICK\" INTEGER NOT NULL," + // 21: isClick
                "\"CONTENT_TEXT\" TEXT," + // 22: contentText
                "\"CONTENT_DETAIL_JSON\" TEXT," + // 23: contentDetailJson
                "\"HTML_CONTENT\" TEXT," + // 24: htmlContent
                "\"PURE_CONTENT\" TEXT," + // 25: pureContent
                "\"TEXT_RESULT\" TEXT);"); // 26: textResult
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an error; true makes it a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUDIO_FILE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AudioFileBean entity) {
        // Cleared first because greenDAO reuses the statement. A null field below is simply not
        // bound, and the clear makes it NULL instead of the previous entity's value.
        stmt.clearBindings();
        Long audioId = entity.getAudioId();
        if (audioId != null) {
            // A null audioId leaves index 1 unbound, so SQLite picks the next row id on insert.
            stmt.bindLong(1, audioId);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        String title = entity.getTitle();
        if (title != null) {
            // For example, a bean with a null title leaves index 3 NULL, and readEntity later sets
            // the title back to null.
            stmt.bindString(3, title);
        }
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }
        String fileLocalPath = entity.getFileLocalPath();
        if (fileLocalPath != null) {
            stmt.bindString(5, fileLocalPath);
        }
        String fileCloudUrl = entity.getFileCloudUrl();
        if (fileCloudUrl != null) {
            stmt.bindString(6, fileCloudUrl);
        }
        String serverFileId = entity.getServerFileId();
        if (serverFileId != null) {
            stmt.bindString(7, serverFileId);
        }
        // fileType and fileSource are ints bound as longs without a null check, since their
        // columns are NOT NULL.
        stmt.bindLong(8, entity.getFileType());
        stmt.bindLong(9, entity.getFileSource());
        Long folderId = entity.getFolderId();
        // Bound at 10, one past ordinal 9; a null folderId leaves the FOLDER_ID column NULL.
        if (folderId != null) {
            stmt.bindLong(10, folderId);
        }
        String folderName = entity.getFolderName();
        if (folderName != null) {
            stmt.bindString(11, folderName);
        }
        // fileSize, duration and the two times are bound in ordinal order 11 to 14, at indexes 12
        // to 15.
        stmt.bindLong(12, entity.getFileSize());
        stmt.bindLong(13, entity.getDuration());
        stmt.bindLong(14, entity.getCreateTime());
        stmt.bindLong(15, entity.getModifiedTime());
        String switchTextOrderId = entity.getSwitchTextOrderId();
        if (switchTextOrderId != null) {
            stmt.bindString(16, switchTextOrderId);
        }
        stmt.bindLong(17, entity.getSwitchTextStatus());
        // The boolean is turned into 1 or 0 here; readEntity turns any nonzero value back into
        // true.
        stmt.bindLong(18, entity.isSwitchPart() ? 1L : 0L);
        stmt.bindLong(19, entity.getUploadCloudStatus());
        stmt.bindLong(20, entity.getUpdataStatus());
        stmt.bindLong(21, entity.getShowStatus());
        // isClick ends the run of primitive columns at index 22; the remaining five are nullable
        // strings.
        stmt.bindLong(22, entity.getIsClick());
        String contentText = entity.getContentText();
        if (contentText != null) {
            stmt.bindString(23, contentText);
        }
        String contentDetailJson = entity.getContentDetailJson();
        if (contentDetailJson != null) {
            stmt.bindString(24, contentDetailJson);
        }
        String htmlContent = entity.getHtmlContent();
        if (htmlContent != null) {
            stmt.bindString(25, htmlContent);
        }
        String pureContent = entity.getPureContent();
        if (pureContent != null) {
            stmt.bindString(26, pureContent);
        }
        String textResult = entity.getTextResult();
        if (textResult != null) {
            // textResult at 27 is the final placeholder, matching the table's 27 columns.
            stmt.bindString(27, textResult);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AudioFileBean entity) {
        // Same bindings as the DatabaseStatement version, for Android's SQLiteStatement; any
        // change to one must be copied to the other, index by index.
        stmt.clearBindings();
        Long audioId = entity.getAudioId();
        if (audioId != null) {
            stmt.bindLong(1, audioId);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(4, fileName);
        }
        String fileLocalPath = entity.getFileLocalPath();
        if (fileLocalPath != null) {
            stmt.bindString(5, fileLocalPath);
        }
        String fileCloudUrl = entity.getFileCloudUrl();
        if (fileCloudUrl != null) {
            stmt.bindString(6, fileCloudUrl);
        }
        String serverFileId = entity.getServerFileId();
        if (serverFileId != null) {
            stmt.bindString(7, serverFileId);
        }
        // The primitive columns start at index 8, matching ordinal 7 in Properties.
        stmt.bindLong(8, entity.getFileType());
        stmt.bindLong(9, entity.getFileSource());
        Long folderId = entity.getFolderId();
        if (folderId != null) {
            stmt.bindLong(10, folderId);
        }
        String folderName = entity.getFolderName();
        if (folderName != null) {
            stmt.bindString(11, folderName);
        }
        stmt.bindLong(12, entity.getFileSize());
        stmt.bindLong(13, entity.getDuration());
        stmt.bindLong(14, entity.getCreateTime());
        stmt.bindLong(15, entity.getModifiedTime());
        String switchTextOrderId = entity.getSwitchTextOrderId();
        if (switchTextOrderId != null) {
            stmt.bindString(16, switchTextOrderId);
        }
        stmt.bindLong(17, entity.getSwitchTextStatus());
        stmt.bindLong(18, entity.isSwitchPart() ? 1L : 0L);
        stmt.bindLong(19, entity.getUploadCloudStatus());
        stmt.bindLong(20, entity.getUpdataStatus());
        stmt.bindLong(21, entity.getShowStatus());
        stmt.bindLong(22, entity.getIsClick());
        String contentText = entity.getContentText();
        if (contentText != null) {
            stmt.bindString(23, contentText);
        }
        String contentDetailJson = entity.getContentDetailJson();
        if (contentDetailJson != null) {
            stmt.bindString(24, contentDetailJson);
        }
        String htmlContent = entity.getHtmlContent();
        if (htmlContent != null) {
            stmt.bindString(25, htmlContent);
        }
        String pureContent = entity.getPureContent();
        if (pureContent != null) {
            stmt.bindString(26, pureContent);
        }
        String textResult = entity.getTextResult();
        if (textResult != null) {
            stmt.bindString(27, textResult);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the _id at the given offset; NULL yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AudioFileBean readEntity(Cursor cursor, int offset) {
        // Builds an empty bean and fills it. The constructor sets fileType to 1, so the column
        // read below must overwrite it, which it does at offset 7.
        AudioFileBean entity = new AudioFileBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AudioFileBean entity, int offset) {
        // The offset lets the entity start partway through a cursor row; for example, offset 3
        // reads audioId from column 3 and textResult from column 29.
        entity.setAudioId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFileLocalPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFileCloudUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setServerFileId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Primitive columns are read without null checks, matching their NOT NULL declarations.
        entity.setFileType(cursor.getInt(offset + 7));
        entity.setFileSource(cursor.getInt(offset + 8));
        // folderId keeps its null check, so a row with no folder yields a null Long rather than 0.
        entity.setFolderId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setFolderName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // Uses getLong to match the long field, so sizes above 2 GB read back whole.
        entity.setFileSize(cursor.getLong(offset + 11));
        entity.setDuration(cursor.getInt(offset + 12));
        entity.setCreateTime(cursor.getLong(offset + 13));
        entity.setModifiedTime(cursor.getLong(offset + 14));
        entity.setSwitchTextOrderId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSwitchTextStatus(cursor.getInt(offset + 16));
        // Read as a short and compared with 0, so a stored 1 gives true and 0 gives false.
        entity.setSwitchPart(cursor.getShort(offset + 17) != 0);
        entity.setUploadCloudStatus(cursor.getInt(offset + 18));
        entity.setUpdataStatus(cursor.getInt(offset + 19));
        entity.setShowStatus(cursor.getInt(offset + 20));
        entity.setIsClick(cursor.getInt(offset + 21));
        entity.setContentText(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setContentDetailJson(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setHtmlContent(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setPureContent(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        // checked is not read here, as it has no column; a bean made by readEntity(cursor, offset)
        // is therefore unchecked.
        entity.setTextResult(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
     }

    @Override
    protected final Long updateKeyAfterInsert(AudioFileBean entity, long rowId) {
        // Copies the row id assigned by SQLite into audioId, so the same object can then be
        // updated or deleted by key.
        entity.setAudioId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AudioFileBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getAudioId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AudioFileBean entity) {
        // Unlike getKey, this dereferences entity, so the argument must not be null; a null
        // audioId means the bean was never stored.
        return entity.getAudioId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that entities of this type accept a key written back after
        // insert, the path updateKeyAfterInsert serves.
        return true;
    }

}
