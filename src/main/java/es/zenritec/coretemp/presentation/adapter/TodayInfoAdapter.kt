/*
 * Binds a list of icon-and-text weather details into TodayInfoHolder rows. For each item,
 * onBindViewHolder derives a title from the item type and text. It builds a subtitle from the
 * type's text resource and an optional percentage value, and merges optional extra info into one
 * of the two according to screen density. It then sets or clears the icon tint and shows or hides
 * a wind-direction icon, so a recycled holder does not keep these from a previous item. The list
 * is taken at construction and is only read afterwards.
 */
package es.zenritec.coretemp.presentation.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.R
import es.zenritec.core.domain.extensions.isNotNullOrEmpty
import es.zenritec.core.presentation.extensions.resolveColor
import es.zenritec.core.databinding.IconTextDetailsLayoutBinding
import es.zenritec.coretemp.presentation.adapter.holder.TodayInfoHolder
import es.zenritec.coretemp.presentation.extensions.bindIcon
import es.zenritec.coretemp.presentation.extensions.hideView
import es.zenritec.coretemp.presentation.extensions.showView
import es.zenritec.coretemp.presentation.model.customview.IconTextDetailsDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WeatherItemType
import es.zenritec.coretemp.presentation.model.customview.iconRes

class TodayInfoAdapter(
    data: ArrayList<IconTextDetailsDisplayModel>
) : RecyclerView.Adapter<TodayInfoHolder>() {
    private val items: List<IconTextDetailsDisplayModel> = data
    private val clickable: Boolean = false
    private val onItemClick: ((String?) -> Unit)? = null

    override fun onBindViewHolder(holder: TodayInfoHolder, position: Int) {
        val displayModel = items[position]
        val onClick: (String?) -> Unit = { onItemClick?.invoke(it) }
        val binding = holder.binding
        binding.todayIconImage.bindIcon(displayModel.type.icon)
        val type = displayModel.type
        val todayTitle = binding.todayTitle
        // Ski station types take one of two fixed strings. UV parses the text as an integer, so
        // null text counts as 0 and non-numeric text throws NumberFormatException. Other types use
        // their text, or the holder's default title when the text is null or empty.
        val title: String = (
            if (listOf(WeatherItemType.SkiStationOpened, WeatherItemType.SkiStationClosed).contains(type)) {
                if (type == WeatherItemType.SkiStationOpened) {
                    holder.itemView.context.getString(2132018583)
                } else {
                    holder.itemView.context.getString(2132018579)
                }
            } else if (type == WeatherItemType.UV) {
                val uvIndex = displayModel.text?.toInt() ?: 0
                // Texto según el rango del índice UV
                val levelRes = when {
                    uvIndex < 3 -> 2132018755
                    uvIndex < 6 -> 2132018756
                    uvIndex < 8 -> 2132018754
                    uvIndex < 11 -> 2132018757
                    else -> 2132018753
                }
                todayTitle.context.getString(levelRes)
            } else {
                displayModel.text?.ifEmpty { TodayInfoHolder.defaultTitle(displayModel, todayTitle) }
                    ?: TodayInfoHolder.defaultTitle(displayModel, todayTitle)
            }
        )!!

        // A percentage is only formatted for the four precipitation types. A value of 40 puts
        // "40%" into the template's format placeholder. For other types, or when value is null,
        // the type's own text resource is used unformatted, and the subtitle is null when the type
        // has none.
        val subtitle = displayModel.value?.let { percentage ->
            val precipitationType = if (type is WeatherItemType.NoPrecipitation ||
                type is WeatherItemType.RainPrecipitation ||
                type is WeatherItemType.MixedPrecipitation ||
                type is WeatherItemType.SnowPrecipitation
            ) {
                type
            } else {
                null
            }
            precipitationType?.textRes?.let { textRes ->
                String.format(holder.itemView.context.getString(textRes), "$percentage%")
            } ?: type.textRes?.let { holder.itemView.context.getString(it) }
        } ?: type.textRes?.let { holder.itemView.context.getString(it) }

        val extra = displayModel.extraInfo
        // At 160 dpi or lower, non-empty extra info is appended to the subtitle as "subtitle -
        // extra". Otherwise it is prefixed to the title with no separator, so extra "A" and title
        // "B" give "AB".
        val pair = if (extra.isNotNullOrEmpty() && todayTitle.context.resources.displayMetrics.densityDpi <= 160) {
            Pair(title, "$subtitle - $extra")
        } else {
            Pair((extra ?: "") + title, subtitle)
        }
        todayTitle.text = pair.first
        binding.todaySubtitle.text = pair.second

        // The else branch clears any filter left from an earlier bind, because holders are reused
        // across items of different types.
        if (type !is WeatherItemType.MixedPrecipitation &&
            type !is WeatherItemType.SkiStationOpened &&
            type !is WeatherItemType.SkiStationClosed
        ) {
            binding.todayIconImage.setColorFilter(ContextCompat.getColor(holder.itemView.context, 2131099659))
        } else {
            binding.todayIconImage.clearColorFilter()
        }

        val smallIcon = binding.todaySmalliconImage
        val windDirection = displayModel.windDirection
        // The small icon is hidden when there is no wind direction, for the same reuse reason.
        // When shown, its tint follows the theme's colorOnSurface attribute.
        if (windDirection != null) {
            smallIcon.showView()
            smallIcon.setImageResource(windDirection.iconRes)
            smallIcon.imageTintList = ColorStateList.valueOf(smallIcon.context.resolveColor(R.attr.colorOnSurface))
        } else {
            smallIcon.hideView()
        }

        val key = type.key
        if (clickable) {
            holder.itemView.setOnClickListener { onClick(key) }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The view is inflated with attachToParent false because RecyclerView attaches item views
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodayInfoHolder {
        val binding = IconTextDetailsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TodayInfoHolder(binding)
    }

}
