/*
 * Binds a fixed list of weather detail items into a RecyclerView, one row per item.
 * onCreateViewHolder inflates a data-binding layout into a WeatherDetailItemHolder, and
 * onBindViewHolder fills the label, icon and description from the item at that position. For UV
 * items the number becomes a category text, and every description is restyled after layout
 * depending on whether it wraps.
 */
package es.zenritec.weather.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.core.view.isInvisible
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.WeatherDetailItemLayoutBinding
import es.zenritec.core.presentation.extensions.setIconResource
import es.zenritec.core.presentation.model.customview.WeatherItemType
import es.zenritec.weather.R
import es.zenritec.weather.presentation.adapter.holder.WeatherDetailItemHolder
import es.zenritec.weather.presentation.model.WeatherDetailItemDisplayModel

class WeatherDetailItemAdapter(
    private val detailItemList: List<WeatherDetailItemDisplayModel>
) : RecyclerView.Adapter<WeatherDetailItemHolder>() {

    override fun getItemCount(): Int = detailItemList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): WeatherDetailItemHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding: WeatherDetailItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.weather_detail_item_layout, parent, false)
        return WeatherDetailItemHolder(binding)
    }

    override fun onBindViewHolder(holder: WeatherDetailItemHolder, position: Int) {
        val detailItem = detailItemList[position]

        with(holder.binding) {
            // A null resource id clears the label or hides the icon, so a recycled holder does
            // not keep the previous item's label or icon.
            weatherValue.text = detailItem.type.labelResId?.let { weatherValue.context.getString(it) }
            detailItem.type.iconResId?.let { weatherDetailIcon.setIconResource(it) }
            weatherDetailIcon.isInvisible = detailItem.type.iconResId == null
            // UV shows the index with its category, or a no-data text when the value is not a number
            if (detailItem.type == WeatherItemType.UV) {
                // A missing or non-numeric description such as "5.2" or "--" gives null here and
                // falls to the no-data text.
                detailItem.description?.toIntOrNull()?.let { uvIndex ->
                    val uvDescription = weatherDetailDescription.context.getString(
                        when {
                            // Upper bounds are exclusive: 0 to 2 is low, 3 to 5 moderate, 6 and 7
                            // high, 8 to 10 very high, 11 and above extreme; e.g. 7 shows "7"
                            // followed by the high text.
                            uvIndex < 3 -> R.string.uv_low
                            uvIndex < 6 -> R.string.uv_moderate
                            uvIndex < 8 -> R.string.uv_high
                            uvIndex < 11 -> R.string.uv_very_high
                            else -> R.string.uv_extreme
                        }
                    )
                    weatherDetailDescription.text = "$uvIndex $uvDescription"
                } ?: run {
                    weatherDetailDescription.text = holder.itemView.context.getString(R.string.no_data)
                }
            } else {
                weatherDetailDescription.text = detailItem.description
            }
            // lineCount is only known after layout, so the style is picked just before drawing; a
            // wrapped description gets semibold.
            weatherDetailDescription.doOnPreDraw {
                val style = when {
                    weatherDetailDescription.lineCount > 1 -> R.style.body2_semibold
                    else -> R.style.body2_regular
                }
                TextViewCompat.setTextAppearance(weatherDetailDescription, style)
            }
            // Applies pending binding changes now rather than on the next frame.
            executePendingBindings()
        }
    }
}
