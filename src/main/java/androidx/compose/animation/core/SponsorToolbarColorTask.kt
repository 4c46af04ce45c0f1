package androidx.compose.animation.core

import android.graphics.drawable.GradientDrawable

/**
 * The sponsor toolbar's colour task: kind 18 of DispatchingFunction0, the only kind that
 * SponsorToolbarUpdater builds. arg1 holds the loaded Triple, whose third value is the colour.
 */
class SponsorToolbarColorTask(val kind: Int, val arg1: Any?, val arg2: Any?) : () -> Unit {
    override fun invoke() {
        val ref = arg1 as kotlin.jvm.internal.Ref.ObjectRef<*>
        val binding = arg2 as es.zenritec.coretemp.databinding.BaseToolbarLayoutBinding
        val colorHex = (ref.element as Triple<*, *, *>).third as String?
        val pair: Pair<Int, Int>? = colorHex?.let {
            val parseColor = android.graphics.Color.parseColor(it)
            val gradientColor = android.graphics.Color.argb(76, (parseColor shr 16) and 255, (parseColor shr 8) and 255, parseColor and 255)
            Pair(gradientColor, parseColor)
        }
        pair?.let { GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(pair.first, pair.second)) }?.let(binding.gradientView::setBackground)
        val colorView = binding.colorView
        val color = pair?.second ?: colorView.backgroundTintList?.defaultColor
        colorView.setBackgroundColor(color ?: 0)
    }
}
