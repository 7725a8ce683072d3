/*
 * Declares the app's data calls to the ranching, machines, cameras and devices services, each
 * returning an RxJava Single that emits one reply or an error. Several reads come in two shapes, a
 * raw Gson JsonObject and a typed BaseResponse, so callers can choose between parsed models and
 * inspecting the payload themselves. Calls without parameters take no company, project or user
 * ids, so an implementation must supply those on its own.
 */
package br.eti.rav.data.rest.data

import br.eti.rav.data.model.api.AllDataResponse
import br.eti.rav.data.model.api.BaseResponse
import br.eti.rav.data.model.api.GetProjectsResponse
import br.eti.rav.data.model.api.MessageResponse
import br.eti.rav.data.model.api.VerifyActiveActivityResponse
import br.eti.rav.data.model.common.Device
import br.eti.rav.data.model.common.PortalData
import br.eti.rav.data.model.common.SensorDevice
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.BirthHistoricResponse
import br.eti.rav.data.model.db.Calf
import br.eti.rav.data.model.db.ExternalBreedingBull
import br.eti.rav.data.model.db.NewbornCalf
import br.eti.rav.ui.cameras.model.MonitorByProjectModel
import br.eti.rav.ui.cameras.model.MonitorModel
import br.eti.rav.ui.cameras.model.ShinobiModel
import com.google.gson.JsonObject
import io.reactivex.Single
import org.json.JSONException

interface DataApi {

    fun getUserFarmsFromServer(): Single<GetProjectsResponse>

    fun getUserFarmsFromServerJsonResponse(): Single<JsonObject>

    fun getAllData(): Single<BaseResponse<AllDataResponse>>

    fun getAllDataJsonByProject(): Single<JsonObject>

    fun getAllDataByProject(): Single<BaseResponse<AllDataResponse>>

    @Throws(JSONException::class)
    fun saveRanchingActivity(activity: ActivityObject): Single<MessageResponse>

    @Throws(JSONException::class)
    fun saveMachineActivity(activity: ActivityObject): Single<MessageResponse>

    @Throws(JSONException::class)
    fun saveActivitiesProgressJsonResponse(activity: ActivityObject): Single<JsonObject>

    fun getAllMachinesDataByProjectJsonResponse(): Single<JsonObject>

    fun getAllMachinesDataByProject(): Single<BaseResponse<AllDataResponse>>

    fun confirmActivitiesDownloadRequest(activityId: String): Single<MessageResponse>

    /**
     * This is the same confirmation as above plus a date string, and the caller owns that string's
     * format because this contract does not constrain it.
     */
    fun confirmActivitiesDownloadWithDateRequest(
        activityId: String,
        dateString: String
    ): Single<MessageResponse>

    fun confirmMachineActivitiesDownloadRequest(activityId: String): Single<MessageResponse>

    fun sendEarringsLossToServer(earrings: ArrayList<String>): Single<JsonObject>

    fun searchCalves(): Single<BaseResponse<ArrayList<Calf>>>

    fun searchExternalBreedingBulls(): Single<BaseResponse<ArrayList<ExternalBreedingBull>>>

    fun getBreedId(): Single<JsonObject>

    @Throws(JSONException::class)
    fun saveNewAnimals(newbornCalves: ArrayList<NewbornCalf>): Single<MessageResponse>

    fun getScores(): Single<JsonObject>

    /**
     * Both bounds are plain strings, so this contract checks neither their format nor that start
     * comes before end.
     */
    fun getBirthHistoricLastMonth(createdAtStart: String, createdAtEnd: String): Single<BirthHistoricResponse>

    @Throws(JSONException::class)
    fun verifyActivityIsActive(activityIds: List<String>): Single<VerifyActiveActivityResponse>

    fun getShinobiConnection(): Single<ShinobiModel>

    /**
     * The base address, token and key come in as arguments rather than from stored state, matching
     * the three placeholders of the monitors template.
     */
    fun getShinobiMonitors(url: String, authToken: String, ke: String): Single<List<MonitorModel>>

    fun getMonitorsByProjectAgro(): Single<BaseResponse<List<MonitorByProjectModel>>>

    fun getAllDevicesData(): Single<BaseResponse<ArrayList<Device>>>

    fun getSensor(deviceId: String): Single<BaseResponse<SensorDevice>>

    fun getPortal(deviceId: String): Single<BaseResponse<ArrayList<PortalData>>>

    fun searchAnimalByErring(earring: String): Single<JsonObject>

    fun searchAnimalByType(type: String): Single<JsonObject>

    fun setUserFCMToken(token: String): Single<JsonObject>


}
