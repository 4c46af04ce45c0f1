/*
 * Lays out the middle legend steps as equal-width cells across the nested RecyclerView, each
 * showing one step's formatted value and unit. MapLegendAdapter assigns displayModel, and each
 * assignment rebinds all cells.
 */
package es.zenritec.maps.presentation.feature.type.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.presentation.extensions.formatValue
import es.zenritec.core.presentation.extensions.hasValue
import es.zenritec.core.presentation.model.filter.LegendColorsDisplayModel
import es.zenritec.maps.R
import es.zenritec.maps.databinding.ViewLegendNumberBinding
import kotlin.properties.Delegates

internal class MapLegendNumberAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var displayModel by Delegates.observable(initialValue = emptyList<LegendColorsDisplayModel>()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = displayModel.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: ViewLegendNumberBinding =
            DataBindingUtil.inflate(inflater,R.layout.view_legend_number, parent, false)
        val parentHeight = parent.measuredHeight

        var parentWidth = parent.measuredWidth
        // Cell width is the parent's measured width split evenly with integer division. For
        // example, 300 px over 3 steps gives 100 px each, and 301 px leaves 1 px unused. This only
        // runs when getItemCount is above zero, so the divisor is nonzero.
        val widthOfItem = parentWidth / displayModel.size

        // Each cell takes the full measured height of the parent.
        binding.root.layoutParams = RecyclerView.LayoutParams(widthOfItem, parentHeight)
        return MapLegendNumberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentPosition = (holder as MapLegendNumberViewHolder).absoluteAdapterPosition
        val range = displayModel[currentPosition]
        // Uses the same value-then-unit format as the bar's end labels.
        val legent = if (range.unit.hasValue()) "${range.value.formatValue()}${range.unit}" else range.value.formatValue().toString()
        holder.binding.legendText.text = legent
    }
}
