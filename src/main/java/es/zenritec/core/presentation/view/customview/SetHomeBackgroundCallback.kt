/*
 * A callback that sets each received drawable as the secondView background of the given
 * MenuItemViewLayoutBinding.
 */
package es.zenritec.core.presentation.view.customview

import android.graphics.drawable.Drawable
import es.zenritec.core.databinding.MenuItemViewLayoutBinding

class SetHomeBackgroundCallback(private val binding: MenuItemViewLayoutBinding) :
    (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        binding.secondView.background = drawable
    }
}
