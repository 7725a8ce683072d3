package br.eti.rav.ui.activities.management.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.data.model.db.ActivityDetailAttachment
import br.eti.rav.databinding.ActivityDetailItemAttachmentBinding

/**
 * The list is held by reference, so changes made to it elsewhere are shown only after the adapter
 * is notified.
 */
class ActivityDetailAttachmentAdapter(var attachments: ArrayList<ActivityDetailAttachment>) :
    RecyclerView.Adapter<ActivityDetailAttachmentAdapter.ViewHolder>() {
    // Stores a reference to the views for each item of a RecyclerView to avoid the creation of additional View objects and call to findViewById()
    class ViewHolder(val binding: ActivityDetailItemAttachmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(attachment: ActivityDetailAttachment) {
            binding.attachment = attachment
        }
    }

    // Inflates the item views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ActivityDetailItemAttachmentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    // Binds each item in the ArrayList to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position comes from getItemCount, so with an empty list this method is not called;
        // the check only guards direct calls.
        if (attachments.isNotEmpty()) {
            val attachment = attachments[position]
            holder.bind(attachment)

            // The listener is set on each bind, so the click always reaches the attachment
            // currently shown; a null onClick makes the click do nothing.
            holder.binding.root.setOnClickListener { attachment.onClick?.invoke() }
        }
    }

    override fun getItemCount() = attachments.size
}
