/*
 * Lists devices in a RecyclerView, choosing a sensor row or a portal row from each device's type,
 * and loads a device's readings only when its row is tapped. A tap on a collapsed row shows the
 * navigator's loading animation and asks the view model to run a request whose subscription it
 * holds; the result, observed on the provider's ui scheduler, expands the row and draws it. A
 * sensor row sets a tank image and moves a level indicator and an alert indicator to one of four
 * guide views. A portal row sums animal counts into a fraction and moves a marker to one of eleven
 * guidelines. Guide positions are only known after layout, so each holder registers layout-change
 * listeners on its guides and records them so the next load removes them; once a listener has
 * placed something, later loads also place it at once from the guides' current positions.
 */
package br.eti.rav.ui.devices.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.R
import br.eti.rav.data.model.api.BaseResponse
import br.eti.rav.data.model.common.Device
import br.eti.rav.data.model.common.PortalData
import br.eti.rav.data.model.common.SensorDevice
import br.eti.rav.databinding.DeviceItemPortalBinding
import br.eti.rav.databinding.DeviceItemSensorBinding
import br.eti.rav.ui.devices.DevicesNavigator
import br.eti.rav.ui.devices.DevicesViewModel
import br.eti.rav.utils.FormatterUtils

/**
 * Keeps the list it is given, not a copy, so clear() empties the caller's list as well. The
 * holders are inner classes so their fetches can reach navigator and viewModel and can use the
 * addGuideListener extension declared in this class.
 */
class DevicesAdapter(
    private var devices: ArrayList<Device>,
    val navigator: DevicesNavigator,
    private val viewModel: DevicesViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The value is what getItemViewType returns and onCreateViewHolder receives; the two values
     * only need to differ from each other.
     */
    enum class ItemViewTypeDevices(val value: Int) {
        SENSOR(0x00000000),
        PORTAL(0x00000001)
    }

    /**
     * RecyclerView reuses a holder for other sensor devices, so device, alreadyRendered and
     * guideListeners outlive a single bind; bind resets only the name text and the click listener.
     */
    inner class ViewHolderSensor(private val binding: DeviceItemSensorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var device: Device? = null
        /**
         * Set by a guide listener once it has placed the level indicator; from then on
         * onLoadedSensorData also places the indicators directly. It is never reset, so a reused
         * holder takes that direct path for its next device too.
         */
        private var alreadyRendered = false
        /**
         * Each guide paired with the listener the last load added to it, so the next load can
         * remove exactly those and no others.
         */
        private val guideListeners = arrayListOf<Pair<View, View.OnLayoutChangeListener>>()

        fun bind(device: Device) {
            this.device = device
            binding.deviceNameTv.text = device.name


            // The row expands only when data arrives, because onLoadedSensorData makes
            // levelSensorLayout visible; a tap on an expanded row just collapses it without a
            // request, and a failed fetch leaves it collapsed.
            binding.deviceItemLayout.setOnClickListener {
                if (binding.levelSensorLayout.visibility == View.VISIBLE) {
                    binding.levelSensorLayout.visibility = View.GONE
                } else {
                    this.fetchSensorData(device)
                }
            }
        }

        /**
         * device.id must be non-null, since !! throws otherwise. The subscription is added to the
         * view model's compositeDisposable, so it lives only as long as that container does, and
         * its callback is observed on the provider's ui scheduler.
         */
        private fun fetchSensorData(device: Device) {
            navigator.changeAnimationViewVisibility(true)
            // The animation is shown before the request and hidden on failure, an error, no network,
            // or after the result is drawn; a success with null sensor data never hides it.
            viewModel.request(
                func = {
                    viewModel.compositeDisposable.addAll(
                        viewModel.dataManager.dataApi.getSensor(device.id!!)
                            .subscribeOn(viewModel.schedulerProvider.io())
                            .observeOn(viewModel.schedulerProvider.ui())
                            .subscribe { t: BaseResponse<SensorDevice>?, u: Throwable? ->
                                if (t != null) {
                                    // The result and the error arrive in one callback and each is
                                    // checked on its own. A response that is not a success,
                                    // including one whose success flag is null, hides the
                                    // animation without expanding the row.
                                    if (t.success == true) {
                                        val sensor = t.data as SensorDevice?
                                        if (sensor != null) {
                                            onLoadedSensorData(sensor, device)
                                        }
                                    } else {
                                        Log.d("AllDevicesData", t.success.toString())
                                        navigator.changeAnimationViewVisibility(false)
                                    }
                                }
                                if (u != null) {
                                    Log.d("AllDevicesData2", u.toString())
                                    Log.d("AllDevicesData2", "Error")
                                    navigator.changeAnimationViewVisibility(false)
                                }
                            }
                    )
                },
                errorCallback = {
                    navigator.changeAnimationViewVisibility(false)
                }
            )
        }

        /**
         * Turns one reading into a tank picture and two indicator positions. current_level is
         * taken as a fraction of the maximum: with a maximum of 1000 and a level of 0.6, result is
         * 600, the text shows 600, and the level falls in the band above 0.5 and up to 0.75.
         */
        fun onLoadedSensorData(sensor: SensorDevice, device: Device) {
            // Only these two types use depth as the maximum; every other sensor type, including
            // SENSOR_NIVEL from getItemViewType, uses total_capacity.
            val ss: Array<String> = arrayOf(
                "SENSOR_ULTRASSOM",
                "SENSOR_ULTRASSOM_AGROLITE"
            )
            val sensorData = sensor.sensor_data
            val percent: Double? = sensorData?.current_level?.toDouble()
            val alertInt: Double? = sensorData?.alert_level?.toDouble()
            var maxCapInt =
                if (ss.contains(device.type)) {
                    sensorData?.depth?.toDouble()
                } else {
                    sensorData?.total_capacity?.toDouble()
                }
            // The shown level, cut toward zero by toInt; it is 0 whenever the maximum or the level
            // is missing.
            var result: Int = if (maxCapInt != null && percent != null) {
                (maxCapInt * percent).toInt()
            } else {
                0
            }
            // alert level as a fraction of the maximum capacity
            var ap: Double = if (maxCapInt != null && alertInt != null) {
                // With an alert level of 300 and a maximum of 1000, ap is 0.3, which is in the
                // band the half tank guide takes. A zero maximum gives +Infinity for a positive
                // alert level, which the full tank band takes, and NaN for a zero one, which
                // matches no band.
                alertInt / maxCapInt
            } else {
                0.0
            }
            // The row expands on every successful load, whatever the level turns out to be.
            binding.levelSensorLayout.visibility = View.VISIBLE
            binding.currentLevelSensorTv.text = result.toString()
            binding.maxCapacityLevelSensorTv.text = maxCapInt.toString()
            // Both alert texts show the raw alert_level, not the fraction ap; a missing one shows
            // 0.
            binding.alertLevelSensorTv.text = sensorData?.alert_level ?: "0"
            binding.alertIndicatorSensorTv.text = sensorData?.alert_level ?: "0"

            if (alreadyRendered) {
                // Each fraction takes the guide whose range the alert level uses too, so 0.6 takes
                // the almost full tank; only a missing level takes the last, empty tank branch.
                if (percent != null && percent > 0.75) {
                    // Uses the guide's current y; alreadyRendered is only set after a guide
                    // listener has run, so the guides have been laid out by then.
                    binding.tankImageView.setImageResource(R.drawable.ic_full_tank)
                    binding.currentLevelIndicatorLayout.y = binding.guideFullTank.y
                    navigator.changeAnimationViewVisibility(false)
                    // In this direct path the alert indicator moves only when ap is in the same
                    // band as the level, otherwise it keeps its earlier position. When both land
                    // on the same y, the level indicator is pushed down by the alert indicator's
                    // height so the two do not overlap.
                    if (ap > 0.75) {
                        binding.alertLevelIndicatorLayout.y = binding.guideFullTank.y
                        if (binding.alertLevelIndicatorLayout.y == binding.currentLevelIndicatorLayout.y) {
                            binding.currentLevelIndicatorLayout.y =
                                binding.guideFullTank.y + binding.alertLevelIndicatorLayout.height
                        }
                    }
                } else if (percent != null && percent > 0.5 && percent <= 0.75) {
                    binding.tankImageView.setImageResource(R.drawable.ic_medium_tank)
                    binding.currentLevelIndicatorLayout.y = binding.guideAlmostFullTank.y
                    navigator.changeAnimationViewVisibility(false)
                    if (ap > 0.5 && ap <= 0.75) {
                        binding.alertLevelIndicatorLayout.y = binding.guideAlmostFullTank.y
                        if (binding.alertLevelIndicatorLayout.y == binding.currentLevelIndicatorLayout.y) {
                            binding.currentLevelIndicatorLayout.y =
                                binding.guideAlmostFullTank.y + binding.alertLevelIndicatorLayout.height
                        }
                    }
                } else if (percent != null && percent > 0 && percent <= 0.5) {
                    binding.tankImageView.setImageResource(R.drawable.ic_low_tank)
                    binding.currentLevelIndicatorLayout.y = binding.guideHalfTank.y
                    navigator.changeAnimationViewVisibility(false)
                    if (ap > 0 && ap <= 0.5) {
                        binding.alertLevelIndicatorLayout.y = binding.guideHalfTank.y
                        if (binding.alertLevelIndicatorLayout.y == binding.currentLevelIndicatorLayout.y) {
                            binding.currentLevelIndicatorLayout.y =
                                binding.guideHalfTank.y + binding.alertLevelIndicatorLayout.height
                        }
                    }
                } else if (percent != null && percent <= 0) {
                    binding.tankImageView.setImageResource(R.drawable.ic_empty_tank)
                    binding.currentLevelIndicatorLayout.y = binding.guideEmptyTank.y
                    navigator.changeAnimationViewVisibility(false)
                    if (ap <= 0) {
                        binding.alertLevelIndicatorLayout.y = binding.guideEmptyTank.y
                        if (binding.alertLevelIndicatorLayout.y == binding.currentLevelIndicatorLayout.y) {
                            binding.currentLevelIndicatorLayout.y =
                                binding.guideEmptyTank.y + binding.alertLevelIndicatorLayout.height
                        }
                    }
                } else {
                    binding.tankImageView.setImageResource(R.drawable.ic_empty_tank)
                    binding.currentLevelIndicatorLayout.y = binding.guideEmptyTank.y
                    navigator.changeAnimationViewVisibility(false)
                    if (ap <= 0) {
                        binding.alertLevelIndicatorLayout.y = binding.guideEmptyTank.y
                        if (binding.alertLevelIndicatorLayout.y == binding.currentLevelIndicatorLayout.y) {
                            // Unlike the bands above, a clash in this branch moves the level
                            // indicator up, by the alert indicator's height.
                            binding.currentLevelIndicatorLayout.y =
                                binding.guideEmptyTank.y - binding.alertLevelIndicatorLayout.height
                        }
                    }
                }
            }

            // The previous load's listeners are removed first, so on a relayout only this load's,
            // with this percent and ap, place the indicators.
            guideListeners.forEach { (guide, listener) -> guide.removeOnLayoutChangeListener(listener) }
            guideListeners.clear()
            // Each listener receives its guide as view and places the level only when percent is
            // in that guide's band; the bands do not overlap, so at most one guide moves the level
            // indicator for a given load. The alert check is separate, so the alert indicator can
            // go to a different guide than the level.
            binding.guideFullTank.addGuideListener(guideListeners) { view, _, _, _, _, _, _, _, _ ->
                if (percent != null && percent > 0.75) {
                    binding.tankImageView.setImageResource(R.drawable.ic_full_tank)
                    binding.currentLevelIndicatorLayout.y = view.y
                    // Only placing the level sets alreadyRendered; an alert placement on its own
                    // leaves it unchanged.
                    alreadyRendered = true
                    navigator.changeAnimationViewVisibility(false)
                }
                if (ap > 0.75) {
                    binding.alertLevelIndicatorLayout.y = view.y
                    if (binding.alertLevelIndicatorLayout.y == binding.currentLevelIndicatorLayout.y) {
                        binding.currentLevelIndicatorLayout.y =
                            view.y + binding.alertLevelIndicatorLayout.height
                    }
                }
            }
            binding.guideAlmostFullTank.addGuideListener(guideListeners) { view, _, _, _, _, _, _, _, _ ->
                if (percent != null && percent > 0.5 && percent <= 0.75) {
                    binding.tankImageView.setImageResource(R.drawable.ic_medium_tank)
                    binding.currentLevelIndicatorLayout.y = view.y
                    alreadyRendered = true
                    navigator.changeAnimationViewVisibility(false)
                }
                if (ap > 0.5 && ap <= 0.75) {
                    binding.alertLevelIndicatorLayout.y = view.y
                    if (binding.alertLevelIndicatorLayout.y == binding.currentLevelIndicatorLayout.y) {
                        binding.currentLevelIndicatorLayout.y =
                            view.y + binding.alertLevelIndicatorLayout.height
                    }
                }
            }
            binding.guideHalfTank.addGuideListener(guideListeners) { view, _, _, _, _, _, _, _, _ ->
                if (percent != null && percent > 0 && percent <= 0.5) {
                    binding.tankImageView.setImageResource(R.drawable.ic_low_tank)
                    binding.currentLevelIndicatorLayout.y = view.y
                    alreadyRendered = true
                    navigator.changeAnimationViewVisibility(false)
                }
                if (ap > 0 && ap <= 0.5) {
                    binding.alertLevelIndicatorLayout.y = view.y
                    if (binding.alertLevelIndicatorLayout.y == binding.currentLevelIndicatorLayout.y) {
                        binding.currentLevelIndicatorLayout.y =
                            view.y + binding.alertLevelIndicatorLayout.height
                    }
                }
            }
            // This band also takes a missing level, so a reading without current_level draws the
            // empty tank once this guide is laid out.
            binding.guideEmptyTank.addGuideListener(guideListeners) { view, _, _, _, _, _, _, _, _ ->
                if (percent == null || percent <= 0) {
                    binding.tankImageView.setImageResource(R.drawable.ic_empty_tank)
                    binding.currentLevelIndicatorLayout.y = view.y
                    alreadyRendered = true
                    navigator.changeAnimationViewVisibility(false)
                }
                if (ap <= 0) {
                    binding.alertLevelIndicatorLayout.y = view.y
                    if (binding.alertLevelIndicatorLayout.y == binding.currentLevelIndicatorLayout.y) {
                        // Here a clash moves the alert indicator rather than the level, up by the
                        // level indicator's height.
                        binding.alertLevelIndicatorLayout.y =
                            view.y - binding.currentLevelIndicatorLayout.height
                    }
                }
            }
            // Hides the animation whether or not a listener has fired yet; each listener that
            // places the level hides it again.
            navigator.changeAnimationViewVisibility(false)
        }
    }

    /**
     * Follows the same pattern as ViewHolderSensor, but a load fills a nested list of portals and
     * moves one progress marker along eleven guidelines instead of two indicators among four
     * guides.
     */
    inner class ViewHolderPortal(private val binding: DeviceItemPortalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set by setProgressBarX once a guideline listener has placed the marker; after that, each
         * load also places the marker directly from the guidelines' current x.
         */
        private var alreadyRendered = false
        private val guideListeners = arrayListOf<Pair<View, View.OnLayoutChangeListener>>()
        /**
         * Set by bind, which runs before the row can be tapped; the refresh button reads this
         * property, so it refetches whichever device the holder is bound to at the time of the
         * tap.
         */
        private lateinit var device: Device

        /**
         * Replaced by a new PortalsAdapter on every load.
         */
        private lateinit var portalsAdapter: PortalsAdapter
        /**
         * The last loaded list; onLoadedPortalData's parameter has the same name, so only the
         * this-qualified assignment there updates it.
         */
        private var portalsList: ArrayList<PortalData> = arrayListOf()
        fun bind(device: Device) {
            this.device = device
            binding.deviceNameTv.text = device.name


            // The row expands only when onLoadedPortalData makes portalExpandLayout visible, so a
            // failed fetch leaves it collapsed.
            binding.deviceItemLayout.setOnClickListener {
                if (binding.portalExpandLayout.visibility == View.VISIBLE) {
                    binding.portalExpandLayout.visibility = View.GONE
                } else {
                    this.fetchPortalData(device)
                }
            }
        }

        /**
         * Places the marker on view only when the fraction lies in start..end, both ends included;
         * with isStart it sits one marker width to the right of the guide. Any placement marks the
         * holder as rendered and asks for a new layout.
         */
        private fun setProgressBarX(
            progressCounterResultFormatted: Double,
            start: Double,
            end: Double,
            view: View,
            isStart: Boolean = false
        ) {
            if (progressCounterResultFormatted in start..end) {
                if (isStart) {
                    binding.progressBarMarker.x = view.x + binding.progressBarMarker.width
                    alreadyRendered = true
                    binding.progressBarMarker.requestLayout()
                } else {
                    binding.progressBarMarker.x = view.x
                    alreadyRendered = true
                    binding.progressBarMarker.requestLayout()
                }
            }
        }


        /**
         * device.id must be non-null. Every outcome except a success hides the animation here; a
         * success hands off to onLoadedPortalData, which shows and hides it itself.
         */
        private fun fetchPortalData(device: Device) {
            // Shown here, on the UI thread, as fetchSensorData does: request runs func on the token callback's thread.
            navigator.changeAnimationViewVisibility(true)
            viewModel.request(
                func = {
                    viewModel.compositeDisposable.addAll(
                        viewModel.dataManager.dataApi.getPortal(device.id!!)
                            .subscribeOn(viewModel.schedulerProvider.io())
                            .observeOn(viewModel.schedulerProvider.ui())
                            .subscribe { t: BaseResponse<ArrayList<PortalData>>?, u: Throwable? ->
                                if (t != null) {
                                    if (t.success == true) {
                                        Log.d("AllDevicesData", t.data.toString())
                                        val portals = arrayListOf<PortalData>()
                                        // A success must carry a non-null list, since !! throws
                                        // otherwise; its items are copied into a new list, so the
                                        // holder and PortalsAdapter do not hold the response's own
                                        // list object.
                                        for (data in t.data!!) {
                                            portals.add(data)
                                        }
                                        onLoadedPortalData(portals)
                                    } else {
                                        Log.d("AllDevicesData", t.success.toString())
                                        Log.d("AllDevicesData", (t.data.isNullOrEmpty()).toString())
                                        navigator.changeAnimationViewVisibility(false)
                                    }
                                }
                                if (u != null) {
                                    Log.d("AllDevicesData2", u.toString())
                                    Log.d("AllDevicesData2", "Error")
                                    navigator.changeAnimationViewVisibility(false)
                                }
                            }
                    )
                },
                errorCallback = {
                    navigator.changeAnimationViewVisibility(false)
                }
            )
        }

        /**
         * Fills the counter, progress bar and portal list, expands the row, then places the
         * marker. With two portals counting 1 of 2 and 2 of 2, sum is 3, maxSum is 4, the fraction
         * is 0.75 and the marker goes to guideline07.
         */
        fun onLoadedPortalData(portalsList: ArrayList<PortalData>) {
            navigator.changeAnimationViewVisibility(true)
            this.portalsList = portalsList

            // Taken from FormatterUtils, not from the response, and used only in the conference
            // date text.
            val timestamp: String? =
                FormatterUtils.simpleTimeFormat

            var sum = 0
            var maxSum = 0

            for (portal in portalsList) {
                // Null counts are skipped, so a portal missing its total adds nothing to maxSum
                // and one missing its conferred count adds nothing to sum.
                if (portal.qtd_animals_total != null) {
                    maxSum += portal.qtd_animals_total.toInt()
                }
                if (portal.qtd_animals_conferred != null) {
                    sum += portal.qtd_animals_conferred.toInt()
                }
            }

            // maxSum is made a Double so 3 of 4 gives 0.75 and not the 0 of integer division. With
            // no counts at all, 0 / 0.0 is NaN and becomes 0.0 below; a positive count over a zero
            // total is Infinity and stays Infinity.
            val progressCounterResult = sum / maxSum.toDouble()
            // Cut to two decimals, the precision the guides' ranges below are written in.
            val progressCounterResultFormatted =
                if (progressCounterResult.isNaN()) {
                    0.0
                } else {
                    // Floors rather than rounds, so 1 of 3, 0.333..., becomes 0.33 and stays in
                    // guideline03's range, and 0.999 stays below 1.0.
                    Math.floor(progressCounterResult * 100) / 100
                }

            // A fresh adapter and layout manager are set on every load, so the nested list always
            // shows this load's portals.
            this.portalsAdapter = PortalsAdapter(portalsList)
            binding.portalsRecyclerView.layoutManager =
                LinearLayoutManager(binding.portalsRecyclerView.context)
            binding.portalsRecyclerView.adapter = portalsAdapter

            binding.conferenceCounterTv.text = "$sum/$maxSum"
            // The bar's max is the total and its progress the conferred count, so it fills to the
            // unfloored ratio, while the marker uses the floored fraction.
            binding.progressConfereceBar.max = maxSum
            binding.progressConfereceBar.progress = sum
            binding.conferenceDateTv.text = "Conferência dia $timestamp:"

            binding.portalExpandLayout.visibility = View.VISIBLE
            binding.guideline00.visibility = View.VISIBLE

            // Set anew on each load, replacing the previous listener; it refetches through
            // fetchPortalData, which shows the animation again.
            binding.refreshBtn.setOnClickListener {
                this.fetchPortalData(device)
            }



            if (alreadyRendered) {
                // Each range stops at x.x9 or x.x99, which the fraction cut to two decimals never
                // passes, so 0.195 takes 0.1..0.19; only one above 1.0 falls to else, which places
                // the marker at the start.
                when (progressCounterResultFormatted) {
                    in 0.0..0.099 -> {
                        // Same spot that setProgressBarX gives guideline00 with isStart: one
                        // marker width to the right of the guide.
                        binding.progressBarMarker.x =
                            binding.guideline00.x + binding.progressBarMarker.width
                    }

                    in 0.1..0.19 -> {
                        binding.progressBarMarker.x = binding.guideline01.x
                    }

                    in 0.2..0.29 -> {
                        binding.progressBarMarker.x = binding.guideline02.x
                    }

                    in 0.3..0.39 -> {
                        binding.progressBarMarker.x = binding.guideline03.x
                    }

                    in 0.4..0.49 -> {
                        binding.progressBarMarker.x = binding.guideline04.x
                    }

                    in 0.5..0.59 -> {
                        binding.progressBarMarker.x = binding.guideline05.x
                    }

                    in 0.6..0.69 -> {
                        binding.progressBarMarker.x = binding.guideline06.x
                    }

                    in 0.7..0.79 -> {
                        binding.progressBarMarker.x = binding.guideline07.x
                    }

                    in 0.8..0.89 -> {
                        binding.progressBarMarker.x = binding.guideline08.x
                    }

                    in 0.9..0.99 -> {
                        binding.progressBarMarker.x = binding.guideline09.x
                    }

                    // Exactly 1.0 puts the marker one marker width to the left of guideline10.
                    1.0 -> {
                        binding.progressBarMarker.x =
                            binding.guideline10.x - binding.progressBarMarker.width
                    }

                    else -> {
                        binding.progressBarMarker.x =
                            binding.guideline00.x + binding.progressBarMarker.width
                    }
                }
                // Setting x moves the view through its translation; requestLayout also asks for a
                // new layout pass of the marker.
                binding.progressBarMarker.requestLayout()
            }

            // The previous load's listeners are removed first, so that only this load's fraction
            // places the marker on a relayout.
            guideListeners.forEach { (guide, listener) -> guide.removeOnLayoutChangeListener(listener) }
            guideListeners.clear()
            // Each listener places the marker only when the fraction is in its guideline's range;
            // the ranges do not overlap, so at most one guideline moves the marker for a given
            // load.
            binding.guideline00.addGuideListener(guideListeners) { view, _, _, _, _, _, _, _, _ ->

                if (progressCounterResultFormatted in 0.01..0.09) {
                    // With isStart the marker sits one marker width right of guideline00, as in
                    // the direct placement above.
                    setProgressBarX(progressCounterResultFormatted, 0.01, 0.099, view, true)
                }
                if (progressCounterResultFormatted == 0.0) {
                    setProgressBarX(progressCounterResultFormatted, 0.01, 0.099, view)
                }
            }

            binding.guideline01.addGuideListener(guideListeners) { view, _, _, _, _, _, _, _, _ ->
                setProgressBarX(progressCounterResultFormatted, 0.1, 0.19, view)
            }
            binding.guideline02.addGuideListener(guideListeners) { view, _, _, _, _, _, _, _, _ ->
                setProgressBarX(progressCounterResultFormatted, 0.2, 0.29, view)
            }
            binding.guideline03.addGuideListener(guideListeners) { view, _, _, _, _, _, _, _, _ ->
                setProgressBarX(progressCounterResultFormatted, 0.3, 0.39, view)
            }
            binding.guideline04.addGuideListener(guideListeners) { view, _, _, _, _, _, _, _, _ ->
                setProgressBarX(progressCounterResultFormatted, 0.4, 0.49, view)
            }
            binding.guideline05.addGuideListener(guideListeners) { view, _, _, _, _, _, _, _, _ ->
                setProgressBarX(progressCounterResultFormatted, 0.5, 0.59, view)
            }
            binding.guideline06.addGuideListener(guideListeners) { view, _, _, _, _, _, _, _, _ ->
                setProgressBarX(progressCounterResultFormatted, 0.6, 0.69, view)
            }
            binding.guideline07.addGuideListener(guideListeners) { view, _, _, _, _, _, _, _, _ ->
                setProgressBarX(progressCounterResultFormatted, 0.7, 0.79, view)
            }
            binding.guideline08.addGuideListener(guideListeners) { view, _, _, _, _, _, _, _, _ ->
                setProgressBarX(progressCounterResultFormatted, 0.8, 0.89, view)
            }
            binding.guideline09.addGuideListener(guideListeners) { view, _, _, _, _, _, _, _, _ ->
                setProgressBarX(progressCounterResultFormatted, 0.9, 0.99, view)
            }
            // Fractions from 1.0 up to 1.1 place the marker on guideline10 itself, with no width
            // offset.
            binding.guideline10.addGuideListener(guideListeners) { view, _, _, _, _, _, _, _, _ ->
                setProgressBarX(progressCounterResultFormatted, 1.0, 1.1, view)
            }
            // Hides the animation shown at the start of this method, whether or not a listener has
            // placed the marker yet.
            navigator.changeAnimationViewVisibility(false)
        }


    }

    /**
     * Adds listener to this guide and records it in added, from which the holder's next load
     * removes it.
     */
    private fun View.addGuideListener(
        added: ArrayList<Pair<View, View.OnLayoutChangeListener>>,
        listener: View.OnLayoutChangeListener
    ) {
        addOnLayoutChangeListener(listener)
        added.add(this to listener)
    }

    /**
     * Empties the shared devices list and tells RecyclerView every row changed, so the list then
     * shows no rows.
     */
    fun clear() {
        devices.clear()
        notifyDataSetChanged()
    }

    /**
     * Any view type other than SENSOR gets a portal row, matching getItemViewType's fallback for
     * unknown device types.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val holder: RecyclerView.ViewHolder

        if (isTypeSensor(viewType)) {
            val binding = DeviceItemSensorBinding.inflate(layoutInflater, parent, false)
            holder = ViewHolderSensor(binding)
        } else {
            val binding = DeviceItemPortalBinding.inflate(layoutInflater, parent, false)
            holder = ViewHolderPortal(binding)
        }

        return holder
    }

    private fun isItemSensor(position: Int): Boolean {
        return getItemViewType(position) == ItemViewTypeDevices.SENSOR.value
    }

    private fun isTypeSensor(type: Int): Boolean {
        return type == ItemViewTypeDevices.SENSOR.value
    }

    /**
     * A device whose type is not one of these three, null included, is shown as a portal.
     */
    override fun getItemViewType(position: Int): Int {
        val listTypes: Array<String> = arrayOf(
            "SENSOR_NIVEL",
            "SENSOR_ULTRASSOM",
            "SENSOR_ULTRASSOM_AGROLITE"
        )

        val device = devices[position]
        return if (device.type in listTypes) {
            ItemViewTypeDevices.SENSOR.value
        } else {
            ItemViewTypeDevices.PORTAL.value
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val device = devices[position]

        // The cast relies on RecyclerView binding a holder created for this position's view type;
        // isItemSensor recomputes that type from the same list, so the two agree while devices is
        // unchanged between creating and binding.
        if (isItemSensor(position)) {
            (holder as ViewHolderSensor).bind(device)
        } else {
            (holder as ViewHolderPortal).bind(device)
        }
    }

    /**
     * Counts every device in the list, so each one gets a row, either sensor or portal.
     */
    override fun getItemCount() = devices.size


}
