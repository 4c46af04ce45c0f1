/*
 * Supplies the rows of a comparison list. The first row shows the points of up to three compared
 * locations, and each later row draws one item of the first location's data for the chosen
 * measure. Every row is a bare ComposeView whose content is replaced on each bind, so holders
 * carry no per-type layout and can be recycled across types. The public type property chooses what
 * every row after the first draws, and assigning a different value redraws the whole list.
 */
package es.zenritec.compare.presentation.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.compare.presentation.CompareCallback
import es.zenritec.compare.presentation.composable.LocationWeatherPoiView
import es.zenritec.compare.presentation.composable.PrecipitationView
import es.zenritec.compare.presentation.composable.TemperatureView
import es.zenritec.compare.presentation.model.InfoMeteoDisplayModel
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import kotlin.properties.Delegates

@SuppressLint("ViewConstructor")
class CompareByDaysOrHoursAdapter(
    private val infoMeteoDisplayModel: InfoMeteoDisplayModel,
    private val itemWidth: Int?,
    private val callback: CompareCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object {
        private const val TYPE_WEATHER_POI = 0
        private const val TYPE_TEMPERATURE = 1
        private const val TYPE_PRECIPITATION = 2
        private const val TYPE_PRECIPITATION_BY_MONTH = 3
    }

    /**
     * getItemViewType compares this to the literals 0 and 1. The default 0 gives temperature, 1
     * gives precipitation with isMonthlyOption true, and any other value gives precipitation with
     * it false.
     */
    var type: Int by Delegates.observable(TYPE_WEATHER_POI) { _, oldValue, newValue ->
        if (oldValue != newValue) notifyDataSetChanged()
    }

    /**
     * One extra row holds the header. For example, 24 items in first give 25 rows. If first or its
     * items are null the list is empty, even when second or third hold data.
     */
    override fun getItemCount(): Int {
        return infoMeteoDisplayModel.first?.items?.let {
            it.size + 1
        } ?: 0
    }

    /**
     * Position 0 is the header whatever type is set, so a type change only alters the rows after
     * it.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> TYPE_WEATHER_POI
        type == 0 -> TYPE_TEMPERATURE
        type == 1 -> TYPE_PRECIPITATION
        else -> TYPE_PRECIPITATION_BY_MONTH
    }

    /**
     * The cast holds because onCreateViewHolder builds every holder as a ComposeViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ComposeViewHolder).setContent {
            // Converts the pixel width to dp with the current density. It stays null when no width
            // was given, and each chart receives that null.
            val offset = itemWidth?.let {
                with(LocalDensity.current) {
                    it.toDp()
                }
            }
            EltScreen {
                when (getItemViewType(position)) {
                    TYPE_WEATHER_POI -> LocationWeatherPoiView(
                        weatherPoi = infoMeteoDisplayModel.first?.poi,
                        weatherPoiSecond = infoMeteoDisplayModel.second?.poi,
                        weatherPoiThird = infoMeteoDisplayModel.third?.poi
                    )
                    // Chart rows are shifted by the header, so position 1 draws item index 0 and
                    // position 24 draws index 23.
                    TYPE_TEMPERATURE -> TemperatureView(
                        first = infoMeteoDisplayModel.first,
                        second = infoMeteoDisplayModel.second,
                        third = infoMeteoDisplayModel.third,
                        paramsWidth = offset,
                        position = position - 1,
                        callback = callback
                    )
                    TYPE_PRECIPITATION -> PrecipitationView(
                        isMonthlyOption = true,
                        first = infoMeteoDisplayModel.first,
                        second = infoMeteoDisplayModel.second,
                        third = infoMeteoDisplayModel.third,
                        paramsWidth = offset,
                        position = position - 1,
                        callback = callback
                    )
                    else -> PrecipitationView(
                        isMonthlyOption = false,
                        first = infoMeteoDisplayModel.first,
                        second = infoMeteoDisplayModel.second,
                        third = infoMeteoDisplayModel.third,
                        paramsWidth = offset,
                        position = position - 1,
                        callback = callback
                    )
                }
            }
        }
    }

    /**
     * viewType is ignored because onBindViewHolder supplies all content, so every holder is
     * interchangeable.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ComposeViewHolder(ComposeView(parent.context))
}
