/*
 * View model for the single-camera screen. init keeps the registered navigator as a
 * CameraNavigator and, two seconds later, runs startProcess on the main thread. Both steps run
 * inside funWithExceptionHandler, which prints and swallows any Exception.
 */
package br.eti.rav.ui.camera

import android.content.Context
import android.os.Handler
import android.os.Looper
import br.eti.rav.data.DataManager
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.rx.SchedulerProvider

class CameraViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider) {

    companion object {
        const val LOCAL_URL = "http://localhost:7014"
    }

    private var navigator: CameraNavigator? = null
    private val TAG: String = CameraViewModel::class.java.name

    fun init(context: Context) {
        funWithExceptionHandler {
            // If this cast fails, the exception skips the rest of the block, so no delayed work is
            // scheduled.
            navigator = getNavigator() as CameraNavigator?
            Handler(Looper.getMainLooper()).postDelayed({ startProcess() }, 2000)
        }
    }

    private fun startProcess() {
        funWithExceptionHandler {
        }
    }

    private fun funWithExceptionHandler(func: () -> Unit) {
        try {
            func()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
