/*
 * Lists inseminators by name in a RecyclerView, with edit and delete buttons on each row. Editing
 * passes the name (empty if null) and the save label to setValuesToComponents, and records the
 * row's live position in indexSelectedItem. Deleting opens a confirmation dialog. On confirmation,
 * the adapter removes the row from items itself and then reports the name to
 * deleteInseminatorFromList so the caller can update its own data.
 */
package br.eti.rav.ui.activities.management.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.R
import br.eti.rav.data.model.db.InseminatorData
import br.eti.rav.databinding.ActivityDetailsInseminatorItemSetupBinding
import br.eti.rav.utils.components.DefaultAppAlert

class ActivityProgressInseminatorTableSetupAdapter(
    var items: ArrayList<InseminatorData>,
    var deleteInseminatorFromList: (inseminatorName: String) -> Unit,
    var setValuesToComponents: (String, String) -> Unit
) : RecyclerView.Adapter<ActivityProgressInseminatorTableSetupAdapter.ViewHolder>() {

    /**
     * Holds the position of the row whose edit button was tapped last; it is null until the first
     * tap, and removals in this adapter do not reset it.
     */
    var indexSelectedItem: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ActivityDetailsInseminatorItemSetupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Captured for the callbacks, so delete reports the name bound here even though the index
        // is read fresh at click time.
        val inseminatorData = items[position]
        holder.bind(inseminatorData)

        // Definir o clique no botão Editar para cada item
        holder.binding.setupEditButton.setOnClickListener {

            val inseminator = inseminatorData.name ?: ""
            setValuesToComponents(
                inseminator,
                it.context.getString(R.string.save)
            )

            // Stores the holder's current position, which follows earlier removals.
            indexSelectedItem = holder.adapterPosition

        }

        // Adiciona o clique de remoção
        holder.binding.setupDeleteButton.setOnClickListener {

            val alertDialog = DefaultAppAlert(it.context, R.layout.progress_setup_confirmation).getDialog()

            alertDialog.findViewById<TextView>(R.id.alertTitle).text = it.context.getString(R.string.confirmation)
            alertDialog.findViewById<TextView>(R.id.progressSetupMainMessage).text = it.context.getString(R.string.configuration_dialog_animal_remove_edit)
            alertDialog.findViewById<AppCompatButton>(R.id.cancelButton).text = it.context.getString(R.string.yes)

            // Configurando o botão de confirmação para remover o item
            alertDialog.findViewById<AppCompatButton>(R.id.cancelButton).setOnClickListener {
                // Posição atual do item, já que remoções anteriores deslocam os índices
                val currentPosition = holder.adapterPosition
                // With items A, B, C and A already removed, B's holder reports 0, so removeAt(0)
                // drops B, whereas the stale bound position 1 would drop C. NO_POSITION means the
                // holder no longer maps to a row and the removal is skipped, but the callback
                // below still runs and needs a non-null name.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    notifyItemRemoved(currentPosition)
                    items.removeAt(currentPosition)
                }
               // Chama o método para remoção do inseminador na lista de dados
                deleteInseminatorFromList(inseminatorData.name!!)
                alertDialog.dismiss()
            }

            alertDialog.findViewById<AppCompatButton>(R.id.saveButton).text = it.context.getString(R.string.no)
            alertDialog.findViewById<AppCompatButton>(R.id.saveButton).setOnClickListener {
                // Simplesmente fecha o diálogo se o usuário cancelar
                alertDialog.dismiss()
            }

        }

    }

    class ViewHolder(val binding: ActivityDetailsInseminatorItemSetupBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InseminatorData) {
            // A null name leaves the row's text empty.
            binding.setupInseminatorNameText.text = item.name
        }

    }

}
