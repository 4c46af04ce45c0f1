/*
 * Row holder for the hourly list, exposing its binding and a mutable hourTitle that starts null.
 */
package es.zenritec.weather.presentation.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.weather.databinding.ItemHoursLayoutBinding

class HourListHolder(
    val binding: ItemHoursLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    var hourTitle: String? = null

    companion object {
        /**
         * Equals the viewType of the title and day-box holders.
         */
        const val viewType = 0
    }

}
