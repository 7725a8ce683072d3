/*
 * Loads the user's points from the remote scores endpoint and falls back to the local points table
 * when the request errors. init must run first, because it reads the navigator and the user id
 * that fetchPoints and fetchLocalPoints depend on. A successful, non-empty response is parsed into
 * Point objects, shown through the navigator and then stored locally. Each stored point is tagged
 * with the user id so that later local reads find it.
 */
package br.eti.rav.ui.points

import androidx.lifecycle.viewModelScope

import br.eti.rav.data.DataManager
import br.eti.rav.data.model.db.Point
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.FormatterUtils
import br.eti.rav.utils.rx.SchedulerProvider

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PointsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel(dataManager, schedulerProvider) {
    /**
     * Both are lateinit and set only by init; calling fetchPoints before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigator: PointsNavigator
    private lateinit var userId: String

    fun init() {
        this.navigator = getNavigator() as PointsNavigator
        this.userId = this.dataManager.preferences.userID
    }

    fun fetchPoints(): Job = viewModelScope.launch {
        // The second lambda given to request loads local points instead.
        this@PointsViewModel.request({
            this@PointsViewModel.navigator.changeAnimationViewVisibility(true)
            // The subscription joins the base composite disposable, and the callback runs on the
            // UI scheduler because it touches views through the navigator. Once the timeout
            // passes, the callback receives an error and takes the local path.
            compositeDisposable.addAll(this@PointsViewModel.dataManager.dataApi.getScores()
                .subscribeOn(schedulerProvider.io())
                .timeout(180L, TimeUnit.SECONDS) //3min
                .observeOn(schedulerProvider.ui())
                .subscribe { response: JsonObject?, err: Throwable? ->
                    if (response != null) {
                        // If success or data is missing, or success is false, the code below only
                        // hides the overlay and leaves the layout as it was.
                        if (response.has("success") && response.has("data")) {
                            //whether there is an error
                            if (response["success"].asBoolean) {

                                val pointsArray = response["data"].asJsonArray

                                //whether there are points
                                if (pointsArray.size() != 0) {
                                    try {
                                        // Parse failures and null types met by the !! below are
                                        // caught and passed as text to handlerError.
                                        val gson = GsonBuilder().create()

                                        val points = gson.fromJson(
                                            pointsArray,
                                            Array<Point>::class.java
                                        ).toList()

                                        for (point in points) {
                                            // Raw types are mapped through FormatterUtils.getType
                                            // before display and storage. Each point gets the
                                            // current user id so that findAll(userId) returns it
                                            // later.
                                            point.type = FormatterUtils.getType(point.type!!)
                                            point.userId = this@PointsViewModel.userId
                                        }

                                        // The layout is switched before charting; chartData does
                                        // nothing while the fragment is not resumed.
                                        this@PointsViewModel.navigator.changeLayoutByPoints(true)

                                        this@PointsViewModel.navigator.chartData(points)

                                        //save data locally
                                        this@PointsViewModel.dataManager.pointsDao.insertAll(points)
                                    } catch (e: Exception) {
                                        this@PointsViewModel.navigator.handlerError(e.toString())
                                    }
                                } else {
                                    this@PointsViewModel.navigator.changeLayoutByPoints(false)
                                }
                            }
                        }

                        this@PointsViewModel.navigator.changeAnimationViewVisibility(false)
                    }

                    if (err != null) {
                        this@PointsViewModel.navigator.changeAnimationViewVisibility(false)

                        //get points locally
                        this@PointsViewModel.fetchLocalPoints()
                    }
                })

        }, {
            //get points locally
            this@PointsViewModel.fetchLocalPoints()
        })

    }

    private fun fetchLocalPoints() {
        //get points locally
        val pointsDao = dataManager.pointsDao
        // Reads only the rows stored for the current user; an empty result switches the screen to
        // the explanation texts.
        val points = pointsDao.findAll(userId)

        this@PointsViewModel.navigator.chartData(points)
        this@PointsViewModel.navigator.changeLayoutByPoints(points.isNotEmpty())
    }
}
