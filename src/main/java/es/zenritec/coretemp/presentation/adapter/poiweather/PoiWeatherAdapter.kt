/*
 * Feeds a RecyclerView list of weather points of interest mixed with loading rows and ad slots.
 * Assigning dataList triggers change notifications. getItemViewType picks among three holder kinds
 * in onCreateViewHolder, and onBindViewHolder fills Compose content for points and loading rows or
 * places ad views held in adsMap. An ad row with no entry in adsMap shows a placeholder card and
 * reports its position through onAdPositionReady. Attaching a row near the end of the list asks
 * for more data through onLoadMore.
 */
package es.zenritec.coretemp.presentation.adapter.poiweather

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.adapter.holder.LoadingHolder
import es.zenritec.coretemp.presentation.ads.AdCardView
import es.zenritec.coretemp.presentation.ads.AdCardViewHolder
import es.zenritec.core.presentation.extensions.setMargins
import es.zenritec.coretemp.presentation.helpers.AutoUpdatableAdapter
import es.zenritec.coretemp.presentation.model.boxes.WeatherListPoiDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiContentType
import kotlin.properties.Delegates

class PoiWeatherAdapter(
    private val recyclerView: RecyclerView,
    private val onPoiClick: ((WeatherListPoiDisplayModel) -> Unit)?,
    private val onAdPositionReady: ((Int) -> Unit)?,
    private val onLoadMore: ((WeatherListPoiDisplayModel) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    /**
     * Each assignment passes the previous and new lists to autoNotify with an item comparator: an
     * old Ad entry never matches, and other entries match when their hash codes are equal.
     */
    var dataList: List<WeatherPoiContentType> by Delegates.observable(
        arrayListOf<WeatherPoiContentType>(),
    ) { _, oldList, newList ->
        autoNotify(oldList, newList) { old, new ->
            if (old is WeatherPoiContentType.Ad) {
                false
            } else {
                old.hashCode() == new.hashCode()
            }
        }
    }

    /**
     * Ad views keyed by adapter position; onBindViewHolder binds a real ad only for a position
     * that has an entry here.
     */
    var adsMap = linkedMapOf<Int, ViewGroup>()

    override fun getItemCount() = dataList.size

    override fun getItemViewType(position: Int): Int =
        dataList[position].type


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (dataList[holder.absoluteAdapterPosition]).let { baseDataType ->
            when (baseDataType) {
                is WeatherPoiContentType.Poi -> {
                    (holder as PoiViewHolder).bindContent(
                        content = {
                            PoiView(
                                weatherListPoiModel = baseDataType.weatherListPoiDisplayModel,
                                onClick = {
                                    onPoiClick?.invoke(it)
                                }
                            )
                        }
                    )
                }
                WeatherPoiContentType.Loading -> {
                    (holder as LoadingHolder).bindContent { LoadingPoiView() }
                }
                is WeatherPoiContentType.Ad -> {
                    if (holder is AdCardViewHolder) {
                        val margin = holder.itemView.context.resources.getDimension(R.dimen.mtrn_module_spacing_xs).toInt()
                        setMargins(holder.itemView, margin, margin, margin, 12)

                        // adUnitId lives in the companion object, so every ad holder shares it,
                        // and it holds whichever unit was bound last.
                        AdCardViewHolder.adUnitId = baseDataType.adUnit
                        // Only Int entries of size are kept; showDefaultCard reads the first of
                        // them.
                        holder.adSizes = baseDataType.size.filterIsInstance<Int>()
                        holder.adPosition = holder.absoluteAdapterPosition
                        if (adsMap[holder.absoluteAdapterPosition]!=null) {
                            holder.bindAds(adsMap = adsMap)
                        } else {
                            holder.showDefaultCard()
                            // No ad yet for this position: a sized placeholder is shown and the
                            // position is handed to the caller.
                            onAdPositionReady?.invoke(holder.absoluteAdapterPosition)
                        }
                    }
                }
            }
        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 builds a point holder, 1 builds a loading holder, and any other value builds
        // an ad card.
        return when (viewType) {
            0 -> {
                PoiViewHolder(ComposeView(parent.context), recyclerView)
            }
            1 -> {
                LoadingHolder(ComposeView(parent.context), recyclerView)
            }
            else -> {
                AdCardViewHolder(
                    AdCardView(parent)
                )
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Fires when the attached row is one of the last three and the list does not end in a
        // loading row; with 20 items, positions 17 to 19 qualify. The request carries the last Poi
        // entry, so the list must hold at least one Poi when this runs.
        if(holder.absoluteAdapterPosition >= dataList.size - 3 && dataList.last() !is WeatherPoiContentType.Loading) {
            val poi = dataList.last { it is WeatherPoiContentType.Poi } as WeatherPoiContentType.Poi
            onLoadMore?.invoke(poi.weatherListPoiDisplayModel)
        }
    }

}
