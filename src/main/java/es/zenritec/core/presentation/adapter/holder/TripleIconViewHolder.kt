/*
 * Binds a row with a left icon, a title model and up to two right icons, hiding each right icon
 * whose resource is absent. Dragging rows get a touch listener. Otherwise the left icon takes a
 * click listener when leftAction is set. The right containers always get listeners with indexes 1
 * and 2. Separators, enabled state and opacity follow the model.
 */
package es.zenritec.core.presentation.adapter.holder

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.R
import es.zenritec.core.databinding.TripleIconHolderLayoutBinding
import es.zenritec.core.presentation.extensions.disable
import es.zenritec.core.presentation.extensions.resolveThemeAttribute as getThemeColor
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.core.presentation.model.customview.TripleIconDisplayModel
import es.zenritec.core.presentation.model.display.common.PoiStyleDisplayModel

class TripleIconViewHolder(
    val binding: TripleIconHolderLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Model from the last bind; null until bind runs.
     */
    var model: TripleIconDisplayModel? = null

    fun bind(tripleIconDisplayModel: TripleIconDisplayModel, onViewClick: (() -> Unit)?) {

        model = tripleIconDisplayModel

        with(binding) {

            setModel(tripleIconDisplayModel)

            // A tint from the colorTextSecondary theme attribute is applied only when
            // tintRightOneIcon is set.
            tripleIconDisplayModel.rightOneIcon?.let {
                rightOneIconContainer.show()
                val drawable = ContextCompat.getDrawable(itemView.context, it)
                rightOneIcon.setImageDrawable(drawable)
                if (tripleIconDisplayModel.tintRightOneIcon) {
                    rightOneIcon.context.apply {
                        rightOneIcon.imageTintList =
                            ColorStateList.valueOf(getThemeColor(R.attr.colorTextSecondary))
                    }
                }
            } ?: rightOneIconContainer.hide()

            tripleIconDisplayModel.rightTwoIcon?.let {
                rightTwoIconContainer.show()
                // Both branches set the same drawable; they differ only in whether the secondary
                // text tint is applied.
                if (tripleIconDisplayModel.tintRightTwoIcon) {
                    val drawable = ContextCompat.getDrawable(itemView.context, it)
                    rightTwoIcon.setImageDrawable(drawable)
                    rightTwoIcon.context.apply {
                        rightTwoIcon.imageTintList =
                            ColorStateList.valueOf(getThemeColor(R.attr.colorTextSecondary))
                    }
                } else {
                    val drawable = ContextCompat.getDrawable(itemView.context, it)
                    rightTwoIcon.setImageDrawable(drawable)
                }
            } ?: rightTwoIconContainer.hide()

            // Foreign items only tint the left icon for the live cam titles
            val drawableTint = (tripleIconDisplayModel.poiStyle != PoiStyleDisplayModel.RecentStyle).let {
                // Recent-style rows are always tinted. Other rows are tinted when not foreign.
                // Foreign rows are tinted only when the title equals one of the two live cam
                // strings, and any other foreign title yields null.
                if (it) {
                    tripleIconDisplayModel.isForeign.let { isForeign ->
                        if (isForeign) {
                            root.context.getString(R.string.reference_live_cam).let { texts ->
                                tripleIconDisplayModel.title.let { title ->
                                    if (texts == title || root.context.getString(R.string.spain_beach_cam) == title) {
                                        leftIcon.context.run {
                                            ColorStateList.valueOf(getThemeColor(R.attr.colorTextSecondary))
                                        }
                                    } else null
                                }
                            }
                        } else {
                            leftIcon.context.run {
                                ColorStateList.valueOf(getThemeColor(R.attr.colorTextSecondary))
                            }
                        }
                    }
                } else {
                    leftIcon.context.run {
                        ColorStateList.valueOf(getThemeColor(R.attr.colorTextSecondary))
                    }
                }
            }

            // A null tint clears any tint left from a previous bind of this holder.
            leftIcon.imageTintList = drawableTint

            if (tripleIconDisplayModel.isEnabledDrag) {
                // With drag enabled, leftAction is not checked and the left icon gets no click
                // listener here.
                itemView.setOnTouchListener(TripleIconTouchListener(tripleIconDisplayModel))
            } else {
                tripleIconDisplayModel.leftAction?.let {
                    // Index 0 marks the left icon, alongside 1 and 2 for the right containers
                    // below.
                    leftIcon.setOnClickListener(TripleIconClickListener(tripleIconDisplayModel, 0))
                } ?: run {
                    leftIcon.isClickable = false
                }
            }

            // The right containers get listeners even when they are hidden.
            rightOneIconContainer.setOnClickListener(TripleIconClickListener(tripleIconDisplayModel, 1))
            rightTwoIconContainer.setOnClickListener(TripleIconClickListener(tripleIconDisplayModel, 2))

            val hasSeparatorList = tripleIconDisplayModel.hasSeparatorList

            // A missing entry leaves its separator unchanged: a one-value list sets only the side
            // separator.
            hasSeparatorList.getOrNull(0)?.let {
                this@with.sideMarginSeparator.run { if (it) show() else hide() }
            }

            hasSeparatorList.getOrNull(1)?.let {
                this@with.bottomSeparator.run { if (it) show() else hide() }
            }

            // Active rows are fully opaque and get a view click listener only when
            // isViewClickAction is set; inactive rows are disabled and drawn at half opacity.
            if (tripleIconDisplayModel.isActive) {
                itemView.isEnabled = true
                if (tripleIconDisplayModel.isViewClickAction) {
                    itemView.setOnClickListener(FunctionClickListener<Unit>(onViewClick))
                }
                mainContainer.alpha = 1f
            } else {
                itemView.disable()
                mainContainer.alpha = 0.5f
            }

            executePendingBindings()
        }
    }
}
