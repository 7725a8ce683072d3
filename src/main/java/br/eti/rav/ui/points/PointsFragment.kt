/*
 * Shows the stored user's points as a pie chart with a list below it, or explanation texts when
 * there are none. The fragment hands itself to the injected view model as navigator, calls init in
 * onCreate and asks for fresh points on every resume. The view model then calls back chartData,
 * changeLayoutByPoints, changeAnimationViewVisibility and handlerError. The host activity must
 * implement HandlerFragments, which owns the loading overlay and back handling, and the activity's
 * toolbar supplies the title, the back arrow and the menu.
 */
package br.eti.rav.ui.points

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import br.eti.rav.R
import br.eti.rav.data.model.db.Point
import br.eti.rav.databinding.FragmentPointsBinding
import br.eti.rav.ui.base.BaseFragment
import br.eti.rav.ui.main.HandlerFragments
import br.eti.rav.ui.points.adapter.PointsAdapter
import br.eti.rav.utils.FormatterUtils

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter

import java.util.Locale

import javax.inject.Inject

class PointsFragment : BaseFragment<FragmentPointsBinding, PointsViewModel>(),
    PointsNavigator {

    @Inject
    lateinit var pointsViewModel: PointsViewModel

    /**
     * Host activity, cast in onCreate; used for the loading overlay and for presses on the toolbar
     * back arrow.
     */
    private lateinit var handlerFragments: HandlerFragments

    override fun getBindingVariable(): Int = 103

    override fun getLayoutId(): Int = R.layout.fragment_points

    /**
     * Registers this fragment as navigator before handing out the view model; init reads it back
     * through getNavigator, so this must run before init.
     */
    override fun getViewModel(): PointsViewModel {
        pointsViewModel.setNavigator(this)
        return pointsViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws ClassCastException if the context does not implement HandlerFragments.
        handlerFragments = requireContext() as HandlerFragments

        // Stores the navigator and user id in the view model; fetchPoints depends on both, and
        // onResume calls it only after this.
        pointsViewModel.init()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().findViewById<Toolbar>(R.id.toolbar).title =
            requireContext().resources.getString(R.string.points_title)
        // Runs on every resume, so returning to this screen reloads points from the server or, on
        // error, from the local table.
        pointsViewModel.fetchPoints()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The overlay stays up until the view model reports a result through changeLayoutByPoints
        // or changeAnimationViewVisibility(false).
        this.changeAnimationViewVisibility(true)

        // The shared toolbar menu may carry a search action; it is removed only when present.
        if (requireActivity().findViewById<Toolbar>(R.id.toolbar).menu
                .findItem(R.id.action_search) != null
        ) {
            requireActivity().findViewById<Toolbar>(R.id.toolbar).menu.removeItem(R.id.action_search)
        }

        requireActivity().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationIcon(R.drawable.ic_round_arrow_left_white)
        // The back arrow delegates to the host's onBackPressed.
        requireActivity().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            handlerFragments.onBackPressed()
        }
    }

    override fun chartData(points: List<Point>) {
        // Results that arrive after the fragment has left the resumed state are dropped, so
        // nothing is drawn into a paused view.
        if (!isResumed) return

        val colors = ArrayList<Int>()
        val colorsString = ArrayList<String>()
        var total = 0f
        val pieEntries = ArrayList<PieEntry>()
        // Each point gives one slice labelled by its type, with its score as the value; score and
        // type must be non-null or !! throws. Example: scores 30 and 70 give a total of 100 and
        // slices of 30% and 70%.
        for (point in points) {
            pieEntries.add(PieEntry(point.score!!, point.type!!))
            colors.add(FormatterUtils.getColor(point.type!!))
            colorsString.add(point.type!!)
            total += point.score!!
        }

        val pieDataSet = PieDataSet(pieEntries, "")
        pieDataSet.sliceSpace = 2f
        // This overload resolves each int as a color resource through the activity, so getColor
        // must return resource ids, in the same order as the entries.
        pieDataSet.setColors(colors.toIntArray(), requireActivity())
        pieDataSet.setDrawValues(true)

        val pieData = PieData(pieDataSet)
        pieData.setValueTextSize(14f)
        pieData.setValueTextColor(Color.WHITE)
        // Together with setUsePercentValues below, slice labels show each score's share of the
        // total rather than the raw score.
        pieData.setValueFormatter(PercentFormatter(viewDataBinding?.chart))

        viewDataBinding?.chart?.legend?.isEnabled = false

        // The center shows the summed score rounded to a whole number with US formatting; for
        // example, 12.6 becomes 13.
        viewDataBinding?.chart?.centerText = String.format(Locale.US, "%.0f", total)
        viewDataBinding?.chart?.setCenterTextSize(24f)
        viewDataBinding?.chart?.isRotationEnabled = false

        viewDataBinding?.chart?.setUsePercentValues(true)
        viewDataBinding?.chart?.setDrawEntryLabels(false)
        viewDataBinding?.chart?.description?.isEnabled = false
        viewDataBinding?.chart?.data = pieData

        // Redraws the chart with the new data; the list below gets a fresh adapter on every call.
        viewDataBinding?.chart?.invalidate()

        viewDataBinding?.pointsRecyclerView?.adapter = PointsAdapter(points)
    }

    override fun changeLayoutByPoints(hasPoints: Boolean) {
        // Even when the fragment is not resumed, the overlay is still hidden before returning.
        if (!isResumed) {
            this.changeAnimationViewVisibility(false)
            return
        }
        // With points, the chart and list show and the explanation texts hide; without points it
        // is the reverse, so only one of the two states is visible.
        if (hasPoints) {
            requireView().findViewById<PieChart>(R.id.chart).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.pointsRecyclerView).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.pointsRecyclerLinearLayout).visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.explanationPointsTitleTextView).visibility =
                View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.explanationPointsTextView).visibility =
                View.GONE
        } else {
            requireView().findViewById<PieChart>(R.id.chart).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.pointsRecyclerView).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.pointsRecyclerLinearLayout).visibility =
                View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.explanationPointsTitleTextView).visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.explanationPointsTextView).visibility =
                View.VISIBLE
        }

        this.changeAnimationViewVisibility(false)
    }

    override fun changeAnimationViewVisibility(visible: Boolean) {
        // The overlay belongs to the host activity, not to this fragment's layout.
        handlerFragments.openLoadView(visible)
    }

    override fun handlerError(message: String) {
        // Errors that arrive while the fragment is not resumed are discarded without a toast.
        if (!isResumed) return
        Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
    }
}
