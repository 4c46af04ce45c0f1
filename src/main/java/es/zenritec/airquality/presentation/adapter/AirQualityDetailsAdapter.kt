/*
 * Displays air quality details in three row layouts: a city header filled through data binding, an
 * expanded station card, and collapsible station rows. The item's itemType ordinal picks the view
 * type, the holder created for it and the bind branch, so all three line up for a given position.
 * Station rows keep their expanded state on the model itself; a tap flips it and rebinds that row,
 * which inflates or shows the pollutants panel. Nested pollutant lists get a new
 * AirQualityPollutantsAdapter on each bind.
 */
package es.zenritec.airquality.presentation.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.airquality.R
import es.zenritec.airquality.presentation.adapter.holder.AirQualityDataStationViewHolder
import es.zenritec.airquality.presentation.adapter.holder.ExpandedViewHolder
import es.zenritec.airquality.presentation.adapter.holder.HeaderViewHolder
import es.zenritec.airquality.presentation.model.AirQualityCityDisplayModel
import es.zenritec.airquality.presentation.model.AirQualityDetailsItem
import es.zenritec.airquality.presentation.model.AirQualityStationsDisplayModel
import es.zenritec.airquality.databinding.ItemAirQualityCityHeaderBinding
import es.zenritec.airquality.databinding.ItemAirQualityDataStationBinding
import es.zenritec.airquality.databinding.ItemAirQualityHeaderStationBinding
import es.zenritec.airquality.presentation.model.AirQualityItemType
import es.zenritec.core.presentation.extensions.capitalizeFirst
import es.zenritec.core.presentation.extensions.hide
import es.zenritec.core.presentation.extensions.resolveColorAttr
import es.zenritec.core.presentation.extensions.show

/**
 * The list is fixed at construction; afterwards only the expanded flag of station items changes,
 * through row taps.
 */
class AirQualityDetailsAdapter(
    private val lists: List<AirQualityDetailsItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The enum ordinal is the view type, so reordering AirQualityItemType constants changes which
     * holder each item gets, and that order must also match the literal 1 used below.
     */
    override fun getItemViewType(position: Int): Int = lists[position].itemType.ordinal

    override fun getItemCount(): Int = lists.size

    /**
     * Any ordinal other than HEADER's and 1 gets the station row holder, so a new item type
     * renders as a station row unless it gets a branch here and in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        AirQualityItemType.HEADER.ordinal -> HeaderViewHolder(ItemAirQualityCityHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        // The item type right after HEADER is the expanded station header
        1 -> ExpandedViewHolder(ItemAirQualityHeaderStationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else -> AirQualityDataStationViewHolder(ItemAirQualityDataStationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = lists[position]
        // The casts below require HEADER items to be AirQualityCityDisplayModel and all other
        // items AirQualityStationsDisplayModel; otherwise a ClassCastException is thrown.
        when (item.itemType.ordinal) {
            AirQualityItemType.HEADER.ordinal -> {
                val header = holder as HeaderViewHolder
                item as AirQualityCityDisplayModel
                header.binding.let {
                    it.model = item
                    // Applies the model at once, so the row is measured with its data and not on a
                    // later frame.
                    it.executePendingBindings()
                }
            }
            1 -> {
                val header = holder as ExpandedViewHolder
                item as AirQualityStationsDisplayModel
                header.binding.let {
                    it.titleText.text = item.name
                    // One resolved color serves both the side bar and the value text, taken from
                    // the health type's bar color.
                    val color = ContextCompat.getColor(it.container.context, item.healthType.barColorRes)
                    it.container.apply {
                        background = ContextCompat.getDrawable(context, item.healthType.backgroundRes)
                    }
                    it.colorBar.apply {
                        setBackgroundColor(color)
                    }
                    it.valueText.apply {
                        setTextColor(color)
                        text = item.label
                    }
                    // Health types without a description resource get an empty string, which
                    // clears any text left in a recycled view.
                    it.descriptionText.text =
                        item.healthType.descriptionRes?.let { description -> holder.itemView.context.getString(description) }
                            ?: ""
                    // With updateTime "10:00" this becomes the localized prediction_updated_at
                    // text, a space, then "10:00".
                    val updateTimeText = "${holder.itemView.context.resources.getString(R.string.prediction_updated_at)} ${item.updateTime}"
                    it.stationDetails.detailsText.text = updateTimeText
                    val pollutantsList = item.pollutants
                    it.stationDetails.recyclerView.apply {
                        // With no pollutants the nested list is hidden and is not given an empty
                        // adapter.
                        if (pollutantsList.isNotEmpty()) {
                            show()
                            adapter = AirQualityPollutantsAdapter(pollutantsList)
                        } else {
                            hide()
                        }
                    }
                }
            }
            else -> {
                val stationHolder = holder as AirQualityDataStationViewHolder
                item as AirQualityStationsDisplayModel
                stationHolder.binding.let { vh ->
                    vh.nameText.also {
                        // Lowercasing first means capitalizeFirst always works on a uniformly
                        // lowercase name.
                        it.text = item.name.lowercase().capitalizeFirst()
                    }
                    vh.statusText.also {
                        it.text = item.label
                        it.setTextColor(ContextCompat.getColor(stationHolder.itemView.context, item.healthType.textColorRes))
                        // Recolors the status badge background with the bar color in SRC mode,
                        // while the text uses the separate text color.
                        it.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            ContextCompat.getColor(it.context, item.healthType.barColorRes),
                            BlendModeCompat.SRC
                        )
                    }
                    vh.airQualityPollutantsStubContainer.also {
                        if (item.expanded) {
                            it.show()
                            // The pollutants panel is a ViewStub, inflated on the first expansion
                            // only; later expansions reuse the inflated root and show it again.
                            vh.viewStubProxy.apply {
                                val stubView = if (isInflated) {
                                    root.also { root -> root.show() }
                                } else {
                                    viewStub?.inflate()
                                }
                                (stubView as ConstraintLayout).apply {
                                    findViewById<RecyclerView>(R.id.pollutantsRecyclerView).adapter =
                                        AirQualityPollutantsAdapter(item.pollutants)
                                    val updateTimeText =
                                        "${holder.itemView.context.resources.getString(R.string.prediction_updated_at)} ${item.updateTime}"
                                    findViewById<TextView>(R.id.pollutantsTextUpdate).text = updateTimeText
                                }
                            }
                        } else {
                            // Collapsing hides only the container, so the inflated stub stays
                            // ready for the next expansion.
                            it.hide()
                        }
                    }
                    vh.expandIcon.also { view ->
                        if (item.expanded) {
                            view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_chevron_up))
                        } else {
                            view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_chevron_down))
                        }
                        // The chevron tint is resolved from the theme attribute on each bind, so
                        // it follows the current theme.
                        view.imageTintList = ColorStateList.valueOf(view.context.resolveColorAttr(R.attr.elTiempoForegroundColor))
                    }
                    // A tap toggles the model flag and rebinds this row, which runs the branches
                    // above again; for example, tapping a collapsed row shows the panel and
                    // switches the icon to chevron up.
                    holder.itemView.setOnClickListener {
                        item.expanded = !item.expanded
                        notifyItemChanged(position)
                    }
                    vh.executePendingBindings()
                }
            }
        }
    }
}
