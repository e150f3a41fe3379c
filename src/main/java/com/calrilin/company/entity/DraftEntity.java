/*
 * A draft is saved through greenDAO. By greenDAO's convention, the generated DAO builds loaded
 * rows with the full constructor, while app code fills new drafts through the empty constructor
 * and the setters. The image path list passes through ImgPathConverter to and from a single text
 * column.
 */
package com.calrilin.company.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.converter.PropertyConverter;

import java.io.Serializable;
import java.util.List;

/** A story draft kept in the local SQLite database (table DRAFT_ENTITY, see greendao.DraftEntityDao). */
@Entity
public class DraftEntity implements Serializable {
    /**
     * A fixed value lets drafts serialized before a compatible field change still deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A null id lets the database assign the next id when the draft is inserted.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Links each draft to one customer's id.
     */
    private String customerId;
    private String title;
    private String content;
    private String countryId;
    private String countryName;
    @Convert(converter = ImgPathConverter.class, columnType = String.class)
    private List<String> imgPath;
    private long updateTime;

    public DraftEntity(Long id, String customerId, String title, String content, String countryId, String countryName, List<String> imgPath, long updateTime) {
        this.id = id;
        this.customerId = customerId;
        this.title = title;
        this.content = content;
        this.countryId = countryId;
        this.countryName = countryName;
        this.imgPath = imgPath;
        this.updateTime = updateTime;
    }

    public DraftEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCountryId() {
        return this.countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public List<String> getImgPath() {
        return this.imgPath;
    }

    public void setImgPath(List<String> imgPath) {
        this.imgPath = imgPath;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /** Stores the image path list as one JSON text column. */
    public static class ImgPathConverter implements PropertyConverter<List<String>, String> {
        @Override
        public List<String> convertToEntityProperty(String databaseValue) {
            // The anonymous TypeToken subclass keeps the List<String> element type that erasure
            // would lose, so Gson returns a list of strings. For example, two paths stored as a
            // two-element JSON array come back as a two-element list.
            return databaseValue == null ? null : new Gson().fromJson(databaseValue, new TypeToken<List<String>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<String> entityProperty) {
            // Null maps to a null column and an empty list to an empty JSON array. A new Gson is
            // built on every call in both directions.
            return entityProperty == null ? null : new Gson().toJson(entityProperty);
        }
    }
}
