/*
 * Draws a chart marker showing the highlighted point's x value, placed centred just above that
 * point.
 */
package es.zenritec.tide.presentation.chart

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import es.zenritec.tide.databinding.MarkerLayoutBinding

@SuppressLint
class CustomMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    val binding = MarkerLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        with(binding) {
            tvContent.text = highlight.x.toString()
        }
    }

    override fun getOffset(): MPPointF {
        // This moves the marker left by half its width and up by its full height, so a 100 by 40
        // marker gets offset (-50, -40).
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
