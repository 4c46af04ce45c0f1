/*
 * Binds a fixed list of icon-text-details models to weather info rows, each held by a
 * TodayInfoHolder. Each bind sets the model on the data binding, then computes the title and
 * subtitle from the item type, text, details and additional info. It tints or clears the main
 * icon, shows a wind-direction icon when one is present, and, when clickable, reports the item's
 * legend type on tap. Pending bindings are flushed at the end of the bind.
 */
package es.zenritec.core.presentation.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.R
import es.zenritec.core.databinding.IconTextDetailsLayoutBinding
import es.zenritec.core.presentation.adapter.holder.TodayInfoHolder
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.core.presentation.extensions.resolveThemeAttribute
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.core.presentation.model.customview.IconTextDetailsDisplayModel
import es.zenritec.core.presentation.model.customview.WeatherItemType
import es.zenritec.core.presentation.model.display.common.LegendTypeModel

class TodayInfoAdapter(
    private val data: List<IconTextDetailsDisplayModel>,
    private val onItemClick: ((LegendTypeModel) -> Unit)?,
    private val clickable: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TodayInfoHolder
        val displayModel = data[position]
        val onLegendClick: (LegendTypeModel) -> Unit = { onItemClick?.invoke(it) }
        val binding = holder.binding
        binding.displayModel = displayModel

        val todayTitle = binding.todayTitle
        val type = displayModel.type
        // Ski station types get one of two fixed strings and UV gets a string chosen by index
        // band. Every other type shows its text, or TodayInfoHolder.getDefaultTitle when the text
        // is null or empty.
        val title = when {
            type in listOf(WeatherItemType.SkiStationOpened, WeatherItemType.SkiStationClosed) ->
                if (type == WeatherItemType.SkiStationOpened) todayTitle.context.getString(2132018403)
                else todayTitle.context.getString(2132018399)

            type == WeatherItemType.UV -> {
                // The text holds the UV index, shown as its level
                val uvIndex = displayModel.text?.toInt() ?: 0
                // Bands are checked from low to high, so an index falls in the first band it is
                // below. For example, 2 takes the first string, 7 the third, 10 the fourth, and 11
                // or more the last. A null text counts as 0.
                val uvLevelRes = when {
                    uvIndex < 3 -> 2132018571
                    uvIndex < 6 -> 2132018572
                    uvIndex < 8 -> 2132018570
                    uvIndex < 11 -> 2132018573
                    else -> 2132018569
                }
                todayTitle.context.getString(uvLevelRes)
            }

            else -> displayModel.text?.ifEmpty { TodayInfoHolder.getDefaultTitle(displayModel, todayTitle) }
                ?: TodayInfoHolder.getDefaultTitle(displayModel, todayTitle)
        }!!

        val details = displayModel.details
        // For the four precipitation types with details, the label is used as a format string, so
        // details 40 is passed in as "40%". Other cases show the plain label, and the subtitle is
        // null when the type has no labelRes.
        val subtitle = details?.let {
            if (type is WeatherItemType.NoPrecipitation || type is WeatherItemType.RainPrecipitation
                || type is WeatherItemType.MixedPrecipitation || type is WeatherItemType.SnowPrecipitation
            ) {
                type.labelRes?.let { res -> String.format(todayTitle.context.getString(res), "$details%") }
            } else {
                type.labelRes?.let { res -> todayTitle.context.getString(res) }
            }
        } ?: type.labelRes?.let { todayTitle.context.getString(it) }

        // On low density screens the additional info goes with the subtitle instead of before the title
        val additionalInfo = displayModel.additionalInfo
        // With subtitle "Y" and additional info "X", a 160 dpi screen shows the title over "Y -
        // X". A higher density shows "X" followed directly by the title, with no separator, over
        // "Y".
        val texts = if (additionalInfo != null && todayTitle.context.resources.displayMetrics.densityDpi <= 160) {
            Pair(title, if (subtitle != null) "$subtitle - $additionalInfo" else additionalInfo)
        } else {
            Pair((additionalInfo ?: "") + title, subtitle)
        }
        todayTitle.text = texts.first
        binding.todaySubtitle.text = texts.second

        // Both branches set the icon filter, because a recycled view may still carry the filter
        // from a previous item.
        if (type !is WeatherItemType.MixedPrecipitation && type !is WeatherItemType.SkiStationOpened
            && type !is WeatherItemType.SkiStationClosed
        ) {
            val color = ContextCompat.getColor(holder.itemView.context, 2131099659)
            binding.todayIconImage.setColorFilter(color)
        } else {
            binding.todayIconImage.clearColorFilter()
        }

        val smallIcon = binding.todaySmalliconImage
        val windDirection = displayModel.windDirection
        if (windDirection != null) {
            smallIcon.show()
            smallIcon.setImageResource(windDirection.iconRes)
            smallIcon.imageTintList =
                ColorStateList.valueOf(smallIcon.context.resolveThemeAttribute(R.attr.iconDefault))
        } else {
            smallIcon.hide()
        }

        if (clickable) {
            holder.itemView.setOnClickListener { onLegendClick(displayModel.legendType) }
        }
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = TodayInfoHolder(
        DataBindingUtil.inflate<IconTextDetailsLayoutBinding>(
            LayoutInflater.from(parent.context), R.layout.icon_text_details_layout, parent, false
        )
    )
}
