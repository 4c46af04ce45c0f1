/*
 * Lists weather icon keys in a debug RecyclerView. Each row shows the key, static Lottie icons at
 * sizes 32 and 72, matching PNG images and a temperature animation, all fetched from one fixed
 * remote host. onCreateViewHolder inflates a row, onBindViewHolder builds five addresses from the
 * key and loads them into that row's views, and getItemCount limits positions to the size of the
 * list.
 */
package es.zenritec.weatherapp.presentation.debug

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.c

import es.zenritec.coretemp.presentation.extensions.loadImage

import es.zenritec.weatherapp.R

@StabilityInferred(parameters = 0)
class LottieDebugAdapter(@JvmField val dataList: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Inflating with attachToRoot false lets the parent supply layout params, while RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_lottie_debug, parent, false)
        return DebugLottieViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        val viewHolder = holder as DebugLottieViewHolder
        val sitc = dataList[position]
        // The key is appended unchanged. For key abc, the five paths differ only in folder (32, 72
        // or temp) and extension (.json or .png).
        val lottieUrl32 = "https://static.forecast.example/images/weather/lottie_static/32/" + sitc + ".json"
        val lottieUrl72 = "https://static.forecast.example/images/weather/lottie_static/72/" + sitc + ".json"
        val pngUrl32 = "https://static.forecast.example/images/weather/png/32/" + sitc + ".png"
        val pngUrl72 = "https://static.forecast.example/images/weather/png/72/" + sitc + ".png"
        val temperatureJsonUrl = "https://static.forecast.example/images/weather/lottie/temp/" + sitc + ".json"

        // The views are looked up with findViewById on every bind, because the holder keeps only
        // the root view.
        with(viewHolder.view) {
            findViewById<TextView>(R.id.tvTitleItem).text = sitc
            with(findViewById<LottieAnimationView>(R.id.lottieIcon32)) {
                setAnimationFromUrl(lottieUrl32)
                // Load or parse errors for this animation go to this listener instead of Lottie's
                // default handler.
                setFailureListener(c(1))
            }
            with(findViewById<LottieAnimationView>(R.id.lottieIcon72)) {
                setAnimationFromUrl(lottieUrl72)
                setFailureListener(c(1))
            }
            findViewById<ImageView>(R.id.ivIcon32).loadImage(pngUrl32, null)
            findViewById<ImageView>(R.id.ivIcon72).loadImage(pngUrl72, null)
            with(findViewById<LottieAnimationView>(R.id.lottieIconTemperature)) {
                setAnimationFromUrl(temperatureJsonUrl)
                setFailureListener(c(1))
            }
        }
    }

    /**
     * An empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    @StabilityInferred(parameters = 0)
    class DebugLottieViewHolder(@JvmField val view: View) : RecyclerView.ViewHolder(view)
}
