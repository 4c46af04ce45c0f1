/*
 * Renders one row per pollutant, showing a tinted icon, the raw reading, an amount joined with its
 * unit label, and a unit. It keeps no state beyond the list given at construction, and the details
 * adapter creates a new instance each time it binds a station's pollutants.
 */
package es.zenritec.airquality.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.airquality.databinding.ItemAirQualityPollutantRowBinding
import es.zenritec.airquality.presentation.adapter.holder.AirQualityPollutantsViewHolder
import es.zenritec.airquality.presentation.model.AirQualityPollutantsDisplayModel

class AirQualityPollutantsAdapter(
    private val lists: List<AirQualityPollutantsDisplayModel>
) : RecyclerView.Adapter<AirQualityPollutantsViewHolder>() {

    override fun getItemCount(): Int = lists.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AirQualityPollutantsViewHolder(ItemAirQualityPollutantRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AirQualityPollutantsViewHolder, position: Int) {
        when (val item = lists[position]) {
            is AirQualityPollutantsDisplayModel -> {
                val pollutantHolder = holder
                pollutantHolder.binding.let { vh ->
                    vh.icon.also {
                        // The icon is tinted with the health type's bar color in SRC mode, so its
                        // color reflects the pollutant's level.
                        it.setColorFilter(
                            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                ContextCompat.getColor(pollutantHolder.itemView.context, item.healthType.barColorRes),
                                BlendModeCompat.SRC
                            )
                        )
                    }
                    // Only the exact string "0" becomes "-"; any other value, such as "0.0", is
                    // shown unchanged.
                    val updatedValue: String = if (item.rawValue != "0") item.rawValue else "-"
                    vh.valueText.also {
                        it.text = updatedValue
                    }
                    vh.nameText.also {
                        // Amount and amountUnit are joined by one space, so an amount of 12 with
                        // unit label "µg" shows "12 µg".
                        it.text = "${item.amount} ${item.amountUnit}"
                    }
                    vh.unitText.also {
                        it.text = item.unit
                    }
                    vh.executePendingBindings()
                }
            }
        }
    }
}
