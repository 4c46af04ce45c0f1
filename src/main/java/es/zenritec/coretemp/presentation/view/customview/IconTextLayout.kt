/*
 * A ConstraintLayout holding an icon and two texts, filled from a display model through
 * setIconTextDisplayModel.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import es.zenritec.coretemp.databinding.IconTextLayoutBinding
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.setHtmlText
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.model.customview.IconTextDisplayModel

/**
 * Custom layout made of an icon and two texts.
 */
class IconTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated and attached to this layout at construction.
     */
    val binding: IconTextLayoutBinding =
        IconTextLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fills the icon and texts from the display model, hiding the parts it lacks.
     * @param iconTextDisplayModel Display object containing the information to construct the layout.
     */
    fun setIconTextDisplayModel(iconTextDisplayModel: IconTextDisplayModel?) {
        val iconTextLayoutBinding = binding
        // A null model or a null inner model leaves the current icon and texts as they are.
        iconTextDisplayModel?.iconTextLayoutModel?.let { iconTextLayoutModel ->
            with(iconTextLayoutBinding) {
                // Each part is shown with its value when present and hidden when null, so reusing
                // the view clears any parts the new model lacks.
                iconTextLayoutModel.icon?.let {
                    ivIcon.setImageDrawable(ContextCompat.getDrawable(context, it))
                    ivIcon.show()
                } ?: ivIcon.hide()

                iconTextLayoutModel.firstText?.let {
                    tvFirstText.setHtmlText(it)
                    tvFirstText.show()
                } ?: tvFirstText.hide()
                iconTextLayoutModel.secondText?.let {
                    tvSecondText.setHtmlText(it)
                    tvSecondText.show()
                } ?: tvSecondText.hide()
            }

        }

    }
}
