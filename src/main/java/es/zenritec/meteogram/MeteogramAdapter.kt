/*
 * Shows a meteogram as one row per day. Each row has a relative day label and a horizontal strip
 * of hourly forecast views. dataList and title are parallel lists indexed by the same position.
 * Each row's strip is built by a HorizontalForecastAdapter whose views are all added at once into
 * a LinearLayout. Every day gets the same maxTemp and minTemp, so all rows share one temperature
 * scale.
 */
package es.zenritec.meteogram

import android.app.Activity
import android.content.Context
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import es.zenritec.home.model.CurrentConditions
import es.zenritec.util.DateFormatter
import es.zenritec.util.GeneralHelper
import es.zenritec.weatherapp.R

import java.util.Date

/**
 * title must have at least as many entries as dataList. context must be an Activity because
 * getView casts it.
 */
class MeteogramAdapter(private val context: Context,
                       private val dataList: List<List<CurrentConditions>>,
                       private val title: List<Date>,
                       private val timezone: String,
                       private val maxTemp: Float,
                       private val minTemp: Float) : BaseAdapter() {

    /**
     * The row count comes from dataList alone, so a shorter title list throws on the later rows.
     */
    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any {
        return getConditions(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun getConditions(position: Int): List<CurrentConditions> {
        return dataList[position]
    }

    /**
     * Reuses a row through the holder stored in its tag, and inflates only when no recycled row is
     * given.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var row: View? = convertView
        val holder: MeteogramViewHolder

        if (row == null) {
            // Any non-Activity context throws ClassCastException here.
            val inflater = (context as Activity).layoutInflater
            row = inflater.inflate(R.layout.meteogram_fragment_recycler, parent, false)
            holder = MeteogramViewHolder(row)
            row.tag = holder

        } else {
            holder = row.tag as MeteogramViewHolder
        }

        val day = title[position]
        // The day date is formatted for the given timezone by DateFormatter, then capitalized.
        val title = GeneralHelper.capitalize(DateFormatter.relativeDayLabelLocalized(day, timezone, holder.itemView.context
                ,DateUtils.HOUR_IN_MILLIS))
        holder.titleText.text = title
        val hours = dataList[position]
        // The span passed along for scaling. Example: maxTemp 30 and minTemp 10 give a tempRange
        // of 20.
        val tempRange = maxTemp - minTemp
        val hoursAdapter = HorizontalForecastAdapter(holder.itemView.context,
                hours, maxTemp, tempRange)

        // A recycled row still holds the hour views of the previous day
        holder.horizontalList.removeAllViews()
        val count = hoursAdapter.count
        for (i in 0 until count) {
            // Each hour view is built with a null convertView, so hour views are never reused
            // between binds.
            val item = hoursAdapter.getView(i, null, holder.horizontalList)
            holder.horizontalList.addView(item)
        }

        return row
    }

    /**
     * Holds the row's two views for tag-based reuse. It extends RecyclerView.ViewHolder but is
     * used here with a BaseAdapter.
     */
    class MeteogramViewHolder(vi: View) : RecyclerView.ViewHolder(vi) {
        val titleText: TextView = vi.findViewById(R.id.hoyText)
        val horizontalList: LinearLayout = vi.findViewById(R.id.horizontalList)

    }

}
