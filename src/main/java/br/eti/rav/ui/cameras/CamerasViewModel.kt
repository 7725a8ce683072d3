/*
 * Loads the camera list for this screen in two chained Rx requests: first the connection record,
 * which must carry an auth token, then the monitors by project, each mapped to a CameraModel and
 * handed to the navigator. Both subscriptions run on the io scheduler, deliver on the ui scheduler
 * and are held in compositeDisposable. init must run first because it sets the navigator that
 * every success and error path calls. Any failure only hides the loading indicator.
 */
package br.eti.rav.ui.cameras

import android.content.Context

import androidx.lifecycle.viewModelScope

import br.eti.rav.data.DataManager
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.ui.cameras.model.CameraModel
import br.eti.rav.ui.cameras.model.MonitorByProjectModel
import br.eti.rav.utils.rx.SchedulerProvider

import kotlinx.coroutines.launch

class CamerasViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel(dataManager, schedulerProvider) {

    private lateinit var navigator: CamerasNavigator

    private val TAG = CamerasViewModel::class.java.name
    companion object {
        const val LOCAL_URL = "http://localhost:7014"
    }

    fun init(context: Context) {
        funWithExceptionHandler {
            // The wrapper catches exceptions here, so a failed cast leaves navigator unset and
            // startProcess is never reached.
            navigator = getNavigator() as CamerasNavigator
            startProcess()
        }
    }

    private fun startProcess() = funWithExceptionHandler {
        viewModelScope.launch {
            loadMonitors()
        }
    }

    /**
     * The second lambda given to request only hides loading. Inside the subscriber a reported
     * error still falls through to the token check, where a null model also ends in handlerError.
     */
    fun loadMonitors() =
        request({
            compositeDisposable.add(
                dataManager.dataApi.getShinobiConnection()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe { shinobiModel, error ->

                        if (error != null)
                            handlerError()

                        // Without an auth token the monitors cannot be listed
                        shinobiModel?.auth_token?.let {
                            listMonitor()
                        }?:
                            handlerError()
                    }
            )
        },{
            handlerError()
        })

    /**
     * Catches any exception thrown while starting the second request inside the Rx callback,
     * hiding loading and printing the trace instead of letting it propagate.
     */
    private fun listMonitor() {
        try {
            getShinobiMonitors()
        } catch (e: Exception){
            handlerError()
            e.printStackTrace()
        }
    }

    private fun getShinobiMonitors() {
        getUserMonitorsIds { userMonitors->
            val cameraModels = userMonitors.map { monitorByProjectModel ->
                    CameraModel(monitorByProjectModel.description, monitorByProjectModel.shinobi_id)
            }
            setCamerasList(cameraModels)
        }
    }

    /**
     * onSuccess runs only with a non-null, non-empty data list. A null response or an empty list
     * hides loading instead.
     */
    private fun getUserMonitorsIds(onSuccess: (List<MonitorByProjectModel>)->Unit) {
        request({
            compositeDisposable.add(
                dataManager.dataApi.getMonitorsByProjectAgro()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe { response, error ->
                        if (error != null)
                            handlerError()
                        response?.let {
                            val  data = it.data
                            data?.let {
                                if ( it.isNotEmpty())
                                    onSuccess(it)
                                else
                                    handlerError()
                            }
                        } ?: handlerError()
                    }
            )

        },{
            handlerError()
        })


    }

    /**
     * Catches any Exception and only prints it, so the result is Unit either way and nothing
     * reaches the UI.
     */
    private fun funWithExceptionHandler(func: () -> Unit) = try {
        func()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    /**
     * An empty list leaves the navigator untouched. toMutableList hands it a new mutable copy
     * rather than this list.
     */
    private fun setCamerasList(sourcesList: List<CameraModel>){
        if (sourcesList.isNotEmpty())
            navigator.setCamerasList(sourcesList.toMutableList())
    }

    /**
     * Every failure path ends here. It hides the loading indicator and shows no message.
     */
    private fun handlerError() {
        navigator.setLoadingVisibility(false)
    }

}
