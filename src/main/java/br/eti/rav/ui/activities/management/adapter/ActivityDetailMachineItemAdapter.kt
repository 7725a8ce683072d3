/*
 * Lists machine sub-items; each row shows the type, the machine number and, when present, an image
 * decoded from a file and loaded with Glide. The adapter records one enlarged row in
 * itemFitToScreen. On each bind, isImageFitToScreen checks whether the row's position matches, and
 * the row is laid out either enlarged or compact. Tapping the image sends the toggled state back
 * through a callback, which updates that field and rebinds only the tapped row.
 */
package br.eti.rav.ui.activities.management.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import br.eti.rav.data.model.common.ActivityDetailMachineSubItem
import br.eti.rav.databinding.ActivityDetailItemMachineBinding

import com.bumptech.glide.Glide
import com.google.gson.Gson

class ActivityDetailMachineItemAdapter(var subItemMachine: ArrayList<ActivityDetailMachineSubItem>) :
    RecyclerView.Adapter<ActivityDetailMachineItemAdapter.ViewHolder>() {

    /**
     * Null when no image is enlarged; it holds a single position, so a new tap replaces the
     * earlier value.
     */
    var itemFitToScreen: Int? = null
    /**
     * Taken from the parent in onCreateViewHolder, so it is unset until the first holder is
     * created.
     */
    lateinit var context: Context

    class ViewHolder(val binding: ActivityDetailItemMachineBinding, val context: Context)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(subItem: ActivityDetailMachineSubItem, isImageFitToScreen: Boolean, setItemFitToScreen: (Int, Boolean) -> Unit) {
            binding.name = subItem.type
            binding.number = subItem.machineNumber

            if (subItem.machineImage != null) {
                binding.machineImage.visibility = View.VISIBLE
                Glide.with(context)
                    .load(BitmapFactory.decodeFile(subItem.machineImage!!.absolutePath))
                    .centerCrop()
                    .into(binding.machineImage)

                // Enlarged layout: the image fills the row, stretched by FIT_XY, and the row is
                // 200dp tall.
                if (isImageFitToScreen) {
                    val matchParent = LinearLayoutCompat.LayoutParams.MATCH_PARENT
                    binding.machineImage.layoutParams = LinearLayoutCompat.LayoutParams(matchParent, matchParent)
                    binding.machineImage.scaleType = ImageView.ScaleType.FIT_XY

                    // applyDimension turns dp into pixels using the display density; at density
                    // 2.0, 200dp gives 400 px, which toInt truncates.
                    val dPPlaceholder = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        200F, context.resources.displayMetrics
                    )
                    binding.root.layoutParams = LinearLayoutCompat.LayoutParams(matchParent, dPPlaceholder.toInt())
                } else {
                    // Compact layout: an 80dp row with a 64dp square image, which at density 3.0
                    // is 240 and 192 px. Layout params are rebuilt in both branches on every bind.
                    val dPPlaceholder = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        80F, context.resources.displayMetrics
                    )
                    binding.root.layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT, dPPlaceholder.toInt())

                    val iconDP = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        64F, context.resources.displayMetrics
                    ).toInt()
                    binding.machineImage.layoutParams =
                        LinearLayoutCompat.LayoutParams(iconDP, iconDP)
                    binding.machineImage.adjustViewBounds = false
                    binding.machineImage.setCropToPadding(false)
                }

                binding.machineImage.setOnClickListener {
                    // adapterPosition is read when the image is tapped, while the flipped flag is
                    // the one this holder was bound with.
                    setItemFitToScreen(adapterPosition, !isImageFitToScreen)
                }
            } else {
                // Rows with an image set visibility back to VISIBLE when a recycled holder is
                // bound again.
                binding.machineImage.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : ActivityDetailMachineItemAdapter.ViewHolder {
        context = parent.context
        val binding = ActivityDetailItemMachineBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: ActivityDetailMachineItemAdapter.ViewHolder, position: Int) {
        val item = subItemMachine[position]
        // The callback stores the tapped position when enlarging and null when shrinking, then
        // notifyItemChanged makes bind run again for that row with the new state.
        holder.bind(item, isImageFitToScreen(position)) { itemPosition, value ->
            itemFitToScreen = if (value) itemPosition else null
            notifyItemChanged(itemPosition)
        }

        Log.d("Implements", Gson().toJson(item))
    }

    override fun getItemCount(): Int {
        return subItemMachine.size
    }

    private fun isImageFitToScreen(position: Int): Boolean {
        // False when nothing is stored; true only for the stored position.
        return itemFitToScreen?.let { it == position } ?: false
    }
}
