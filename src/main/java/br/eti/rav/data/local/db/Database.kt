/*
 * Declares the app's Room database: the entity classes that become its tables, the schema version
 * and the automatic steps that upgrade older database files, the shared type converters, and one
 * accessor per DAO. Room generates the concrete subclass and the bodies of the accessors, and
 * those generated DAOs run every query declared in the interfaces below. Entity fields of types
 * such as Evidence or PathCoordinates are stored through Converters, so the tables and the
 * converters must change together.
 */
package br.eti.rav.data.local.db

import androidx.room.AutoMigration
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import br.eti.rav.data.local.db.dao.ActivityAnimalDao
import br.eti.rav.data.local.db.dao.ActivityAudiosDao
import br.eti.rav.data.local.db.dao.ActivityBatchDao
import br.eti.rav.data.local.db.dao.ActivityCheckListDao
import br.eti.rav.data.local.db.dao.ActivityCheckListItemEvidenceDao
import br.eti.rav.data.local.db.dao.ActivityCheckListItemOptionDao
import br.eti.rav.data.local.db.dao.ActivityCheckListQuestionDao
import br.eti.rav.data.local.db.dao.ActivityCheckListSectionDao
import br.eti.rav.data.local.db.dao.ActivityImplementDao
import br.eti.rav.data.local.db.dao.ActivityMachineDao
import br.eti.rav.data.local.db.dao.ActivityObjectDao
import br.eti.rav.data.local.db.dao.ActivityPicketDao
import br.eti.rav.data.local.db.dao.ActivitySpotDao
import br.eti.rav.data.local.db.dao.ActivityUserDao
import br.eti.rav.data.local.db.dao.AgroBluetoothDeviceDao
import br.eti.rav.data.local.db.dao.AnimalInseminationDao
import br.eti.rav.data.local.db.dao.AttachmentDao
import br.eti.rav.data.local.db.dao.BirthHistoricAnimalDao
import br.eti.rav.data.local.db.dao.BreedingBullsDao
import br.eti.rav.data.local.db.dao.CalfDao
import br.eti.rav.data.local.db.dao.EarringLossDao
import br.eti.rav.data.local.db.dao.InseminatorDao
import br.eti.rav.data.local.db.dao.NewbornCalfDao
import br.eti.rav.data.local.db.dao.PathCoordinatesDao
import br.eti.rav.data.local.db.dao.PointsDao
import br.eti.rav.data.local.db.dao.ProcedureDao
import br.eti.rav.data.local.db.dao.ProcedureItemDao
import br.eti.rav.data.local.db.dao.ProgressDao
import br.eti.rav.data.local.db.dao.S3FileDao
import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.data.model.db.ActivityAudio
import br.eti.rav.data.model.db.ActivityBatch
import br.eti.rav.data.model.db.ActivityCheckList
import br.eti.rav.data.model.db.ActivityCheckListQuestion
import br.eti.rav.data.model.db.ActivityCheckListQuestionEvidence
import br.eti.rav.data.model.db.ActivityCheckListQuestionOption
import br.eti.rav.data.model.db.ActivityCheckListSection
import br.eti.rav.data.model.db.ActivityImplement
import br.eti.rav.data.model.db.ActivityMachine
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.ActivityPicket
import br.eti.rav.data.model.db.ActivitySpot
import br.eti.rav.data.model.db.ActivityUser
import br.eti.rav.data.model.db.AgroBluetoothDevice
import br.eti.rav.data.model.db.AnimalInseminationData
import br.eti.rav.data.model.db.Attachment
import br.eti.rav.data.model.db.BirthHistoricAnimal
import br.eti.rav.data.model.db.ExternalBreedingBull
import br.eti.rav.data.model.db.Calf
import br.eti.rav.data.model.db.EarringLossItem
import br.eti.rav.data.model.db.InseminatorData
import br.eti.rav.data.model.db.NewbornCalf
import br.eti.rav.data.model.db.PathCoordinates
import br.eti.rav.data.model.db.Point
import br.eti.rav.data.model.db.Procedure
import br.eti.rav.data.model.db.ProcedureItem
import br.eti.rav.data.model.db.Progress
import br.eti.rav.data.model.db.S3File

/**
 * Each listed entity becomes one table. Adding, removing or renaming a field changes the schema
 * and needs version raised by one. Room builds each AutoMigration from the exported schema files
 * of its from and to versions and applies the steps in sequence, so a database at version 5 is
 * upgraded through 5→6, 6→7, 7→8, 8→9 and 9→10 when it is opened. A new version needs its own
 * AutoMigration entry, or a manual migration when the change is one Room cannot infer, such as a
 * renamed column.
 */
@androidx.room.Database(
    entities = [AgroBluetoothDevice::class, Progress::class, ActivityUser::class, ActivityAnimal::class, ActivityBatch::class, ActivityMachine::class, ActivityImplement::class, S3File::class, ActivityAudio::class, PathCoordinates::class, Point::class, InseminatorData::class, AnimalInseminationData::class, NewbornCalf::class, ActivityCheckList::class, ActivityCheckListSection::class, ActivityCheckListQuestion::class, ActivityCheckListQuestionOption::class, ActivityCheckListQuestionEvidence::class, ActivityObject::class, Procedure::class, ProcedureItem::class, EarringLossItem::class, Calf::class, ActivitySpot::class, ActivityPicket::class, BirthHistoricAnimal::class, ExternalBreedingBull::class, Attachment::class],
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 3, to = 4),
        AutoMigration(from = 4, to = 5),
        AutoMigration(from = 5, to = 6),
        AutoMigration(from = 6, to = 7),
        AutoMigration(from = 7, to = 8),
        AutoMigration(from = 8, to = 9),
        AutoMigration(from = 9, to = 10)
    ],
    version = 10
)
/**
 * Registering Converters at database level makes its methods apply to every entity and DAO. Any
 * field of a converted type, in any table, is therefore written as the text those methods produce.
 */
@TypeConverters(Converters::class)
abstract class Database : RoomDatabase() {
    /**
     * Room generates each accessor's body and returns the DAO implementation tied to this database
     * instance. Names do not always match the returned type; for example, photoDao gives S3FileDao
     * and activityCheckListItemDao gives ActivityCheckListQuestionDao. Callers should find a
     * table's DAO by its return type.
     */
    abstract fun agroBluetoothDeviceDao(): AgroBluetoothDeviceDao?
    abstract fun progressDao(): ProgressDao?
    abstract fun photoDao(): S3FileDao?
    abstract fun attachmentDao(): AttachmentDao?
    abstract fun procedureDao(): ProcedureDao?
    abstract fun procedureItemDao(): ProcedureItemDao?
    abstract fun newbornCalfDao(): NewbornCalfDao?
    abstract fun pointsDao(): PointsDao?
    abstract fun pathCoordinatesDao(): PathCoordinatesDao?
    abstract fun managementInseminatorDao(): InseminatorDao?
    abstract fun animalInseminationDao(): AnimalInseminationDao?
    abstract fun managementUserDao(): ActivityUserDao?
    abstract fun managementAnimalDao(): ActivityAnimalDao?
    abstract fun managementBatchDao(): ActivityBatchDao?
    abstract fun activityMachineDao(): ActivityMachineDao?
    abstract fun activityAudioDao(): ActivityAudiosDao?
    abstract fun activityImplementDao(): ActivityImplementDao?
    abstract fun activitySpotDao(): ActivitySpotDao?
    abstract fun activityPicketDao(): ActivityPicketDao?
    abstract fun activityObjectDao(): ActivityObjectDao?
    abstract fun activityCheckListDao(): ActivityCheckListDao?
    abstract fun activityCheckListSectionDao(): ActivityCheckListSectionDao?
    abstract fun activityCheckListItemDao(): ActivityCheckListQuestionDao?
    abstract fun activityCheckListItemOptionDao(): ActivityCheckListItemOptionDao?
    abstract fun activityCheckListItemEvidenceDao(): ActivityCheckListItemEvidenceDao?
    abstract fun earringLossDao(): EarringLossDao?
    abstract fun calfDao(): CalfDao?
    abstract fun birthHistoricAnimalDao(): BirthHistoricAnimalDao
    abstract fun managementBullsDao(): BreedingBullsDao
}
