/*
 * A compound warning view that inflates its own layout and fills an icon, a title, two
 * descriptions and two IconButtons from one display model. Each bind call looks the child views up
 * again by id and overwrites them, so the same view can be bound again.
 */
package es.zenritec.cumstomcomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import es.zenritec.model.display.DualOptionWarningDisplayModel
import es.zenritec.util.setTextOrHide
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.ResourceIds

class DualOptionWarningLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    init {
        // Attaching to this adds the inflated children directly inside the ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.dual_option_warning_layout, this, true)
    }

    /**
     * Each !! throws if the inflated layout lacks that id, and icon must be a drawable resource
     * id; hideIfEmpty matters only for a button whose model is null.
     */
    fun bind(dualOptionWarningDisplayModel: DualOptionWarningDisplayModel, hideIfEmpty: Boolean) {
        findViewById<ImageView>(ResourceIds.Id.dualOptionWarningIcon)!!.setImageDrawable(ContextCompat.getDrawable(context, dualOptionWarningDisplayModel.icon))
        findViewById<TextView>(ResourceIds.Id.dualOptionWarningTitle)!!.setTextOrHide(dualOptionWarningDisplayModel.title)
        findViewById<TextView>(ResourceIds.Id.dualOptionWarningFirstDescription)!!.setTextOrHide(dualOptionWarningDisplayModel.firstDescription)
        findViewById<TextView>(ResourceIds.Id.dualOptionWarningSecondDescription)!!.setTextOrHide(dualOptionWarningDisplayModel.secondDescription)

        findViewById<IconButton>(ResourceIds.Id.dualOptionWarningTopButton)!!.bind(dualOptionWarningDisplayModel.topButtonDisplayModel, hideIfEmpty)
        findViewById<IconButton>(ResourceIds.Id.dualOptionWarningBottomButton)!!.bind(dualOptionWarningDisplayModel.bottomButtonDisplayModel, hideIfEmpty)
    }
}
