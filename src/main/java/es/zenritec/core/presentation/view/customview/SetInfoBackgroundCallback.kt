/*
 * Sets each received drawable as secondView's background, reached through the MenuItemView's
 * dataBinding.
 */
package es.zenritec.core.presentation.view.customview

import android.graphics.drawable.Drawable

class SetInfoBackgroundCallback(private val view: MenuItemView) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        view.dataBinding.secondView.background = drawable
    }
}
