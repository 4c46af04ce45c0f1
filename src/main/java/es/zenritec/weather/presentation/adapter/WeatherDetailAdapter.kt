/*
 * Adapts a list of weather detail models into RecyclerView rows of one view type. Assigning a new
 * list hands the old and new lists to autoUpdate. Each holder gets clickListener once when it is
 * created, while binding passes the current heightModel and detailListener.
 */
package es.zenritec.weather.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.coretemp.presentation.helpers.AutoUpdatableAdapter
import es.zenritec.weather.R
import es.zenritec.weather.databinding.WeatherDetailLayoutBinding
import es.zenritec.weather.presentation.adapter.holder.WeatherDetailHolder
import es.zenritec.weather.presentation.model.WeatherDetailDisplayModel
import es.zenritec.weather.presentation.model.WeatherHeightDisplayModel
import es.zenritec.weather.presentation.view.WeatherHeightListener
import kotlin.properties.Delegates

class WeatherDetailAdapter(
    private val clickListener: WeatherHeightListener,
    private val detailListener: WeatherHeightListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    override fun getItemCount(): Int = weatherDetailList.size

    /**
     * Passed unchanged to every row at bind time, so rows bound later read the value set by then.
     */
    var heightModel: WeatherHeightDisplayModel? = null

    /**
     * Replace the whole list rather than changing it in place, since only assignment fires
     * onChange.
     */
    var weatherDetailList: List<WeatherDetailDisplayModel> by Delegates.observable(
        initialValue = ArrayList(),
        onChange = { _, oldList, newList ->
            // Items are considered the same when their hash codes match
            autoUpdate(oldList, newList, { o, n -> o.hashCode() == n.hashCode() })
        }
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only WeatherDetailHolder.
        val detailHolder = holder as WeatherDetailHolder
        detailHolder.bind(weatherDetailList[detailHolder.absoluteAdapterPosition], heightModel, detailListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.weather_detail_layout,
            parent,
            false
        )
        return WeatherDetailHolder(
            WeatherDetailLayoutBinding.bind(view),
            clickListener
        )
    }
}
