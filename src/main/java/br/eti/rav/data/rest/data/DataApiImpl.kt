/*
 * Builds each REST call of the app as an Rx Single and parses the reply through a Gson TypeToken,
 * either into a typed model or into a raw JsonObject. All methods except getShinobiMonitors fill
 * URL placeholders from the company, project and user ids in PreferencesHelper. They also send the
 * current AWSMobileClient id token as the Authorization header. Requests go to a data host, a
 * machines host or an app host, and getShinobiMonitors takes its base URL from the caller. Several
 * endpoints appear twice, once typed and once as JsonObject, with the same URL and parameters. The
 * only shared state is the injected prefs, whose values are read each time a method is called.
 */
package br.eti.rav.data.rest.data

import android.util.Log

import br.eti.rav.data.local.prefs.PreferencesHelper
import br.eti.rav.data.model.api.AllDataResponse
import br.eti.rav.data.model.api.BaseResponse
import br.eti.rav.data.model.api.GetProjectsResponse
import br.eti.rav.data.model.api.MessageResponse
import br.eti.rav.data.model.api.VerifyActiveActivityResponse
import br.eti.rav.data.model.common.Device
import br.eti.rav.data.model.common.PortalData
import br.eti.rav.data.model.common.SensorDevice
import br.eti.rav.data.model.common.SetUserFCMTokenBody
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.BirthHistoricResponse
import br.eti.rav.data.model.db.Calf
import br.eti.rav.data.model.db.ExternalBreedingBull
import br.eti.rav.data.model.db.NewbornCalf
import br.eti.rav.ui.cameras.model.MonitorByProjectModel
import br.eti.rav.ui.cameras.model.MonitorModel
import br.eti.rav.ui.cameras.model.ShinobiModel

import com.amazonaws.mobile.client.AWSMobileClient
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.rx2androidnetworking.Rx2AndroidNetworking

import io.reactivex.Single

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Singleton
class DataApiImpl @Inject constructor(val prefs: PreferencesHelper) : DataApi {

    /**
     * Fetches all data for the company with no project or user filter. getAllDataByProject uses
     * the same path but adds project_id and user_id. The token and companyID are read when this
     * function runs, because the builder chain is evaluated eagerly in the expression body.
     */
    override fun getAllData(): Single<BaseResponse<AllDataResponse>> =
        Rx2AndroidNetworking.get("https://data-api.example/prod/empresas/{company_id}/mobile/all_data")
            .addPathParameter(
                "company_id",
                prefs.companyID
            )
            .addHeaders(
                "Authorization",
                AWSMobileClient.getInstance().tokens.idToken.tokenString
            ).
            build().also {
                // Logs the URL after placeholder substitution. For example, with companyID "12"
                // the logged path ends in empresas/12/mobile/all_data.
                Log.d("urlGetall", it.url)
            }
            .getParseSingle(object : TypeToken<BaseResponse<AllDataResponse>>() {})

    /**
     * Registers the FCM token for the stored user. The token is wrapped in SetUserFCMTokenBody,
     * written as JSON text by Gson, then parsed into an org.json JSONObject because the request
     * builder takes that type as a body. The reply stays a raw Gson JsonObject.
     */
    override fun setUserFCMToken(token: String): Single<JsonObject> {

        val setUserFCMTokenBody = SetUserFCMTokenBody(token)

        val json = Gson().toJson(setUserFCMTokenBody)
        // Gson and org.json are separate libraries, so the body passes through text: Gson writes
        // the fields and org.json reads them back for addJSONObjectBody.
        val tokenBody = JSONObject(json)

        // Posts to the app host rather than the data host. user_id comes from prefs, so the token
        // is stored against whichever user prefs holds when this method runs.
        return Rx2AndroidNetworking.post("https://app-api.example/prod//empresas/{company_id}/usuarios/{user_id}/token")
            .addPathParameter(
                "company_id",
                prefs.companyID
            )
            .addPathParameter(
                "user_id",
                prefs.userID
                )
            .addHeaders(
                "Authorization",
                AWSMobileClient.getInstance().tokens.idToken.tokenString
            )

            .addJSONObjectBody(tokenBody)
            .build()
            .also {
                Log.d("urlGetToken", it.url)
            }
            .getParseSingle(object : TypeToken<JsonObject>() {})
    }

    /**
     * Confirms one downloaded activity with a PUT whose body is an empty JSON object, so
     * everything the server receives is in the URL. For example, activityId "a1" with current
     * project "p9" gives .../activity_confirm/a1?project_id=p9.
     */
    override fun confirmActivitiesDownloadRequest(activityId: String): Single<MessageResponse> =
        Rx2AndroidNetworking.put("https://data-api.example/prod/empresas/{empresa_id}/mobile/activity_confirm/{activity_id}?project_id={project_id}")
            .addPathParameter("empresa_id", prefs.companyID)
            .addPathParameter("activity_id", activityId)
            .addPathParameter("project_id", prefs.currentProject)
            .addJSONObjectBody(JSONObject())
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .build()
            .getParseSingle(object : TypeToken<MessageResponse>() {})

    /**
     * Sends the same request as confirmActivitiesDownloadRequest plus a date query value.
     * dateString goes into the URL as given; this method does no formatting or checking, so the
     * caller must supply the form the server reads.
     */
    override fun confirmActivitiesDownloadWithDateRequest(activityId: String, dateString: String): Single<MessageResponse> =
        Rx2AndroidNetworking.put("https://data-api.example/prod/empresas/{empresa_id}/mobile/activity_confirm/{activity_id}?project_id={project_id}&date={date}")
            .addPathParameter("empresa_id", prefs.companyID)
            .addPathParameter("activity_id", activityId)
            .addPathParameter("project_id", prefs.currentProject)
            .addPathParameter("date", dateString)
            .addJSONObjectBody(JSONObject())
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .build()
            .getParseSingle(object : TypeToken<MessageResponse>() {})

    /**
     * The path, parameters and body are identical to confirmActivitiesDownloadRequest. This one
     * sends the request to the machines host, not to the data host.
     */
    override fun confirmMachineActivitiesDownloadRequest(activityId: String): Single<MessageResponse> =
        Rx2AndroidNetworking.put("https://machines-api.example/dev/empresas/{empresa_id}/mobile/activity_confirm/{activity_id}?project_id={project_id}")
            .addPathParameter("empresa_id", prefs.companyID)
            .addPathParameter("activity_id", activityId)
            .addPathParameter("project_id", prefs.currentProject)
            .addJSONObjectBody(JSONObject())
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .build()
            .getParseSingle(object : TypeToken<MessageResponse>() {})

    /**
     * Project- and user-scoped version of getAllData. addPathParameter also fills placeholders
     * that sit in the query string, so all three values come from prefs.
     */
    override fun getAllDataByProject(): Single<BaseResponse<AllDataResponse>> =
        Rx2AndroidNetworking.get("https://data-api.example/prod/empresas/{company_id}/mobile/all_data?project_id={project_id}&user_id={user_id}")
            .addPathParameter("company_id", prefs.companyID)
            .addPathParameter("project_id", prefs.currentProject)
            .addPathParameter("user_id", prefs.userID)
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .build()
            .also {
                // Uses the same log tag as the other all_data calls, so their log lines differ
                // only in the query string.
                Log.d("urlGetall", it.url)
            }
            .getParseSingle(object : TypeToken<BaseResponse<AllDataResponse>>() {})

    /**
     * Sends the same request as getAllDataByProject, but leaves the reply as a Gson JsonObject for
     * callers that read fields directly instead of through AllDataResponse.
     */
    override fun getAllDataJsonByProject(): Single<JsonObject> =
        Rx2AndroidNetworking.get("https://data-api.example/prod/empresas/{company_id}/mobile/all_data?project_id={project_id}&user_id={user_id}")
            .addPathParameter("company_id", prefs.companyID)
            .addPathParameter("project_id", prefs.currentProject)
            .addPathParameter("user_id", prefs.userID)
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .build()
            .also {
                Log.d("urlGetall", it.url)
            }
            .getParseSingle(object : TypeToken<JsonObject>() {})

    /**
     * Posts an activity's progress. The activity is serialized with a default Gson, which omits
     * null fields, then parsed into a JSONObject so that one key can be replaced before sending.
     */
    @Throws(JSONException::class)
    override fun saveRanchingActivity(activity: ActivityObject): Single<MessageResponse> {

        // Default Gson drops null-valued fields, so this object has no key for any null property
        // of activity.
        val jsonObject = JSONObject(Gson().toJson(activity))

        // Only logs each progress entry's files; nothing from this loop goes into the body. If
        // progress is null, the loop is skipped.
        activity.progress?.forEach {
            Log.d("progressFiles", Gson().toJson(it.files))
        }

        // Re-serialize the bulls keeping their null fields
        jsonObject.takeIf { it.has("activityBulls") }?.put(
            "activityBulls",
            JSONArray(GsonBuilder().serializeNulls().create().toJson(activity.activityBulls))
        )

        // Runs after the activityBulls replacement, so this log shows the exact body that is sent.
        Log.d("activitySaving", jsonObject.toString())

        // The body is the edited jsonObject. Its activityBulls entries keep their null fields,
        // while the rest of the activity omits them.
        return Rx2AndroidNetworking.post("https://data-api.example/prod/empresas/{company_id}/mobile/activities_progress")
            .addPathParameter("company_id", prefs.companyID)
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .addJSONObjectBody(jsonObject)
            .build()
            .getParseSingle(object : TypeToken<MessageResponse>() {})
    }

    /**
     * Uses the same endpoint as saveRanchingActivity but skips the activityBulls re-serialization.
     * Null bull fields are therefore dropped like every other null field, and the reply is a raw
     * JsonObject.
     */
    @Throws(JSONException::class)
    override fun saveActivitiesProgressJsonResponse(activity: ActivityObject): Single<JsonObject> {

        val jsonObject = JSONObject(Gson().toJson(activity))

        activity.progress?.forEach {
            Log.d("progressFiles", Gson().toJson(it.files))
        }

        // Logs the body exactly as sent, since jsonObject is not changed afterwards.
        Log.d("activityJson", jsonObject.toString())

        return Rx2AndroidNetworking.post("https://data-api.example/prod/empresas/{company_id}/mobile/activities_progress")
            .addPathParameter("company_id", prefs.companyID)
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .addJSONObjectBody(jsonObject)
            .build()
            .getParseSingle(object : TypeToken<JsonObject>() {})
    }

    /**
     * Asks the server about the given activity ids with a PUT that carries them in the body. The
     * reply is parsed into VerifyActiveActivityResponse.
     */
    @Throws(JSONException::class)
    override fun verifyActivityIsActive(activityIds: List<String>): Single<VerifyActiveActivityResponse> {


        // Builds {"ids": [...]} by placing Gson's array text inside a string. Gson writes each id
        // as an escaped JSON string, so the result parses. For example, listOf("a","b") gives
        // {"ids": ["a","b"]}, and an empty list gives {"ids": []}.
        val jsonObject = JSONObject("{\"ids\": ${Gson().toJson(activityIds)}}")


        return Rx2AndroidNetworking.put("https://data-api.example/prod/empresas/{company_id}/mobile/activity_exists")
            .addPathParameter("company_id", prefs.companyID)
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .addJSONObjectBody(jsonObject)
            .build()
            .getParseSingle(object : TypeToken<VerifyActiveActivityResponse>() {})
    }

    /**
     * Uploads newborn calves as one JSON array, with one object per calf in list order. An empty
     * list posts [].
     */
    @Throws(JSONException::class)
    override fun saveNewAnimals(newbornCalves: ArrayList<NewbornCalf>): Single<MessageResponse> {

        val jsonObject = JSONArray()

        newbornCalves.forEach {
            // Each calf goes through Gson and then org.json, so null fields are left out per calf,
            // as in saveRanchingActivity.
            val newbornCalfJson = JSONObject(Gson().toJson(it))
            jsonObject.put(newbornCalfJson)
        }

        // The body is an array rather than an object, which is why this uses addJSONArrayBody.
        return Rx2AndroidNetworking.post("https://data-api.example/prod/empresas/{company_id}/projects/{project_id}/animals_mobile")
            .addPathParameter("company_id", prefs.companyID)
            .addPathParameter("project_id", prefs.currentProject)
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .addJSONArrayBody(jsonObject)
            .build()
            .getParseSingle(object : TypeToken<MessageResponse>() {})
    }

    /**
     * Looks up animals in the current project by earring and reads only the first page: offset 0,
     * at most 100 results. The earring fills its query placeholder as passed.
     */
    override fun searchAnimalByErring(earring: String): Single<JsonObject> {

        return Rx2AndroidNetworking.get("https://data-api.example/prod/empresas/{company_id}/projects/{project_id}/animals?offset=0&limit=100&earring={earring}")
            .addPathParameter("company_id", prefs.companyID)
            .addPathParameter("project_id", prefs.currentProject)
            .addPathParameter("earring", earring)
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .build()
            .getParseSingle(object : TypeToken<JsonObject>() {})
    }

    /**
     * Lists animals whose type name matches type, starting at offset 0 with a cap of 10000. No
     * further pages are requested, so results beyond the cap are not returned.
     */
    override fun searchAnimalByType(type: String): Single<JsonObject> {

        return Rx2AndroidNetworking.get("https://data-api.example/prod/empresas/{company_id}/projects/{project_id}/animals?offset=0&limit=10000&animal_type_name={type}")
            .addPathParameter("company_id", prefs.companyID)
            .addPathParameter("project_id", prefs.currentProject)
            .addPathParameter("type", type)
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .build()
            .getParseSingle(object : TypeToken<JsonObject>() {})
    }

    /**
     * Sends the same query as searchAnimalByType with a fixed type value. The reply is parsed into
     * a BaseResponse list of ExternalBreedingBull instead of a raw object.
     */
    override fun searchExternalBreedingBulls(): Single<BaseResponse<ArrayList<ExternalBreedingBull>>> {

        return Rx2AndroidNetworking.get("https://data-api.example/prod/empresas/{company_id}/projects/{project_id}/animals?offset=0&limit=10000&animal_type_name={type}")
            .addPathParameter("company_id", prefs.companyID)
            .addPathParameter("project_id", prefs.currentProject)
            .addPathParameter("type", "Reprodutores externos")
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .build()
            .getParseSingle(object : TypeToken<BaseResponse<ArrayList<ExternalBreedingBull>>>() {})
    }

    /**
     * Sends the same query with another fixed type value, and parses the reply into a BaseResponse
     * list of Calf.
     */
    override fun searchCalves(): Single<BaseResponse<ArrayList<Calf>>> {

        return Rx2AndroidNetworking.get("https://data-api.example/prod/empresas/{company_id}/projects/{project_id}/animals?offset=0&limit=10000&animal_type_name={type}")
            .addPathParameter("company_id", prefs.companyID)
            .addPathParameter("project_id", prefs.currentProject)
            .addPathParameter("type", "Bezerr")
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .build()
            .getParseSingle(object : TypeToken<BaseResponse<ArrayList<Calf>>>() {})
    }

    /**
     * Requests the company's breeds with offset 0 and limit=1, so at most one breed is returned,
     * as a raw JsonObject.
     */
    override fun getBreedId(): Single<JsonObject> {

        return Rx2AndroidNetworking.get("https://data-api.example/prod/empresas/{company_id}/breeds?offset=0&limit=1")
            .addPathParameter("company_id", prefs.companyID)
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .build()
            .getParseSingle(object : TypeToken<JsonObject>() {})
    }

    /**
     * Lists projects under the current company. The URL holds no user or project id; the only
     * per-user value sent is the Authorization token.
     */
    override fun getUserFarmsFromServer(): Single<GetProjectsResponse> {

        return Rx2AndroidNetworking.get("https://data-api.example/prod/empresas/{company_id}/mobile/user_projects")
            .addPathParameter("company_id", prefs.companyID)
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .build()
            .getParseSingle(object : TypeToken<GetProjectsResponse>() {})
    }

    /**
     * Sends the same request as getUserFarmsFromServer, with the reply left as a JsonObject.
     */
    override fun getUserFarmsFromServerJsonResponse(): Single<JsonObject> {

        return Rx2AndroidNetworking.get("https://data-api.example/prod/empresas/{company_id}/mobile/user_projects")
            .addPathParameter("company_id", prefs.companyID)
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .build()
            .getParseSingle(object : TypeToken<JsonObject>() {})
    }

    /**
     * Requests company-wide scores. There is no project parameter, so changing the current project
     * does not change this request.
     */
    override fun getScores(): Single<JsonObject> {

        return Rx2AndroidNetworking.get("https://data-api.example/prod/empresas/{company_id}/mobile/scores")
            .addPathParameter("company_id", prefs.companyID)
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .build()
            .getParseSingle(object : TypeToken<JsonObject>() {})
    }

    /**
     * Sends the earrings with a PUT to the same animals_mobile path that saveNewAnimals POSTs to.
     * Only the HTTP method tells the two requests apart.
     */
    override fun sendEarringsLossToServer(earrings: ArrayList<String>): Single<JsonObject> {

        // JSONArray(Collection) makes each string one element, so ["E1","E2"] becomes a JSON array
        // of two strings.
        val larr: JSONArray = JSONArray(earrings)

        Log.d("Earrings", larr.toString())

        return Rx2AndroidNetworking.put("https://data-api.example/prod/empresas/{company_id}/projects/{project_id}/animals_mobile")
            .addPathParameter("company_id", prefs.companyID)
            .addPathParameter("project_id", prefs.currentProject)
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .addJSONArrayBody(larr)
            .build()
            .getParseSingle(object : TypeToken<JsonObject>() {})
    }

    /**
     * Machines-host counterpart of getAllDataByProject: same path and parameters, a different host
     * and its own log tag.
     */
    override fun getAllMachinesDataByProject(): Single<BaseResponse<AllDataResponse>> =
        Rx2AndroidNetworking.get("https://machines-api.example/dev/empresas/{company_id}/mobile/all_data?project_id={project_id}&user_id={user_id}")
            .addPathParameter("company_id", prefs.companyID)
            .addPathParameter("project_id", prefs.currentProject)
            .addPathParameter("user_id", prefs.userID)
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .build()
            .also { Log.d("URL_MACHINES_GET_ALL", it.url) }
            .getParseSingle(object : TypeToken<BaseResponse<AllDataResponse>>() {})

    /**
     * Raw JsonObject variant of getAllMachinesDataByProject, with the identical URL and log tag.
     */
    override fun getAllMachinesDataByProjectJsonResponse(): Single<JsonObject> =
        Rx2AndroidNetworking.get("https://machines-api.example/dev/empresas/{company_id}/mobile/all_data?project_id={project_id}&user_id={user_id}")
            .addPathParameter("company_id", prefs.companyID)
            .addPathParameter("project_id", prefs.currentProject)
            .addPathParameter("user_id", prefs.userID)
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .build()
            .also { Log.d("URL_MACHINES_GET_ALL", it.url) }
            .getParseSingle(object : TypeToken<JsonObject>() {})



    /**
     * Fetches animals created between the two given bounds in the current project, capped at
     * 10000. The bounds go into the query string as given, so the caller alone decides the date
     * range and its format.
     */
    override fun getBirthHistoricLastMonth(
        createdAtStart: String,
        createdAtEnd: String
    ): Single<BirthHistoricResponse> =
        Rx2AndroidNetworking.get("https://data-api.example/prod/empresas/{company_id}/projects/{project_id}/animals_mobile?created_at_start={created_at_start}&created_at_end={created_at_end}&limit=10000")
            .addPathParameter("company_id", prefs.companyID)
            .addPathParameter("project_id", prefs.currentProject)

            .addPathParameter("created_at_start", createdAtStart)
            .addPathParameter("created_at_end", createdAtEnd)

            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .build()
            .getParseSingle(object : TypeToken<BirthHistoricResponse>() {})

    /**
     * Lists the current project's devices in one page of at most 1000.
     */
    override fun getAllDevicesData(): Single<BaseResponse<ArrayList<Device>>> =
        Rx2AndroidNetworking.get("https://data-api.example/prod/empresas/{company_id}/projects/{project_id}/devices?limit=1000")
            .addPathParameter("company_id", prefs.companyID)
            .addPathParameter("project_id", prefs.currentProject)
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .build()
            .getParseSingle(object : TypeToken<BaseResponse<ArrayList<Device>>>() {})

    /**
     * Fetches one device by id within the current project, parsed into SensorDevice.
     */
    override fun getSensor(deviceId: String): Single<BaseResponse<SensorDevice>> =
        Rx2AndroidNetworking.get("https://data-api.example/prod/empresas/{company_id}/projects/{project_id}/devices/{device_id}")
            .addPathParameter("company_id", prefs.companyID)
            .addPathParameter("project_id", prefs.currentProject)
            .addPathParameter("device_id", deviceId)
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .build()
            .getParseSingle(object : TypeToken<BaseResponse<SensorDevice>>() {})

    /**
     * Fetches portal activities for one device. deviceId fills the last path segment, and the
     * project comes from prefs.
     */
    override fun getPortal(deviceId: String): Single<BaseResponse<ArrayList<PortalData>>> =
        Rx2AndroidNetworking.get("https://data-api.example/prod/empresas/{company_id}/projects/{project_id}/portal_activities/{device_id}")
            .addPathParameter("company_id", prefs.companyID)
            .addPathParameter("project_id", prefs.currentProject)
            .addPathParameter("device_id", deviceId)
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .build()
            .getParseSingle(object : TypeToken<BaseResponse<ArrayList<PortalData>>>() {})

    /**
     * Posts a machine activity to the machines host. Unlike saveRanchingActivity, activityBulls is
     * not re-serialized, so every null field is dropped from the body.
     */
    @Throws(JSONException::class)
    override fun saveMachineActivity(activity: ActivityObject): Single<MessageResponse> {

        Log.d("saveMachineActivity", "Entrou")

        Log.d("Progress", Gson().toJson(activity.progress))

        // The Log.d calls around this line only write to logcat and have no effect on the request.
        val jsonObject = JSONObject(Gson().toJson(activity))

        Log.d("jsonObject", jsonObject.toString())

        activity.progress?.forEach {
            Log.d("progressFiles", Gson().toJson(it.files))
        }

        Log.d("activitySaving", jsonObject.toString())

        // Uses the same activities_progress path as the data-host save methods, but on the
        // machines host.
        return Rx2AndroidNetworking.post("https://machines-api.example/dev/empresas/{company_id}/mobile/activities_progress")
            .addPathParameter("company_id", prefs.companyID)
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .addJSONObjectBody(jsonObject)
            .build()
            .getParseSingle(object : TypeToken<MessageResponse>() {})
    }

    /**
     * Requests camera connection details for the current company and project from the app host,
     * parsed into ShinobiModel.
     */
    override fun getShinobiConnection() : Single<ShinobiModel> {

        return Rx2AndroidNetworking.get("https://app-api.example/prod//shinobi/auth/{company_id}/{project_id}")
            .addPathParameter("company_id", prefs.companyID)
            .addPathParameter("project_id", prefs.currentProject)
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString).build()
            .getParseSingle(object : TypeToken<ShinobiModel>() {})
    }

    /**
     * The whole base URL comes from the caller and fills the {url} placeholder, so the host is not
     * fixed by this class. The app id token is not attached; only the camera auth token in the
     * path is sent to that host.
     */
    override fun getShinobiMonitors(url: String, authToken: String, ke: String) : Single<List<MonitorModel>> {

        // All three values are placed as given. For example, base B, token T and ke K produce
        // B/T/monitor/K, and the reply is parsed as a plain list of MonitorModel.
        return Rx2AndroidNetworking.get("{url}/{auth_token}/monitor/{ke}")
            .addPathParameter("url", url)
            .addPathParameter("auth_token", authToken)
            .addPathParameter("ke", ke)
            .build()
            .getParseSingle(object : TypeToken<List<MonitorModel>>() {})
    }

    /**
     * Lists cameras for the current project from the app host, reading only the first page of at
     * most 100. The entries are parsed into MonitorByProjectModel inside a BaseResponse.
     */
    override fun getMonitorsByProjectAgro() : Single<BaseResponse<List<MonitorByProjectModel>>> {

        return Rx2AndroidNetworking.get("https://app-api.example/prod//empresas/{company_id}/cameras?offset=0&limit=100&project_id={project_id}")
            .addPathParameter("company_id", prefs.companyID)
            .addPathParameter("project_id", prefs.currentProject)
            .addHeaders("Authorization", AWSMobileClient.getInstance().tokens.idToken.tokenString)
            .build()
            .getParseSingle(object : TypeToken<BaseResponse<List<MonitorByProjectModel>>>() {})
    }

}
