/*
 * Declares the single access point the rest of the app uses for its data: local DAOs, preferences,
 * the REST API, the Bluetooth connection manager and an Android Context. Every member except
 * clearTables is a read-only property, so each implementer decides whether to cache a value or
 * fetch it on every read; AppDataManager fetches each DAO on every access. clearTables wipes local
 * storage through the implementation.
 */
package br.eti.rav.data

import android.content.Context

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
import br.eti.rav.data.local.prefs.PreferencesHelper
import br.eti.rav.data.rest.data.DataApi
import br.eti.rav.utils.bluetoothle.BluetoothConnectorManager

/**
 * Code that depends on this interface instead of AppDataManager can be given any other
 * implementation without changing its callers.
 */
interface DataManager {

    val progressDao: ProgressDao

    val dataApi: DataApi

    val pointsDao: PointsDao

    val preferences: PreferencesHelper

    /**
     * A Context here lets data-layer callers reach Android resources without holding their own
     * reference, so the lifetime of the object behind it matters to every implementer.
     */
    val context: Context

    val bluetoothConnectorManager: BluetoothConnectorManager

    val attachmentDao: AttachmentDao

    val s3FileDao: S3FileDao

    /**
     * It sits among the properties but is the only member with side effects; in AppDataManager it
     * empties every database table before it returns.
     */
    fun clearTables()

    val activityBatchDao: ActivityBatchDao

    val activityAnimalDao: ActivityAnimalDao

    val breedingBullsDao: BreedingBullsDao

    val calfDao: CalfDao

    val inseminatorDao: InseminatorDao

    val animalInseminationDao: AnimalInseminationDao

    val activityUserDao: ActivityUserDao

    //procedure
    val procedureDao: ProcedureDao

    val procedureItemDao: ProcedureItemDao

    val activityObjectDao: ActivityObjectDao

    val newbornCalfDao: NewbornCalfDao

    val activitySpotDao: ActivitySpotDao

    val activityPicketDao: ActivityPicketDao

    val agroBluetoothDeviceDao: AgroBluetoothDeviceDao

    val activityMachineDao: ActivityMachineDao

    val activityImplementDao: ActivityImplementDao

    val activityCheckListDao: ActivityCheckListDao

    /**
     * The question, option and evidence properties mix naming schemes: the option and evidence
     * DAOs are typed with ActivityCheckListItem classes even though the properties say Question.
     */
    val activityCheckListQuestionDao: ActivityCheckListQuestionDao

    val activityCheckListQuestionOptionDao: ActivityCheckListItemOptionDao

    val activityCheckListQuestionEvidenceDao: ActivityCheckListItemEvidenceDao

    val activityCheckListSectionDao: ActivityCheckListSectionDao

    val birthHistoricAnimalDao: BirthHistoricAnimalDao

    val activityAudioDao: ActivityAudiosDao

    /**
     * This property is named earringLoss without the Dao suffix the other DAO properties carry,
     * and implementers must override it under this exact name.
     */
    val earringLoss: EarringLossDao

    val pathCoordinatesDao: PathCoordinatesDao
}
