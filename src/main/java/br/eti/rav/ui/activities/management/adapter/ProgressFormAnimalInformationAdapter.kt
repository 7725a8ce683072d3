/*
 * Feeds a fixed list of AnimalInfo entries to the progress form's animal section, one binding per
 * entry, and the layout reads each entry through its info variable. The adapter keeps no other
 * state and offers no way to change the list.
 */
package br.eti.rav.ui.activities.management.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.databinding.ProgressFormAnimalInformationBinding
import br.eti.rav.ui.activities.management.progress.form.AnimalInfo

/**
 * Shows the animal's information on the progress form as label/value rows.
 */
class ProgressFormAnimalInformationAdapter(
    private val infoList: List<AnimalInfo>
) : RecyclerView.Adapter<ProgressFormAnimalInformationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ProgressFormAnimalInformationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Nothing else is bound, so the row shows only what the layout derives from info.
        holder.binding.info = infoList[position]
    }

    override fun getItemCount() = infoList.size

    class ViewHolder(val binding: ProgressFormAnimalInformationBinding) : RecyclerView.ViewHolder(binding.root)
}
