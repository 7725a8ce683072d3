/*
 * Callbacks the points view model invokes on its screen to draw results and toggle views.
 */
package br.eti.rav.ui.points

import br.eti.rav.data.model.db.Point
import br.eti.rav.ui.base.BaseNavigator

interface PointsNavigator : BaseNavigator {
    fun chartData(points: List<Point>)

    fun changeLayoutByPoints(hasPoints: Boolean)

    fun changeAnimationViewVisibility(visible: Boolean)
}
