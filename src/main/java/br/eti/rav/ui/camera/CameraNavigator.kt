/*
 * Navigator type for the single-camera screen; it adds nothing to BaseNavigator.
 */
package br.eti.rav.ui.camera

import br.eti.rav.ui.base.BaseNavigator

interface CameraNavigator: BaseNavigator{
}
