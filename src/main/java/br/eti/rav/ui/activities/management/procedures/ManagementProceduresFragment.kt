/*
 * Shows the procedures that belong to the id passed in its arguments, and pops up a dialog with
 * one procedure's name and description. newInstance stores the id under "object_id".
 * onActivityCreated hands the arguments to the view model, which reads that id, loads the
 * procedures and calls back procedures() to fill the list. The view model reaches the fragment
 * through the navigator that getViewModel registers, so that registration must happen before init
 * runs.
 */
package br.eti.rav.ui.activities.management.procedures

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.R
import br.eti.rav.data.model.db.Procedure
import br.eti.rav.databinding.FragmentManagementProceduresBinding
import br.eti.rav.ui.activities.management.adapter.ProceduresAdapter
import br.eti.rav.ui.base.BaseFragment
import br.eti.rav.utils.AlertUtils
import javax.inject.Inject

class ManagementProceduresFragment : BaseFragment<FragmentManagementProceduresBinding,
        ManagementProceduresViewModel>(), ManagementProceduresNavigator {

    @Inject lateinit var managementProceduresViewModel: ManagementProceduresViewModel

    // Data binding variable id of the layout's view model
    override fun getBindingVariable(): Int = 103

    override fun getLayoutId(): Int = R.layout.fragment_management_procedures

    /**
     * Registers this fragment as the navigator each time the view model is fetched, because init
     * casts getNavigator() to this interface and relies on it being set.
     */
    override fun getViewModel(): ManagementProceduresViewModel {
        managementProceduresViewModel.setNavigator(this)
        return managementProceduresViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // requireArguments throws when the fragment was built without arguments, so instances
        // should come from newInstance.
        managementProceduresViewModel.init(requireArguments())
    }

    override fun procedures(procedures: List<Procedure>) {
        // Each call replaces the adapter, and the fragment passes itself to it as the navigator.
        val recyclerView: RecyclerView = view?.findViewById<RecyclerView>(R.id.proceduresRecyclerView)!!
        recyclerView.adapter = ProceduresAdapter(procedures, this)
    }

    override fun showProcedureDescription(name: String, description: String) {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.alert_to_show_procedure_description, null)
        val builder = AlertDialog.Builder(requireContext())

        builder.setView(view)

        val alert = builder.create()
        alert.show()

        // A transparent window background lets the inflated layout's own background show in place
        // of the dialog's default frame.
        alert.window?.decorView?.background = ColorDrawable(Color.TRANSPARENT)

        // These lookups come after show(), because the dialog installs its content view only when
        // it is shown.
        alert.findViewById<TextView>(R.id.labelProcedureName).text = name
        alert.findViewById<TextView>(R.id.labelProcedureDescription).text = description
    }

    override fun handlerError(message: String) {
        AlertUtils.toast(requireContext(), message)
    }

    companion object {
        fun newInstance(id: String) : ManagementProceduresFragment {
            // The key must match the one ManagementProceduresViewModel.init reads.
            val args = Bundle().apply { putString("object_id", id) }
            return ManagementProceduresFragment().apply { arguments = args }
        }
    }
}
