/*
 * Room entity for a named section of a check list within an activity, with a position held in
 * index. Unlike the option and batch tables, the primary key is the string id alone, so a given
 * section id is stored once across all activities and check lists.
 */
package br.eti.rav.data.model.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A section of a check list; questions point at it through their sessionId. Written as a Java bean
 * so the DAO's default method can call setActivityId().
 */
@Entity(tableName = "check_lists_sections", indices = {@Index(value = {"activity_id", "check_list_id", "id"}, unique = true)})
public class ActivityCheckListSection {
    // The initializer keeps the @NonNull key valid until setId is called.
    @PrimaryKey
    @NonNull
    private String id = "";

    private String name;

    @ColumnInfo(name = "activity_id")
    private String activityId;

    @ColumnInfo(name = "check_list_id")
    private String checkListId;

    // index is an SQL keyword, so hand-written queries that name this column must quote it.
    private Integer index;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getCheckListId() {
        return checkListId;
    }

    public void setCheckListId(String checkListId) {
        this.checkListId = checkListId;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }
}
