/*
 * Shows external breeding bulls in a RecyclerView, each row with edit and delete buttons that hand
 * the work back through the constructor lambdas. Editing sends the bull's earring, name and code
 * to setValuesToComponents, with nulls turned into empty strings, along with the save label.
 * Deleting first asks for confirmation in a dialog and only then passes the bull's id to
 * deleteBullFromList. The adapter itself does not modify items.
 */
package br.eti.rav.ui.activities.management.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.R
import br.eti.rav.data.model.db.ExternalBreedingBull
import br.eti.rav.databinding.ActivityDetailsProgressItemSetupBinding
import br.eti.rav.utils.components.DefaultAppAlert

class ActivityProgressBullTableSetupAdapter(
    var items: ArrayList<ExternalBreedingBull>,
    var deleteBullFromList: (bullId: String) -> Unit,
    var setValuesToComponents: (bullEarring: String?, bullName: String?, bullCode: String?, action: String?) -> Unit
) : RecyclerView.Adapter<ActivityProgressBullTableSetupAdapter.ViewHolder>() {

    private var indexSelectedItem: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ActivityDetailsProgressItemSetupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Listeners are set again on every bind, so a recycled holder's buttons act on the bull
        // now captured for this position.
        val bull = items[position]
        holder.bind(bull)

        // Define o clique no botão de editar para cada item
        holder.binding.setupEditButton.setOnClickListener {
            setValuesToComponents(
                bull.earring ?: "",
                bull.name ?: "",
                bull.code ?: "",
                it.context.getString(R.string.save)
            )
        }

        // Clique de remoção
        holder.binding.setupDeleteButton.setOnClickListener {
            // Exibe um diálogo de confirmação de remoção
            val alertDialog = DefaultAppAlert(it.context, R.layout.progress_setup_confirmation).getDialog()

            alertDialog.findViewById<TextView>(R.id.alertTitle).text = it.context.getString(R.string.confirmation)
            alertDialog.findViewById<TextView>(R.id.progressSetupMainMessage).text = it.context.getString(R.string.configuration_dialog_animal_remove_edit)
            // The button with id cancelButton is relabeled yes and confirms the removal, while
            // saveButton below becomes no.
            alertDialog.findViewById<AppCompatButton>(R.id.cancelButton).text = it.context.getString(R.string.yes)

            // Configurando o botão de confirmação para remover o item
            alertDialog.findViewById<AppCompatButton>(R.id.cancelButton).setOnClickListener {
                val idSafe = bull.id
                // bull.id must be non-null here or the !! throws, and the dialog is dismissed only
                // after the callback returns.
                deleteBullFromList(idSafe!!)
                alertDialog.dismiss()
            }

            alertDialog.findViewById<AppCompatButton>(R.id.saveButton).text = it.context.getString(R.string.no)
            alertDialog.findViewById<AppCompatButton>(R.id.saveButton).setOnClickListener {
                // Simplesmente fecha o diálogo se o usuário cancelar
                alertDialog.dismiss()
            }

        }

    }

    class ViewHolder(val binding: ActivityDetailsProgressItemSetupBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ExternalBreedingBull) {
            // The name is shown and the earring is the fallback when the name is null or empty;
            // for example, name "" and earring "123" shows "123".
            if(item.name.isNullOrEmpty()){
                binding.setupTextView1.text = item.earring
            } else {
                binding.setupTextView1.text = item.name
            }

            binding.setupTextView2.text = item.code
        }

    }
}
