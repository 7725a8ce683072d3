/*
 * Room entity storing one batch and its module, each by id and name, attached to an activity, with
 * completed and expanded flags persisted like the other columns. Room builds rows read from the
 * table through the public no-arg constructor and the setters, because the five-argument
 * constructor is marked @Ignore. Code that creates batches itself uses that constructor and leaves
 * id for the database to assign on insert.
 */
package br.eti.rav.data.model.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A batch of an activity; one row per (batch_id, activity_id). Written as a Java bean so the DAO's
 * default method can call setActivityId().
 */
@Entity(tableName = "activities_batches", indices = {@Index(value = {"batch_id", "activity_id"}, unique = true)})
public class ActivityBatch {
    // Boxed Integer, so a null id tells Room to let SQLite pick the next rowid on insert; rows
    // loaded back from the table always carry a value.
    @PrimaryKey(autoGenerate = true)
    private Integer id;

    @ColumnInfo(name = "batch_id")
    private String batchId;

    @ColumnInfo(name = "batch_name")
    private String batchName;

    @ColumnInfo(name = "module_name")
    private String moduleName;

    @ColumnInfo(name = "module_id")
    private String moduleId;

    // Stored as a 0/1 integer column named completed, since no @ColumnInfo renames it.
    private boolean completed;

    private boolean expanded;

    // SQLite treats nulls in a unique index as distinct, so rows whose activity_id is still null
    // never clash on the (batch_id, activity_id) index.
    @ColumnInfo(name = "activity_id")
    private String activityId;

    public ActivityBatch() {
    }

    /**
     * id stays null until the row is inserted; completed and expanded start false.
     */
    @Ignore
    public ActivityBatch(String batchId, String batchName, String moduleName, String moduleId, String activityId) {
        this.batchId = batchId;
        this.batchName = batchName;
        this.moduleName = moduleName;
        this.moduleId = moduleId;
        this.activityId = activityId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public boolean getCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean getExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
