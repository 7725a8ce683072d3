/*
 * Shows one row per Procedure and, on tap, passes that procedure's name and description to
 * ManagementProceduresNavigator.showProcedureDescription. The list is read as given; the adapter
 * never changes it.
 */
package br.eti.rav.ui.activities.management.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.data.model.db.Procedure
import br.eti.rav.databinding.ItemProcedureBinding
import br.eti.rav.ui.activities.management.procedures.ManagementProceduresNavigator

/**
 * Lists an activity's procedures; tapping one asks the navigator to show its description.
 */
class ProceduresAdapter(
    private val procedures: List<Procedure>,
    private val navigator: ManagementProceduresNavigator
) : RecyclerView.Adapter<ProceduresAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemProcedureBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val procedure = procedures[position]
        holder.binding.procedure = procedure
        // The listener is set on each bind so a recycled row reports the procedure it now shows. A
        // null name or description is sent as an empty string.
        holder.itemView.setOnClickListener {
            navigator.showProcedureDescription(procedure.name ?: "", procedure.description ?: "")
        }
    }

    override fun getItemCount() = procedures.size

    class ViewHolder(val binding: ItemProcedureBinding) : RecyclerView.ViewHolder(binding.root)
}
