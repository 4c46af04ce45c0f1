package es.zenritec.weather.presentation.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.weather.databinding.ItemDayWeatherBinding

/**
 * ViewHolder for a day item box in the days forecast section.
 */
class ItemDaysBoxHolder(
    val binding: ItemDayWeatherBinding,
    val highlighted: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Starts null and can change on each bind. highlighted is fixed when the holder is created.
     */
    var dayLabel: String? = null

    companion object {
        const val viewType = 0
    }
}
