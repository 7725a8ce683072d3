/*
 * Callbacks the camera list screen implements: switch the loading overlay on or off, and receive
 * the cameras to show.
 */
package br.eti.rav.ui.cameras

import br.eti.rav.ui.base.BaseNavigator
import br.eti.rav.ui.cameras.model.CameraModel

interface CamerasNavigator : BaseNavigator {

    fun setLoadingVisibility(b: Boolean)
    fun setCamerasList(sourcesList: MutableList<CameraModel>)

}
