/*
 * Shows the photos in a shared list and, unless detail mode is on, one extra trailing cell for
 * adding a photo. The adapter keeps a reference to the list it is given, so changes the owner
 * makes to that list show up after a notify call. Taps go back through PhotoAdapterListener: the
 * add cell asks for a new photo while fewer than three exist, and each photo cell reports its
 * current position for removal. Detail mode hides the add cell and the remove icons, and turns off
 * photo taps.
 */
package br.eti.rav.utils.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import br.eti.rav.data.model.db.S3File
import br.eti.rav.databinding.ItemPhotoBinding

import java.util.ArrayList

class PhotosAdapter(private var s3Files: ArrayList<S3File>,
                    private val listener: PhotoAdapterListener
) : RecyclerView.Adapter<PhotosAdapter.ViewHolder>() {

    /**
     * Set in onCreateViewHolder and used only by the limit toast, which cannot run before a holder
     * has been created.
     */
    private lateinit var context: Context
    private var detailMode: Boolean = false

    fun addPhoto(s3File: S3File) {
        s3Files.add(s3File)
        notifyDataSetChanged()
    }

    fun removePhoto(position: Int) {
        s3Files.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Changes the item count by one, so the whole list is rebound.
     */
    fun isDetailMode(boolean: Boolean) {
        this.detailMode = boolean
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        context = parent.context

        return ViewHolder(ItemPhotoBinding
            .inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Index size is the extra add cell, which exists only outside detail mode; with 2 photos
        // there are 3 items, and position 2 is the add cell.
        if(position == s3Files.size) {
            holder.binding.photoImageView.visibility = View.GONE
            holder.binding.removeImageView.visibility = View.GONE
            holder.itemView.setOnClickListener {
                // At most three photos: with 3 already in the list, a tap shows the limit toast
                // instead of asking for a new photo.
                if (s3Files.size < 3) {
                    listener.addPhotoClickListener()
                } else {
                    Toast.makeText(context, "Limite de imagens atingido.", Toast.LENGTH_LONG).show()
                }

            }
        }else {
            holder.bind(s3Files[position])
            // Holders are reused between the add cell and photo cells, so visibility is set again
            // on every bind.
            holder.binding.photoImageView.visibility = View.VISIBLE
            if (!detailMode) {
                holder.binding.removeImageView.visibility = View.VISIBLE
                holder.itemView.setOnClickListener {
                    // Items are not rebound after a removal, so read the current position
                    val currentPosition = holder.adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        listener.removePhotoClickListener(currentPosition)
                    }
                }
            } else {
                holder.binding.removeImageView.visibility = View.GONE
                // Clears any listener left over from when this holder showed a removable photo or
                // the add cell.
                holder.itemView.setOnClickListener(null)
            }
        }
    }

    override fun getItemCount(): Int {
        // For example, 2 photos give 2 items in detail mode and 3 otherwise.
        return if (detailMode)
            s3Files.size
        else
            s3Files.size + 1
    }

    interface PhotoAdapterListener {
        fun addPhotoClickListener()
        fun removePhotoClickListener(position: Int)
    }

    class ViewHolder(val binding: ItemPhotoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(photo: S3File) {
            binding.photo = (photo)
        }
    }
}
