/*
 * Shows the ski info screen as a RecyclerView of boxes (calendar, open pistes by level,
 * activities, sectors, source) mixed with ad cards. Each dataList assignment is diffed through
 * autoNotify, viewType chooses the holder, and bind draws the matching composable. An ad card
 * rebinds a view saved in savedStates at its position; otherwise it shows a placeholder and asks
 * onAdNeedsLoad to fill that position.
 */
package es.zenritec.ski.presentation.adapter

import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.coretemp.presentation.ads.AdCardView
import es.zenritec.coretemp.presentation.ads.AdCardViewHolder
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.helpers.AutoUpdatableAdapter
import es.zenritec.ski.presentation.composable.SkiCalendarBox
import es.zenritec.ski.presentation.composable.SkiEnabledBox
import es.zenritec.ski.presentation.composable.SkiOpenPistesBox
import es.zenritec.ski.presentation.model.SkiInfoBoxTypeDisplayModel
import kotlin.properties.Delegates
import es.zenritec.ski.R

class SkiInfoAdapter(
    val recyclerView: RecyclerView,
    val onAdNeedsLoad: ((Int) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    /**
     * Maps an adapter position to a saved ad view. The adapter only reads it at bind time, to
     * choose between rebinding and requesting a load.
     */
    var savedStates: LinkedHashMap<Int, ViewGroup> = LinkedHashMap()
    /**
     * The comparison returns true whenever the old item is an Ad, whatever the new item is. All
     * other items match on equal hashCode.
     */
    var dataList: List<SkiInfoBoxTypeDisplayModel> by Delegates.observable(ArrayList()) { _, oldList, newList ->
        autoNotify(oldList, newList) { o, n ->
            o is SkiInfoBoxTypeDisplayModel.Ad || o.hashCode() == n.hashCode()
        }
    }

    override fun getItemCount(): Int = dataList.size

    override fun getItemViewType(position: Int): Int = dataList[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val data = dataList[holder.absoluteAdapterPosition]) {
            // Each box is drawn in the screen theme; the insets are the horizontal margin on the
            // sides and the box spacing on top (calendar) or below (the others).
            is SkiInfoBoxTypeDisplayModel.CalendarBox -> (holder as ComposeViewHolder).bindContent {
                EltScreen {
                    SkiCalendarBox(
                        labelRes = data.layoutId,
                        firstText = data.start,
                        secondText = data.end,
                        paddingValues = PaddingValues(dimensionResource(R.dimen.weather_map_legend_small_space), dimensionResource(2131165383), dimensionResource(R.dimen.weather_map_legend_small_space), dimensionResource(R.dimen.weather_map_legend_small_space))
                    )
                }
            }
            is SkiInfoBoxTypeDisplayModel.Ad -> {
                // If an Ad item lands on a holder that isn't an ad card, binding stops without
                // drawing anything.
                val adHolder: AdCardViewHolder = (holder as? AdCardViewHolder) ?: return
                adHolder.run {
                    adSizes = data.size
                    adPosition = holder.absoluteAdapterPosition
                    // Unlike the cams adapter, no ad unit id is set here; only the sizes and the
                    // position are given to the holder.
                    if (savedStates[holder.absoluteAdapterPosition] != null) {
                        bindAds(savedStates)
                    } else {
                        showDefaultCard()
                        onAdNeedsLoad?.invoke(holder.absoluteAdapterPosition)
                    }
                }
            }
            is SkiInfoBoxTypeDisplayModel.PistesOpenByLevel -> (holder as ComposeViewHolder).bindContent {
                EltScreen {
                    SkiOpenPistesBox(
                        level = data,
                        contentPadding = PaddingValues(dimensionResource(R.dimen.weather_map_legend_small_space), dimensionResource(R.dimen.weather_map_legend_small_space), dimensionResource(R.dimen.weather_map_legend_small_space), dimensionResource(2131165383))
                    )
                }
            }
            is SkiInfoBoxTypeDisplayModel.Activities -> (holder as ComposeViewHolder).bindContent {
                EltScreen {
                    // The two-value PaddingValues applies the first dimension on the left and
                    // right and the second both above and below. The calendar and pistes boxes
                    // instead use four separate values.
                    SkiEnabledBox(skiLevels = data.items, titleRes = data.layoutId, extraRes = 2132084644, contentPadding = PaddingValues(dimensionResource(R.dimen.weather_map_legend_small_space), dimensionResource(2131165383)))
                }
            }
            is SkiInfoBoxTypeDisplayModel.Sectors -> (holder as ComposeViewHolder).bindContent {
                EltScreen {
                    // Sectors reuse the activities layout and differ only in items, title and the
                    // extra resource id.
                    SkiEnabledBox(skiLevels = data.items, titleRes = data.layoutId, extraRes = 2132084645, contentPadding = PaddingValues(dimensionResource(R.dimen.weather_map_legend_small_space), dimensionResource(2131165383)))
                }
            }
            is SkiInfoBoxTypeDisplayModel.Source -> (holder as ComposeViewHolder).bindContent {
                // The result of SkiInfoSlotContent(data, 1) is invoked at once, without the
                // EltScreen wrapper used by the other boxes.
                SkiInfoSlotContent(data, 1)()
            }
        }
    }

    /**
     * Only type 2 gets an ad card; any other viewType, including an unknown one, gets a Compose
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        2 -> AdCardViewHolder(AdCardView(parent))
        else -> ComposeViewHolder(ComposeView(parent.context), recyclerView)
    }

}
