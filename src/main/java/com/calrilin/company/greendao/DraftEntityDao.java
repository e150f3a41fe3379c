/* Stand-in for the greenDAO generator's output: written by hand in its generated form. */
package com.calrilin.company.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calrilin.company.entity.DraftEntity;
import com.calrilin.company.entity.DraftEntity.ImgPathConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "DRAFT_ENTITY".
 */
public class DraftEntityDao extends AbstractDao<DraftEntity, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable; change all three together.
     */
    public static final String TABLENAME = "DRAFT_ENTITY";

    /**
     * Properties of entity DraftEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The property indexes 0 to 7 must follow the column order of CREATE TABLE, the bind
         * positions (index plus one) and the cursor offsets in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CustomerId = new Property(1, String.class, "customerId", false, "CUSTOMER_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property CountryId = new Property(4, String.class, "countryId", false, "COUNTRY_ID");
        public final static Property CountryName = new Property(5, String.class, "countryName", false, "COUNTRY_NAME");
        public final static Property ImgPath = new Property(6, String.class, "imgPath", false, "IMG_PATH");
        /**
         * updateTime is a primitive long that matches the NOT NULL column, so it is always bound
         * and read with no null check.
         */
        public final static Property UpdateTime = new Property(7, long.class, "updateTime", false, "UPDATE_TIME");
    }

    /**
     * Turns the imgPath list into one TEXT value and back; a single instance serves every read and
     * write of this DAO.
     */
    private final ImgPathConverter imgPathConverter = new ImgPathConverter();

    public DraftEntityDao(DaoConfig config) {
        super(config);
    }

    public DraftEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so running it against
        // an existing schema does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT on the INTEGER PRIMARY KEY makes SQLite hand out ids that are never
        // reused, even after rows are deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"DRAFT_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CUSTOMER_ID\" TEXT," + // 1: customerId
                "\"TITLE\" TEXT," + // 2: title
                "\"CONTENT\" TEXT," + // 3: content
                "\"COUNTRY_ID\" TEXT," + // 4: countryId
                "\"COUNTRY_NAME\" TEXT," + // 5: countryName
                "\"IMG_PATH\" TEXT," + // 6: imgPath
                "\"UPDATE_TIME\" INTEGER NOT NULL );"); // 7: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRAFT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DraftEntity entity) {
        // Statements are reused, and a null field skips its bind; without this clear, the previous
        // entity's value would stay bound in that slot.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Statement parameters start at 1, so property index 0 binds at 1; a null id leaves
            // the slot NULL, and SQLite then assigns the next rowid on insert.
            stmt.bindLong(1, id);
        }

        String customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindString(2, customerId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }

        String countryId = entity.getCountryId();
        if (countryId != null) {
            stmt.bindString(5, countryId);
        }

        String countryName = entity.getCountryName();
        if (countryName != null) {
            stmt.bindString(6, countryName);
        }

        // getImgPath returns a raw List; the converter turns it into the string stored in
        // IMG_PATH, and a null list stores NULL.
        List imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(7, imgPathConverter.convertToDatabaseValue(imgPath));
        }
        // Example: an entity with only updateTime set binds parameter 8 and leaves 1 to 7 NULL.
        stmt.bindLong(8, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DraftEntity entity) {
        // Same binding rules as the DatabaseStatement overload, for the platform SQLiteStatement
        // path; any column change must be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindString(2, customerId);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }

        String countryId = entity.getCountryId();
        if (countryId != null) {
            stmt.bindString(5, countryId);
        }

        String countryName = entity.getCountryName();
        if (countryName != null) {
            stmt.bindString(6, countryName);
        }

        List imgPath = entity.getImgPath();
        if (imgPath != null) {
            stmt.bindString(7, imgPathConverter.convertToDatabaseValue(imgPath));
        }
        stmt.bindLong(8, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset+0; offset lets the entity's columns start later in a wider
        // cursor, and a NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DraftEntity readEntity(Cursor cursor, int offset) {
        // Builds the entity through its full constructor in column order; getLong and getString
        // are guarded by isNull because getLong returns 0 for SQL NULL, which would turn a missing
        // id into 0 instead of null.
        DraftEntity entity = new DraftEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // customerId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // countryId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // countryName
                cursor.isNull(offset + 6) ? null : imgPathConverter.convertToEntityProperty(cursor.getString(offset + 6)), // imgPath
                cursor.getLong(offset + 7) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DraftEntity entity, int offset) {
        // Refills an object already in memory with the same column mapping, so a refresh changes
        // that object in place instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCustomerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCountryId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCountryName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImgPath(cursor.isNull(offset + 6) ? null : imgPathConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setUpdateTime(cursor.getLong(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(DraftEntity entity, long rowId) {
        // Writes the rowid SQLite assigned back into the entity, so the same object can be updated
        // or deleted after insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DraftEntity entity) {
        // A null entity gives a null key here rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DraftEntity entity) {
        // A null id means the entity has no row yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
