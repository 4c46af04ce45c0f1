/*
 * Binds a link-out row: the texts and the icon come from the model, and the model's background and
 * text colour strings are parsed into colours. If parsing throws, the exception is recorded to
 * Crashlytics and logged, and both texts fall back to a fixed colour. The click listener is
 * attached after the colour step, so it is set whether parsing succeeds or fails.
 */
package es.zenritec.core.presentation.adapter.holder

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import es.zenritec.compare.presentation.adapter.CtaClickListener
import es.zenritec.core.R
import es.zenritec.core.databinding.ItemLinkoutLayoutBinding
import es.zenritec.core.presentation.extensions.loadImageWithPlaceholder
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel.LinkOut
import timber.log.Timber

class LinkOutHolder(private val binding: ItemLinkoutLayoutBinding, private val listener: ((LinkOut) -> Unit)?): RecyclerView.ViewHolder(binding.root) {

    fun bind(
        linkOutDisplayModel: LinkOut,
        highlighted: Boolean,
        onClick: ((LinkOut) -> Unit)?
    ) {
        binding.highlighted = highlighted
        linkOutDisplayModel.run {
            binding.subtitleView.text = title
            binding.titleView.text = description
            binding.itemLinkoutIcon.apply {
                loadImageWithPlaceholder(icon?.url, null)
                contentDescription = icon?.altText
            }
            // Color.parseColor throws on a string it cannot read, and the first failure skips the
            // remaining steps. For example, a valid backgroundColor with a bad textColor leaves
            // the background applied but skips the 0.8 alpha.
            try {
                binding.rootLayout.setBackgroundColor(Color.parseColor(backgroundColor))
                binding.subtitleView.setTextColor(Color.parseColor(textColor))
                binding.titleView.setTextColor(Color.parseColor(textColor))
                binding.titleView.alpha = 0.8f
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
                // The fallback recolours only the two texts; the background and the title alpha
                // keep whatever values the view already had.
                binding.subtitleView.context?.apply {
                    binding.subtitleView.setTextColor(ContextCompat.getColor(this, R.color.colorSnow))
                    binding.titleView.setTextColor(ContextCompat.getColor(this, R.color.colorSnow))
                }
                Timber.tag("LinkOut").d(e)
            }
            binding.rootLayout.setOnClickListener(CtaClickListener(this@LinkOutHolder, linkOutDisplayModel, 3, onClick))
        }
        binding.executePendingBindings()
    }
}
