/*
 * Room entity and Gson model for an implement attached to a machine within an activity, holding
 * its name, group, number, type and working width. Each @SerializedName gives the snake_case JSON
 * key, which matches the column name, so one object read from the server can be stored without
 * copying fields. name, number and type use their field names for both the JSON key and the
 * column. The primary key is id alone, so one row exists per id whatever activity or machine it
 * belongs to.
 */
package br.eti.rav.data.model.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * An implement used by a machine in an activity. Written as a Java bean so the DAO's default method
 * can call setActivityId().
 */
@Entity(tableName = "activities_implements", indices = {@Index(value = {"id", "activity_id", "machine_id"}, unique = true)})
public class ActivityImplement {
    // Gson fills this from the JSON key id; the initializer keeps the @NonNull key valid while no
    // id has been set.
    @PrimaryKey
    @NonNull
    private String id = "";

    @SerializedName("implement_id")
    @ColumnInfo(name = "implement_id")
    private String implementId;

    // Held as text exactly as received; nothing here parses it as a number.
    @SerializedName("working_width")
    @ColumnInfo(name = "working_width")
    private String workingWidth;

    @SerializedName("activity_id")
    @ColumnInfo(name = "activity_id")
    private String activityId;

    @SerializedName("machine_id")
    @ColumnInfo(name = "machine_id")
    private String machineId;

    private String name;

    @SerializedName("group_name")
    @ColumnInfo(name = "group_name")
    private String groupName;

    private String number;

    private String type;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getImplementId() {
        return implementId;
    }

    public void setImplementId(String implementId) {
        this.implementId = implementId;
    }

    public String getWorkingWidth() {
        return workingWidth;
    }

    public void setWorkingWidth(String workingWidth) {
        this.workingWidth = workingWidth;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
