/*
 * Room entity recording a file to upload: its name, local path, destination S3 path, the progress
 * and question it belongs to, a type and a creation date, all stored as text. Records are built
 * through the implicit no-arg constructor and the setters, and id is assigned on insert. The File
 * object is the only member that is not persisted, so a record read back from the table has no
 * File until one is set again.
 */
package br.eti.rav.data.model.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.File;

/**
 * A photo or audio file kept locally and uploaded to S3. Written as a Java bean because callers
 * use both the setX() and the property forms.
 */
@Entity(tableName = "s3_files")
public class S3File {
    /**
     * Boxed, so a null id on a new record lets SQLite assign the rowid at insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;

    @ColumnInfo(name = "file_name")
    private String fileName;

    @ColumnInfo(name = "local_path")
    private String localPath;

    @ColumnInfo(name = "s3_path")
    private String s3Path;

    @ColumnInfo(name = "progress_id")
    private String progressId;

    @ColumnInfo(name = "question_id")
    private String questionId;

    private String type;

    /**
     * Kept as a string with no format enforced here, so ordering by this column sorts text, not
     * time.
     */
    @ColumnInfo(name = "create_date")
    private String createDate;

    /**
     * The local file handed to the S3 upload; not stored and not serialized.
     */
    @Ignore
    private transient File file;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getS3Path() {
        return s3Path;
    }

    public void setS3Path(String s3Path) {
        this.s3Path = s3Path;
    }

    public String getProgressId() {
        return progressId;
    }

    public void setProgressId(String progressId) {
        this.progressId = progressId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Returns null on records loaded by Room or Gson, because the field is neither stored nor
     * serialized.
     */
    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
