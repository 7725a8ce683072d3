/*
 * Implements DataManager as one injected singleton that gathers the app's data sources behind a
 * single object. The constructor receives the context, preferences helper, database, REST API and
 * Bluetooth manager, and every property getter forwards to one of them. DAO properties call the
 * matching Database accessor on each read instead of storing the result, so callers get whatever
 * the database returns at that moment. clearTables is the only operation that does more than
 * forward a value.
 */
package br.eti.rav.data

import android.content.Context

import br.eti.rav.data.local.db.Database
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

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDataManager @Inject constructor(
    private var mContext: Context,
    private var mPreferencesHelper: PreferencesHelper,
    private val mDatabase: Database,
    private val mDataApi: DataApi,
    private val mBluetoothConnectorManager: BluetoothConnectorManager
    ) : DataManager {
    /**
     * The !! turns a null from the Database accessor into a NullPointerException at the caller's
     * read, instead of passing null on; most DAO getters below follow the same pattern.
     */
    override val progressDao: ProgressDao
        get() = mDatabase.progressDao()!!

    override val dataApi: DataApi
        get() = mDataApi

    override val preferences: PreferencesHelper
        get() = mPreferencesHelper

    override val bluetoothConnectorManager: BluetoothConnectorManager
        get() = mBluetoothConnectorManager

    /**
     * This property is served by the database's photoDao accessor, so the property name and the
     * accessor name differ, and a change on either side must keep this pairing.
     */
    override val s3FileDao: S3FileDao
        get() = mDatabase.photoDao()!!

    override val attachmentDao: AttachmentDao
        get() = mDatabase.attachmentDao()!!

    /**
     * Several getters map onto accessors with another prefix: managementBatchDao here, and
     * managementAnimalDao, managementBullsDao, managementInseminatorDao and managementUserDao
     * below.
     */
    override val activityBatchDao: ActivityBatchDao
        get() = mDatabase.managementBatchDao()!!

    override val activityAnimalDao: ActivityAnimalDao
        get() = mDatabase.managementAnimalDao()!!

    /**
     * There is no !! here, so the value is passed on exactly as Database declares it;
     * birthHistoricAnimalDao works the same way.
     */
    override val breedingBullsDao: BreedingBullsDao
        get() = mDatabase.managementBullsDao()

    override val calfDao: CalfDao
        get() = mDatabase.calfDao()!!

    override val inseminatorDao: InseminatorDao
        get() = mDatabase.managementInseminatorDao()!!

    override val animalInseminationDao: AnimalInseminationDao
        get() = mDatabase.animalInseminationDao()!!

    override val activityUserDao: ActivityUserDao
        get() = mDatabase.managementUserDao()!!

    override val procedureDao: ProcedureDao
        get() = mDatabase.procedureDao()!!

    override val procedureItemDao: ProcedureItemDao
        get() = mDatabase.procedureItemDao()!!

    override val activityObjectDao: ActivityObjectDao
        get() = mDatabase.activityObjectDao()!!

    override val newbornCalfDao: NewbornCalfDao
        get() = mDatabase.newbornCalfDao()!!

    override val activitySpotDao: ActivitySpotDao
        get() = mDatabase.activitySpotDao()!!

    override val activityPicketDao: ActivityPicketDao
        get() = mDatabase.activityPicketDao()!!

    override val agroBluetoothDeviceDao: AgroBluetoothDeviceDao
        get() = mDatabase.agroBluetoothDeviceDao()!!

    override val pointsDao: PointsDao
        get() = mDatabase.pointsDao()!!

    override val activityMachineDao: ActivityMachineDao
        get() = mDatabase.activityMachineDao()!!

    override val activityImplementDao: ActivityImplementDao
        get() = mDatabase.activityImplementDao()!!

    override val activityCheckListDao: ActivityCheckListDao
        get() = mDatabase.activityCheckListDao()!!

    /**
     * activityCheckListQuestionDao is served by activityCheckListItemDao(), and the option and
     * evidence getters below also use item-named accessors.
     */
    override val activityCheckListQuestionDao: ActivityCheckListQuestionDao
        get() = mDatabase.activityCheckListItemDao()!!

    override val activityCheckListQuestionOptionDao: ActivityCheckListItemOptionDao
        get() = mDatabase.activityCheckListItemOptionDao()!!

    override val activityCheckListQuestionEvidenceDao: ActivityCheckListItemEvidenceDao
        get() = mDatabase.activityCheckListItemEvidenceDao()!!

    override val activityCheckListSectionDao: ActivityCheckListSectionDao
        get() = mDatabase.activityCheckListSectionDao()!!

    override val birthHistoricAnimalDao: BirthHistoricAnimalDao
        get() = mDatabase.birthHistoricAnimalDao()

    override val activityAudioDao: ActivityAudiosDao
        get() = mDatabase.activityAudioDao()!!

    override val earringLoss: EarringLossDao
        get() = mDatabase.earringLossDao()!!

    override val pathCoordinatesDao: PathCoordinatesDao
        get() = mDatabase.pathCoordinatesDao()!!

    /**
     * Delegates to the database's clearAllTables, which empties every table of that database in
     * one call; this method does not touch preferences or remote data.
     */
    override fun clearTables() {
        mDatabase.clearAllTables()
    }

    /**
     * Returns the context given at construction; whether it is the application context depends on
     * what the injector supplies.
     */
    override val context: Context
        get() = mContext

}
