package es.zenritec.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import es.zenritec.core.R
import es.zenritec.core.databinding.ImageInfoLayoutBinding
import es.zenritec.core.presentation.extensions.loadImage
import es.zenritec.core.presentation.model.customview.ImageInfoDisplayModel

class ImageInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ImageInfoLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.image_info_layout,
        this,
        true,
    )

    val dataBinding: ImageInfoLayoutBinding
        get() = binding

    /**
     * Applies dimension-based top margins, truncated to whole pixels, and lets the image wrap its
     * content. Reassigning layoutParams triggers a new layout.
     */
    fun adjustMargins() {
        val secondaryTextMargin =
            context.resources.getDimension(R.dimen.image_info_text_top_margin).toInt()

        val imageMargin = context.resources.getDimension(R.dimen.image_info_top_margin).toInt()

        val secondaryTextParams = binding.secondaryText.layoutParams
            as? ConstraintLayout.LayoutParams
        // Params that are not ConstraintLayout params are left untouched.
        if (secondaryTextParams != null) {
            secondaryTextParams.topMargin = secondaryTextMargin
            binding.secondaryText.layoutParams = secondaryTextParams
        }

        val imageParams = binding.image.layoutParams as? ConstraintLayout.LayoutParams

        if (imageParams != null) {
            imageParams.topMargin = imageMargin
            imageParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.image.layoutParams = imageParams
        }
    }

    /**
     * A null model skips the margins and image loading, but it still clears the bound model.
     */
    fun setImageInfoDisplayModel(imageInfoDisplayModel: ImageInfoDisplayModel?) {
        imageInfoDisplayModel?.let {
            val sideMargin = resources.getDimension(it.sideMargin).toInt()

            binding.image.layoutParams = (binding.image.layoutParams.apply {
                (this as ViewGroup.MarginLayoutParams).topMargin = 0
                marginStart = sideMargin
                marginEnd = sideMargin
            }) as MarginLayoutParams
            requestLayout()
            loadImage(
                context = context,
                imageView = binding.image,
                resId = it.image
            )
        }
        binding.model = imageInfoDisplayModel
    }
}
