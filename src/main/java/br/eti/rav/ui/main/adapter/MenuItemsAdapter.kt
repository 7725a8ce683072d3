/*
 * Fills a RecyclerView with one row for each entry of MenuItem.all(), showing its title and icon.
 * Tapping a row passes that item's title and id to navigator.onNavigationItemSelected. The context
 * is taken from the parent in onCreateViewHolder, so holders always have it before they are bound.
 */
package br.eti.rav.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.eti.rav.R
import br.eti.rav.data.model.enums.MenuItem
import br.eti.rav.databinding.ItemMenuBinding
import br.eti.rav.ui.main.MainNavigator

class MenuItemsAdapter(private val navigator: MainNavigator) :
    RecyclerView.Adapter<MenuItemsAdapter.ViewHolder>() {

    /**
     * Set in onCreateViewHolder; reading it before the first row is created throws.
     */
    private lateinit var context: Context
    private var positionSelect = 0

    class ViewHolder(val context: Context, val binding: ItemMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MenuItem, selected: Boolean) {
            binding.title = item.title()
            // The icon is loaded through ContextCompat from the item's drawable resource id.
            binding.iconDrawable = ContextCompat.getDrawable(context, item.iconId())
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context

        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemMenuBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(context, binding)
    }

    override fun getItemCount(): Int {
        // The count includes every MenuItem, also the two entries that onBindViewHolder does not
        // bind.
        return MenuItem.all().size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = MenuItem.all()[position]
        // Saved animal and activity detail entries are not bound as menu rows
        if (item.itemId() != R.id.nav_saved_animal && item.itemId() != R.id.nav_activity_detail) {
            // positionSelect is never reassigned here, so only position 0 is passed as selected.
            holder.bind(item, position == positionSelect)
            holder.itemView.setOnClickListener { navigator.onNavigationItemSelected(item.title(), item.itemId()) }
        }
    }
}
