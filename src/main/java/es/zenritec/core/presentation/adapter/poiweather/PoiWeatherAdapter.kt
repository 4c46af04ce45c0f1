/*
 * Shows a scrolling list of weather points of interest, ad slots and a trailing loading row in a
 * RecyclerView. Assigning dataList makes the adapter compare the old and new lists through
 * autoNotify. onCreateViewHolder then picks a holder from each entry's contentType, and
 * onBindViewHolder fills it. POI cards get sport-specific rows. Ad slots either rebind views
 * already stored in adViews under their position or ask loadAd to fetch them.
 * onViewAttachedToWindow requests the next page through onLoadMore once the user scrolls near the
 * end.
 */
package es.zenritec.core.presentation.adapter.poiweather

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.R
import es.zenritec.core.databinding.BoxListWeatherPoiBinding
import es.zenritec.core.databinding.LoadingLayoutRecyclerHolderBinding
import es.zenritec.core.presentation.adapter.holder.LoadingHolder
import es.zenritec.core.presentation.ads.AdCardView
import es.zenritec.core.presentation.ads.AdCardViewHolder
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.core.presentation.extensions.hide as invisible
import es.zenritec.core.presentation.extensions.isValid
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.core.presentation.helpers.AnimationHandler
import es.zenritec.core.presentation.helpers.AutoUpdatableAdapter
import es.zenritec.core.presentation.model.boxes.WeatherListPoiDisplayModel
import es.zenritec.core.presentation.model.boxes.WeatherPoiContentType
import es.zenritec.coretemp.presentation.model.customview.PoiWeatherStatusDisplayModel
import es.zenritec.core.presentation.model.customview.WindDisplayModel
import kotlin.properties.Delegates

/**
 * onPoiClick and onLoadMore may be null and are then skipped. loadAd is required because every ad
 * slot without a stored view calls it.
 */
@StabilityInferred(parameters = 0)
class PoiWeatherAdapter(
    private val onPoiClick: ((WeatherListPoiDisplayModel) -> Unit)?, // Callback after clicking on a POI
    screenId: String,
    private val loadAd: (position: Int) -> Unit,
    private val onLoadMore: ((WeatherListPoiDisplayModel) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    /**
     * Ad views are keyed by absolute adapter position, and this class only reads them. A non-null
     * entry for a slot's position means bind reuses it instead of calling loadAd.
     */
    var adViews = mutableMapOf<Int, Any?>()
    /**
     * Every assignment hands both lists to autoNotify with this sameness test. An old Ad entry
     * never matches, while other entries match when their hashCode values are equal.
     */
    var dataList: List<WeatherPoiContentType> by Delegates.observable(ArrayList()) { _, oldList, newList ->
        autoNotify(oldList, newList) { old, new ->
            if (old is WeatherPoiContentType.Ad) {
                false
            } else {
                old.hashCode() == new.hashCode()
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * contentType picks the holder in onCreateViewHolder: 0 gives a POI card, 1 gives the loading
     * row, and any other value gives an ad card.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].contentType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is looked up by the holder's current absolute position rather than the position
        // argument, and its subtype decides how the holder is filled.
        when (val item = dataList[holder.absoluteAdapterPosition]) {
            is WeatherPoiContentType.Poi -> {
                val poiWeather = item.poi
                (holder as PoiViewHolder).binding.apply {
                    boxListWeatherPoi.run {
                        // Holders are recycled, so the animation and click listener are set again
                        // on every bind.
                        setAnimation(AnimationHandler.loadAnimation2(this))
                        setOnClickListener {
                            // The lambda captures the poiWeather of this bind, so a click reports
                            // the item the card currently shows.
                            onPoiClick?.invoke(poiWeather)
                        }
                    }
                    //POI details
                    setWeatherListPoiModel(poiWeather)

                    // With both names present the text is "municipality | region", for example "A
                    // | B". With only one present it is that name alone, and with neither it is an
                    // empty string.
                    poiLocation.text = poiWeather.municipality.takeIf {
                        it.isNotEmpty() && poiWeather.regionName.isNotEmpty()
                    }?.let {
                        "$it | ${poiWeather.regionName}"
                    } ?: poiWeather.municipality.takeIf { it.isNotEmpty() }
                    ?: poiWeather.regionName.takeIf { it.isNotEmpty() } ?: ""

                    // The value and units are joined with no space, so actual 21 and units "ºC"
                    // give "21ºC".
                    poiTemperature.text = poiWeather.temperature.run {
                        "${actual}${units}"
                    }

                    poiWeatherIcon.apply {
                        // With an icon, the background is cleared and the animation loads from its
                        // URL. Clearing matters because a recycled view may still carry the
                        // fallback drawable from an earlier item. The failure listener restores
                        // that static drawable, and with no icon the static drawable is set
                        // directly.
                        poiWeather.icon?.let { icon ->
                            background = null
                            setAnimationFromUrl(icon.url)
                            contentDescription = icon.altText
                            setFailureListener {
                                // Fall back to the static icon when the animation cannot be loaded
                                poiWeatherIcon.background =
                                    ContextCompat.getDrawable(poiWeatherIcon.context, R.drawable.no_weather_icon)
                            }
                        } ?: run {
                            background = ContextCompat.getDrawable(context, R.drawable.no_weather_icon)
                        }
                    }

                    // Every sport-specific row is hidden first so a recycled card does not keep
                    // another sport's rows. Each branch below then shows only its own.
                    poiSkiStationInfo.hide()
                    poiSkiInfo.hide()
                    poiSkiStationStateText.hide()
                    poiBeachInfoContainer.hide()
                    poiSeaSportsInfoContainer.hide()
                    val selectedSport = poiWeather.selectedSport
                    val windDisplayModel: WindDisplayModel = poiWeather.wind
                    val wavesHeight: String = poiWeather.wavesHeight

                    // selectedSport is matched as a plain string. Any value not listed leaves all
                    // the sport rows hidden.
                    when (selectedSport) {
                        "SKI" -> {
                            PoiViewHolder.bindWindDirection(poiWindIcon, windDisplayModel.direction)
                            // Wind info
                            poiWindInfo.show()
                            poiWindInfo.text = "${windDisplayModel.title} ${windDisplayModel.units}"
                            val kmTranspose: Pair<String, String>? = poiWeather.km
                            val liftsTranspose: Pair<String, String>? = poiWeather.lifts
                            // Ski distance and lifts appear only when both pairs pass isValid. The
                            // text is built as "<km label> first/second <lifts label>
                            // first/second".
                            if (listOf(
                                    kmTranspose,
                                    liftsTranspose
                                ).all { it.isValid() }
                            ) {
                                poiSkiStationInfo.show()
                                poiSkiInfo.show()
                                poiSkiInfo.text = "${poiSkiInfo.context.getString(R.string.skmlifts_label)} " +
                                        (kmTranspose?.let { "${it.first}/${it.second} " }) +
                                        "${poiSkiInfo.context.getString(R.string.liftslabel)} ".plus(
                                        liftsTranspose?.let {
                                            "${it.first}/${it.second}"
                                        }
                                    )
                            }
                            // OPEN and CLOSED show a localized label coloured by status.color.
                            // Color.parseColor throws IllegalArgumentException if that string
                            // cannot be parsed. Any other status uses the core hide extension,
                            // imported as invisible.
                            val status = poiWeather.poiStatus
                            when (status) {
                                PoiWeatherStatusDisplayModel.OPEN -> {
                                    poiSkiStationStateText.show()
                                    poiSkiStationStateText.text = poiSkiStationStateText.context.getString(
                                        R.string.open_ski_station
                                    )
                                    poiSkiStationStateText.setTextColor(Color.parseColor(status.color))
                                }
                                PoiWeatherStatusDisplayModel.CLOSED -> {
                                    poiSkiStationStateText.show()
                                    poiSkiStationStateText.text = poiSkiStationStateText.context.getString(
                                        R.string.closed_ski_station
                                    )
                                    poiSkiStationStateText.setTextColor(Color.parseColor(status.color))
                                }
                                else -> {
                                    poiSkiStationStateText.invisible()
                                }
                            }
                        }

                        "SEA_SPORTS_WINDSURF",
                        "SEA_SPORTS_KITESURF",
                        "SEA_SPORTS_SAILING" -> {
                            // The windsurf, kitesurf and sailing modes share one layout. The
                            // direction icon is set only when wavesDirection is non-null, after
                            // being parsed through WindDisplayModel.parseDirection.
                            PoiViewHolder.bindPoiWeather(this, poiWeather)
                            poiSeaSportsInfoContainer.show()
                            poiWeather.wavesDirection?.let { direction ->
                                PoiViewHolder.bindWindDirection(poiSeaSportsWindInfoTitleIcon, WindDisplayModel.parseDirection(direction))
                            }

                            // Wind and gust - Labels
                            poiSeaSportsLabel1.text = poiSeaSportsLabel1.context.getString(R.string.windlabel) + ":"
                            poiSeaSportsLabel2.text = poiSeaSportsLabel1.context.getString(R.string.gust_label) + ":"

                            // Wind and gust - Values
                            poiSeaSportsValue2.text = "${windDisplayModel.title} ${windDisplayModel.units}"
                            // Both values reuse the wind units from windDisplayModel, each with a
                            // leading space after its label.
                            poiSeaSportsValue1.text = " ${poiWeather.gust} ${windDisplayModel.units}"
                        }

                        "BEACHES" -> {
                            PoiViewHolder.bindWindDirection(poiWindIcon, windDisplayModel.direction)

                            // Wind info
                            poiWindInfo.show()
                            poiWindInfo.text = "${windDisplayModel.title} ${windDisplayModel.units}"

                            // Composition and length (only if at least one is not null)
                            var composition = poiWeather.composition ?: ""

                            // With composition "Sand" and a length of "2 km" the text is "Sand |
                            // <length label> 2 km". With only a length it drops the separator, and
                            // with neither the container stays hidden.
                            poiWeather.length?.let {
                                if (composition.isNotEmpty()) composition += " | "
                                composition += "${poiBeachInfoContainer.context.getString(R.string.label_length)} $it"
                            }

                            if (composition.isNotEmpty()) {
                                poiBeachInfoContainer.show()
                                poiBeachInfo.text = composition
                            }
                        }

                        "SEA_SPORTS_FISHING",
                        "SEA_SPORTS_DIVING" -> {
                            PoiViewHolder.bindPoiWeather(this, poiWeather)
                            poiSeaSportsInfoContainer.show()
                            // Fishing and diving show wave height and swell in metres, so the
                            // direction icon is hidden with the invisible extension.
                            poiSeaSportsWindInfoTitleIcon.invisible()

                            poiSeaSportsLabel1.text = poiSeaSportsLabel1.context.getString(R.string.wavesmenu_label) + ":"
                            poiSeaSportsLabel2.text = poiSeaSportsLabel1.context.getString(R.string.swell_label) + ":"

                            poiSeaSportsValue2.text = " $wavesHeight m"
                            poiSeaSportsValue1.text = " ${poiWeather.swell} m"
                        }
                        "SEA_SPORTS_SURF" -> {
                            PoiViewHolder.bindPoiWeather(this, poiWeather)
                            poiSeaSportsInfoContainer.show()
                            poiSeaSportsWindInfoTitleIcon.invisible()

                            // Waves and period - Labels
                            poiSeaSportsLabel1.text = poiSeaSportsLabel1.context.getString(R.string.wavesmenu_label) + ":"
                            poiSeaSportsLabel2.text = poiSeaSportsLabel1.context.getString(R.string.period_label) + ":"

                            // Waves and period - Values
                            poiSeaSportsValue2.text = " $wavesHeight m"
                            // The period is followed by the localized seconds label, so
                            // wavesPeriod 8 gives " 8 <seconds label>".
                            poiSeaSportsValue1.text = " ${poiWeather.wavesPeriod} ${
                                poiSeaSportsLabel1.context.getString(R.string.seconds_label)
                            }"
                        }
                        else -> {
                            // no-op
                        }
                    }
                }
            }

            is WeatherPoiContentType.Ad -> {
                // The type check guards against an ad entry landing on a holder of another class.
                // In that case the slot is left unbound.
                if (holder is AdCardViewHolder) {
                    holder.setAdUnitId(item.adUnit)
                    holder.setAds(item.size)
                    holder.adPosition = holder.absoluteAdapterPosition
                    // A stored view for this position is rebound from the whole map. Otherwise the
                    // container is emptied, so content from a slot the holder showed before does
                    // not remain, and loadAd is asked for this position.
                    if (adViews[holder.absoluteAdapterPosition] != null) {
                        holder.bindAds(adViews)
                    } else {
                        holder.clearAdContainer()
                        loadAd(holder.absoluteAdapterPosition)
                    }
                }
            }
            // The loading row has no data to bind.
            WeatherPoiContentType.Loading -> {}
        }
    }

    /**
     * viewType comes from getItemViewType. Layouts are inflated without attaching because
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<BoxListWeatherPoiBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.box_list_weather_poi,
                    parent,
                    false
                )
                PoiViewHolder(binding)
            }

            1 -> LoadingHolder(
                DataBindingUtil.inflate<LoadingLayoutRecyclerHolderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.loading_layout_recycler_holder,
                    parent,
                    false
                )
            )

            else -> AdCardViewHolder(AdCardView(parent))
        }
    }

    /**
     * When a holder in the last three positions attaches, for example position 17 or more with 20
     * entries, the next page is requested. A trailing Loading entry blocks the request, so nothing
     * is asked while a load is shown. The list must hold at least one Poi entry, because last with
     * a predicate throws NoSuchElementException otherwise.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if ((holder.absoluteAdapterPosition >= (dataList.size) - 3) && dataList.last()
            !is WeatherPoiContentType.Loading
        ) {
            dataList.last { it is WeatherPoiContentType.Poi }.let {
                // The cursor for the next page is the last Poi entry, not the last entry of the
                // list, so a trailing ad slot is skipped.
                onLoadMore?.invoke((it as WeatherPoiContentType.Poi).poi)
            }
        }
    }
}
