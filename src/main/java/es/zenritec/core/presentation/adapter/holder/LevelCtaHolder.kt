/*
 * Binds one level call-to-action row in a RecyclerView. bind copies the model's title and
 * description into two labels and sets the highlighted and selected binding variables. It then
 * loads either a remote animation or a fallback drawable, and picks one of six chart images from
 * the numeric level. Clicks on the container go to a CtaClickListener that is built with the
 * onClick passed to bind. executePendingBindings runs last so that the binding variables are
 * applied before the row is drawn.
 */
package es.zenritec.core.presentation.adapter.holder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.compare.presentation.adapter.CtaClickListener
import es.zenritec.core.R
import es.zenritec.core.databinding.ItemLevelCtaLayoutBinding
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel.LevelCta

class LevelCtaHolder(
    private val binding: ItemLevelCtaLayoutBinding,
    private val listener: ((LevelCta) -> Unit)?
): RecyclerView.ViewHolder(binding.root) {

    fun bind(
        levelCtaDisplayModel: LevelCta,
        highlighted: Boolean,
        selected: Boolean,
        onClick: ((LevelCta) -> Unit)?
    ) {
        // These are layout binding variables, so they reach the views only when
        // executePendingBindings runs at the end of bind.
        binding.highlighted = highlighted
        binding.selected = selected
        levelCtaDisplayModel.run {
            binding.label.setText(title)
            binding.title.setText(description)
            binding.animation.run {
                icon?.let {
                    setAnimationFromUrl(it.url)
                    contentDescription = it.altText
                    // If the animation fails to load, selected is forced to true, which overrides
                    // the value set from the argument above.
                    setFailureListener { binding.selected = true }
                } ?: run {
                    // When the model has no icon, a static drawable is set as the background
                    // instead of an animation.
                    background = ContextCompat.getDrawable(context, R.drawable.ic_level_combis)
                }
            }
            // The conditions are checked in order, so each branch covers the range above the
            // previous bound: level 35 fails the 0 and 20 checks and gets the 40 image, and 95
            // falls to the 100 image. A negative level is not 0 but is at most 20, so it gets the
            // 20 image.
            binding.icon.background = when {
                level == 0 -> ContextCompat.getDrawable(binding.icon.context, R.drawable.image_level_chart)
                level <= 20 -> ContextCompat.getDrawable(binding.icon.context, R.drawable.image_level_chart_20)
                level <= 40 -> ContextCompat.getDrawable(binding.icon.context, R.drawable.image_level_chart_40)
                level <= 60 -> ContextCompat.getDrawable(binding.icon.context, R.drawable.image_level_chart_60)
                level <= 80 -> ContextCompat.getDrawable(binding.icon.context, R.drawable.image_level_chart_80)
                else -> ContextCompat.getDrawable(binding.icon.context, R.drawable.image_level_chart_100)
            }
        }
        // CtaClickListener receives this holder, the model, an integer and onClick. The integer
        // differs per holder: 2 here, 3 in LinkOutHolder and 4 in SimpleCtaHolder.
        binding.container.setOnClickListener(CtaClickListener(this, levelCtaDisplayModel, 2, onClick))
        binding.executePendingBindings()
    }
}
