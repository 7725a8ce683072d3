/*
 * Loads all devices from the data API on the io scheduler and delivers the result on the UI
 * scheduler. It keeps only whitelisted types, sorts them by name and hands the list to the
 * navigator. `init` must be called before `fetchData`, since the callbacks use the lateinit
 * navigator. Any failure hides the loading view without delivering a list.
 */
package br.eti.rav.ui.devices

import br.eti.rav.data.DataManager
import br.eti.rav.data.model.common.Device
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.rx.SchedulerProvider
import io.reactivex.functions.BiConsumer

class DevicesViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel(dataManager, schedulerProvider) {

    private lateinit var navigator: DevicesNavigator

    fun init() {
        navigator = getNavigator() as DevicesNavigator
    }

    fun fetchData() {
        // Whitelist of accepted `type` values. Other types are dropped, so a successful response
        // can still produce an empty list.
        val DEVICES = arrayOf(
            "PORTAL",
            "SENSOR_NIVEL",
            "SENSOR_ULTRASSOM",
            "SENSOR_ULTRASSOM_AGROLITE"
        )
        // The `errorCallback` passed to `request` also hides the loading view.
        request( func = {
            compositeDisposable.addAll(
                dataManager.dataApi.getAllDevicesData()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(BiConsumer { response, error ->
                        if(response!= null && response.success == true) {
                            val listDevices = ArrayList<Device>()
                            // Throws if `success` is true but `data` is null.
                            for(item in response.data!!) {
                                if (DEVICES.contains(item.type)) {
                                    listDevices.add(item)
                                }
                            }

                            if (listDevices.size > 1){
                                // `compareValues` puts null names first, e.g. `"b"`, `null`, `"a"`
                                // becomes `null`, `"a"`, `"b"`.
                                listDevices.sortWith { o1, o2 ->
                                    compareValues(o1.name, o2.name)
                                }
                            }
                            // The adapter is set before `loadData` toggles visibility and hides
                            // the loading view.
                            navigator.devices(listDevices)
                            navigator.loadData(listDevices)
                        }

                        // Covers a failed call, `success == false` and `success == null`. In each
                        // case the loading view is hidden.
                        if(response == null || response.success != true) {
                            navigator.changeAnimationViewVisibility(false)
                        }
                    })
            )
        }, errorCallback = {
            navigator.changeAnimationViewVisibility(false)
        })
    }
}
