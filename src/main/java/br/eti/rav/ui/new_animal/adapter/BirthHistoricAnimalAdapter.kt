/*
 * Shows birth history records in a RecyclerView, one row per record with the mother earring,
 * gender and creation date. The adapter keeps the list it was given and reads from it on each
 * bind, so any change to that list shows on the next redraw.
 */
package br.eti.rav.ui.new_animal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.eti.rav.data.model.db.BirthHistoricAnimal
import br.eti.rav.databinding.ItemBirthHistoricBinding
import br.eti.rav.ui.new_animal.NewAnimalNavigator

class BirthHistoricAnimalAdapter(
    private val birthHistoricAnimalList: ArrayList<BirthHistoricAnimal>,
    private val navigator: NewAnimalNavigator
) : RecyclerView.Adapter<BirthHistoricAnimalAdapter.ViewHolder>() {

    var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = ItemBirthHistoricBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bindView(birthHistoricAnimalList[position])

    override fun getItemCount(): Int = birthHistoricAnimalList.size


    /**
     * Empties the list passed to the constructor, so the caller's list is emptied too;
     * notifyDataSetChanged then makes the view drop every row.
     */
    fun clear() {
        birthHistoricAnimalList.clear()
        notifyDataSetChanged()
    }

    class ViewHolder(private val binding: ItemBirthHistoricBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each row's text comes straight from the record's fields, with no formatting.
         */
        fun bindView(animal: BirthHistoricAnimal) {
            binding.motherNumberItemText.text = animal.motherEarring
            binding.genderItemText.text = animal.gender
            binding.dateItemText.text = animal.createdAt
        }
    }
}
