/*
 * Room entity for one selectable option of a check-list question. It is unique per activity, check
 * list, question and option id, so the same option id may recur under another question or
 * activity. It has only the implicit no-arg constructor, so Room and callers fill it through the
 * setters. checked records whether the option is selected and is stored as a 0/1 column.
 */
package br.eti.rav.data.model.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One answer option of a check-list question. Written as a Java bean so the DAO's default method
 * can call setActivityId().
 */
@Entity(tableName = "check_lists_questions_options", indices = {@Index(value = {"activity_id", "check_list_id", "question_id", "option_id"}, unique = true)})
public class ActivityCheckListQuestionOption {
    // Null until inserted, when SQLite assigns it; this id is the only key, since the four-column
    // index is a uniqueness rule and not the primary key.
    @PrimaryKey(autoGenerate = true)
    private Integer id;

    @ColumnInfo(name = "activity_id")
    private String activityId;

    @ColumnInfo(name = "check_list_id")
    private String checkListId;

    @ColumnInfo(name = "question_id")
    private String questionId;

    @ColumnInfo(name = "option_id")
    private String optionId;

    // index is an SQL keyword; Room quotes the column in its own statements, but any hand-written
    // @Query that names it must quote it too.
    private Integer index;

    private String item;

    private boolean checked;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
