/*
 * Room data-access interface for s3_file rows. Files are linked either through foreign_key_id,
 * which the parameters call progressId, or through question_id. Rows can be read or deleted by
 * either link.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import br.eti.rav.data.model.db.S3File

@Dao
interface S3FileDao {
    @Query("SELECT * FROM s3_file")
    fun findAll(): List<S3File>

    /**
     * Same filter as findAllByProgressId but typed nullable and read-only.
     */
    @Query("SELECT * FROM s3_file WHERE foreign_key_id = :progressId")
    fun findAllByForeignKeyID(progressId: String): List<S3File?>?

    @Query("SELECT * FROM s3_file WHERE foreign_key_id = :progressId")
    fun findAllByProgressId(progressId: String): MutableList<S3File>

    /**
     * Returns the files attached to one question.
     */
    @Query("SELECT * FROM s3_file WHERE question_id = :questionId")
    fun findAllByQuestionId(questionId: String): MutableList<S3File>

    @Insert
    fun insert(s3File: S3File)

    @Insert
    fun insertAll(s3Files: MutableList<S3File>)

    /**
     * Removes all files linked to this foreign key; question-linked rows with other keys stay.
     */
    @Query("DELETE FROM s3_file WHERE foreign_key_id = :progressId")
    fun deleteAllByProgressId(progressId: String)

    @Query("DELETE FROM s3_file WHERE question_id = :questionId")
    fun deleteAllByQuestionId(questionId: String)
}
