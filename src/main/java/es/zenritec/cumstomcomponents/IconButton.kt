/*
 * A card-style button that inflates its own content and, on bind, either shows a model's colours,
 * icon, text and click action or, for a null model, takes itself out of view. Binding again
 * overwrites every field and the click listener.
 */
package es.zenritec.cumstomcomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import es.zenritec.model.display.IconButtonDisplayModel
import es.zenritec.util.getColorOrDefault
import es.zenritec.core.presentation.extensions.hide
import es.zenritec.util.makeInvisible
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.ResourceIds

class IconButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : CardView(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.icon_button_layout, this, true)
    }

    fun bind(model: IconButtonDisplayModel?, hideIfEmpty: Boolean) {
        model?.let {
            // Restores visibility in case an earlier bind with a null model hid this view.
            visibility = View.VISIBLE
            // Each colour gets a fallback resource; the icon tint and the text share
            // componentColor.
            findViewById<ConstraintLayout>(ResourceIds.Id.iconButtonContent)!!.setBackgroundColor(
                context.getColorOrDefault(it.backgroundColor, com.brightcove.player.R.color.white))
            findViewById<ImageView>(ResourceIds.Id.iconButtonImage)!!.setImageDrawable(ContextCompat.getDrawable(context, it.icon))
            findViewById<ImageView>(ResourceIds.Id.iconButtonImage)!!.setColorFilter(
                context.getColorOrDefault(it.componentColor, R.color.Black))
            // A null text shows as empty instead of keeping the previous text.
            findViewById<TextView>(ResourceIds.Id.iconButtonText)!!.text = it.text ?: ""
            findViewById<TextView>(ResourceIds.Id.iconButtonText)!!.setTextColor(
                context.getColorOrDefault(it.componentColor, R.color.Black))
            // Replaces any earlier listener; a null action makes the click do nothing.
            setOnClickListener {
                model.action?.invoke()
            }
        } ?: run {
            if (hideIfEmpty) {
                hide()
            } else {
                makeInvisible()
            }
        }
    }
}
