/*
 * Shows a list of Point records in a RecyclerView, one ItemPointsBinding row per point, with the
 * list fixed at construction. Each bound position passes its Point to the ViewHolder, which sets
 * the binding variable and fills the type label and score text itself.
 */
package br.eti.rav.ui.points.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.data.model.db.Point
import br.eti.rav.databinding.ItemPointsBinding
import br.eti.rav.utils.FormatterUtils
import java.util.Locale

class PointsAdapter(private var points: List<Point>) : RecyclerView.Adapter<PointsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPointsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(points[position])
    }

    override fun getItemCount(): Int {
        return points.size
    }

    class ViewHolder(private val binding: ItemPointsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(point: Point) {
            binding.point = point
            // bind needs non-null type and score, because either null throws NullPointerException
            // here.
            binding.pointTypeText.text = FormatterUtils.getTypeLabel(point.type!!)
            // Formats the score with no decimals, rounding half up, so 12.5 shows as "13".
            binding.scoreText.text = String.format(Locale.US, "%.0f", point.score!!)
        }
    }



}
