/*
 * Shows an activity's animals as status cards and refreshes them incrementally. The constructor's
 * list is copied into animalsList, which alone backs the count and binding, so later changes to
 * animals do not appear. updateData replaces the contents and lets DiffUtil send only the needed
 * notifications. Each card binds the animal through data binding, then adjusts the detail text and
 * its size by the managed and inconsistent flags.
 */
package br.eti.rav.ui.activities.management.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.R
import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.databinding.AnimalIatfItemStatusActivityBinding

class AnimalIatfStatusItemAdapter(
    var animals: ArrayList<ActivityAnimal>
) : RecyclerView.Adapter<AnimalIatfStatusItemAdapter.ViewHolder>() {

    private var animalsList = ArrayList(animals)

    class ViewHolder(val binding: AnimalIatfItemStatusActivityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(state: ActivityAnimal) {
            binding.animal = state

            // Managed animals get 12sp detail text and others 16sp; the size is set on every bind
            // because holders are recycled.
            val managed = state.managed
            // Verificando se animal está ou não no manejo
            binding.animalDetail.textSize = if (managed) 12f else 16f

            // Atualizando o texto se for muito longo
            updateTextIfLengthGreaterThanTwelve(state.earring, binding.animalEarring)
            if (!managed) {
                updateTextIfLengthGreaterThanTwelve(state.motherEarring, binding.animalDetail)
            }

            // Verificando se o animal está inconsistente
            if (state.inconsistent == true) {
                // Runs after the earring updates, so this message replaces any mother earring.
                binding.animalDetail.text =
                    binding.animalDetail.context.getString(R.string.animal_card_inconsistent_message)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.animalStatusCard.elevation = 2f
                binding.animalStatusCard.translationZ = 5f
                binding.animalStatusCard.outlineProvider = ViewOutlineProvider.BACKGROUND
            }
        }

        private fun updateTextIfLengthGreaterThanTwelve(
            text: String?,
            view: TextView,
        ) {
            var textUpdate = text
            // For example, a 15-character earring becomes its first 12 characters plus "...",
            // while 12 characters or fewer pass through unchanged.
            if (textUpdate != null && textUpdate.length > 12) {
                textUpdate = textUpdate.substring(0, 12) + "..."
            }
            // A null text leaves the view's current text as it is.
            if (textUpdate != null) {
                view.text = textUpdate
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AnimalIatfItemStatusActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return animalsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(animalsList[position])
    }

    // método para atualizar a lista de status
    fun updateData(newList: List<ActivityAnimal>) {
        // The old list is copied before animalsList is cleared, because the callback reads it
        // during the diff.
        val oldList = ArrayList(this.animalsList)
        val diffCallback = AnimalDiffCallback(oldList, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        animalsList.clear()
        animalsList.addAll(newList.toMutableList())

        // Dispatched after animalsList holds the new items, so counts and binds already see the
        // new data.
        diffResult.dispatchUpdatesTo(this)
    }

    class AnimalDiffCallback(private val oldList: List<ActivityAnimal>, private val newList: List<ActivityAnimal>) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Items match by earring alone, so equal or both-null earrings count as the same item,
            // and differing contents yield a change rather than a removal and an insert.
            return oldList[oldItemPosition].earring == newList[newItemPosition].earring
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
