/*
 * Custom view that inflates its image, title, subtitle and button into itself and fills them from
 * an ImageInfoDisplayModel. The setter sets the image margins and drawable only when a model is
 * present. The texts and the button follow the model on every call, so passing null clears both
 * texts and hides the button but leaves the last image in place.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import es.zenritec.core.databinding.ImageInfoLayoutBinding
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.model.customview.ImageInfoDisplayModel

class ImageInfoLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val binding: ImageInfoLayoutBinding = ImageInfoLayoutBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setImageInfoDisplayModel(model: ImageInfoDisplayModel?) {

        if (model != null) {

            // Set image
            val sideMargin = resources.getDimension(model.sideMargin).toInt()
            // getDimension gives pixels as a float and toInt truncates, so 15.75 px becomes 15.
            // The cast throws if the image's params are not margin params.
            val marginParams = binding.image.layoutParams as ViewGroup.MarginLayoutParams
            marginParams.apply {
                topMargin = 0
                marginStart = sideMargin
                marginEnd = sideMargin
            }
            binding.image.layoutParams = marginParams
            requestLayout()
            binding.image.setImageDrawable(ContextCompat.getDrawable(context, model.image))
        }

        // Set texts
        binding.title.text = model?.title
        binding.subtitle.text = model?.subtitle

        // Set button
        if (model != null && model.button.isNotEmpty()) {
            binding.button.setContent(
                model.button,
                model.buttonAction
            )
            binding.button.show()
        } else {
            binding.button.hide()
        }

    }
}
