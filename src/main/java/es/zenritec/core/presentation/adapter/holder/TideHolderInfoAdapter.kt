/*
 * Feeds a fixed list of tides into rows built from the tide detail layout, one row per tide. Each
 * row shows a label with an optional date, an icon and the hour.
 */
package es.zenritec.core.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.TideDetailItemLayoutBinding
import es.zenritec.core.presentation.extensions.setIconResource
import es.zenritec.core.presentation.model.boxes.TideDisplayModel
import es.zenritec.core.presentation.model.customview.WeatherItemType

class TideHolderInfoAdapter(
    private val tideListParam: List<TideDisplayModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = tideListParam.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TideBoxItemInfoHolder(TideDetailItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates TideBoxItemInfoHolder.
        with(holder as TideBoxItemInfoHolder) {
            val tide = tideListParam[position]
            val tideItem = tide.item

            tideItem.labelResId?.let {
                val textValue = binding.tideValue.context.getString(it)
                // Only low and high tides append a date, and only when one is set: label "High"
                // with date "Mon" gives "High, Mon". Other types, or a null date, give just the
                // label.
                val date = when (tideItem) {
                    is WeatherItemType.LowTide -> tideItem.date?.let { value -> ", $value" } ?: ""
                    is WeatherItemType.HighTide -> tideItem.date?.let { value -> ", $value" } ?: ""
                    else -> ""
                }
                binding.tideValue.text = "$textValue$date"
            }

            tideItem.iconResId?.let {
                binding.tideIcon.setIconResource(it)
            }

            // The hour is set for every row, even when the label or icon resource is missing.
            binding.tideTime.text = tide.hour
            binding.executePendingBindings()
        }
    }
}
