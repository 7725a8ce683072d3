package br.eti.rav.ui.activities.management.progress

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import br.eti.rav.R
import br.eti.rav.data.DataManager
import br.eti.rav.data.model.common.ActivityDetailItem
import br.eti.rav.data.model.common.ActivityDetailSubItem
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.Progress
import br.eti.rav.data.model.enums.ActivityDetailItemTypes
import br.eti.rav.ui.gps.GpsActivity
import br.eti.rav.utils.FormatterUtils
import br.eti.rav.utils.activitiesManager.ActivitiesManager
import br.eti.rav.utils.rx.AppSchedulerProvider
import com.google.gson.Gson
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.UUID

/**
 * A farm's activities from the stand-in server's store, put in the app's Room database by the download's own code,
 * and the extras the activity detail screen sends.
 */
object Farm {

    /**
     * Read on each use rather than kept, since each test runs with its own application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The app's DataManager, from the application's Dagger component. */
    fun dataManager(): DataManager =
        Robolectric.buildActivity(GpsActivity::class.java).get().also { AndroidInjection.inject(it) }.gpsViewModel.dataManager

    /** The stand-in server's activity template [name], confirmed as [activityId] and stored as the download stores it. */
    fun download(dataManager: DataManager, name: String, activityId: String = "act-$name", change: (ActivityObject) -> Unit = {}): String {
        val store = File("../stubs/server/data/companies/empresa-1/projects/projeto-1/activities.json").readText()
        // Throws when no template has this name.
        val activity = Gson().fromJson(store, Array<ActivityObject>::class.java).first { it.name == name }
        // The id is set before change, so change sees it; the default id is "act-<name>".
        activity.activityId = activityId
        change(activity)
        val manager = ActivitiesManager(app, dataManager, CompositeDisposable(), AppSchedulerProvider())
        // The download's private save is called by reflection. A rename or signature change throws
        // NoSuchMethodException.
        ActivitiesManager::class.java.getDeclaredMethod("saveActivityOnDB", ActivityObject::class.java)
            .apply { isAccessible = true }.invoke(manager, activity)
        return activityId
    }

    /** Starts it as ActivityDetailViewModel.initActivity does: one open Progress row. */
    fun start(dataManager: DataManager, activityId: String) = dataManager.progressDao.insert(Progress().apply {
        // A fresh random id, so starting twice inserts two rows.
        id = UUID.randomUUID().toString()
        startDate = FormatterUtils.getCurrentTimeFormat()
        this.activityId = activityId
    })

    /** The intent ActivityDetailFragment.intentToActivityProgress sends: object_id and the procedures DETAIL_ITEM. */
    fun progressIntent(dataManager: DataManager, activityId: String): Intent {
        val activity = dataManager.activityObjectDao.findByActivityId(activityId)!!
        val item = ActivityDetailItem(ActivityDetailItemTypes.PROCEDURES).apply {
            // The sub-items follow the order in which procedureDao returns the procedures.
            subItems = ArrayList(dataManager.procedureDao.findAllByActivityId(activityId).map {
                ActivityDetailSubItem(it.procedureId, it.name, activity.startDate).apply {
                    subItemDescription = it.description
                    procedure = it
                }
            })
        }
        return Intent(app, ManagementProgressActivity::class.java)
            .putExtra("object_id", activityId)
            .putExtra("DETAIL_ITEM", Gson().toJson(item))
            .putExtra("isInitial", false)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The texts of [list]'s rows: "Lote: <batch>" and earrings. */
    fun rows(list: ViewGroup): List<String> = children(list).map { text(it) }

    fun row(list: ViewGroup, text: String): View = children(list).first { text(it) == text }

    /** [list]'s rows, laid out and bound. */
    fun children(list: ViewGroup): List<View> {
        idle()
        // The RecyclerView makes rows only after measure and layout. At 1080 px wide and at most
        // 8000 px high, rows past 8000 px are never created.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .onEach { DataBindingUtil.findBinding<ViewDataBinding>(it)?.executePendingBindings() }
    }

    /**
     * A row with neither view gives the string "null".
     */
    private fun text(row: View) = (row.findViewById<TextView?>(R.id.batchName) ?: row.findViewById<TextView?>(R.id.animalEarring))?.text.toString()

    /** Answers the latest alert with its positive button. */
    fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Types [text] into the latest alert's input and answers with its positive button. */
    fun answer(text: String) {
        // Idles first so the dialog has been shown.
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Depth-first search; the first EditText found is used.
        fun input(view: View): EditText? = view as? EditText
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { input(group.getChildAt(it)) } }
        input(dialog.window!!.decorView)!!.setText(text)
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Takes the intent off Robolectric's queue, so a second call does not return it again.
     */
    fun startedFrom(activity: Activity) = shadowOf(activity).nextStartedActivityForResult
}
