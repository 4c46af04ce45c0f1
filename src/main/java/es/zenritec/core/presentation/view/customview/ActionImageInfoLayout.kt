/*
 * A ConstraintLayout that inflates a data-bound layout and reads its noSpacer XML attribute once,
 * at construction, to hide or show the spacer. setInfoDisplayModel then fills in the icon and the
 * info text, and sets up to two buttons from the display model's pair. Any button that is shown
 * first runs its model action and then the optional onDismiss. The view can be built before its
 * data arrives, because the binding is ready once init finishes.
 */
package es.zenritec.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import es.zenritec.core.R
import es.zenritec.core.databinding.ActionImageInfoLayoutBinding
import es.zenritec.core.presentation.extensions.hide as hideView
import es.zenritec.core.presentation.extensions.loadImage
import es.zenritec.core.presentation.extensions.show as showView
import es.zenritec.core.presentation.model.customview.ActionImageInfoDisplayModel

class ActionImageInfoLayout @JvmOverloads
constructor(
    context: Context, attributeSet: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    val dataBinding: ActionImageInfoLayoutBinding

    init {
        // attachToRoot is true, so the inflated content becomes a child of this view, and the
        // binding must exist before the spacer is read below.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.action_image_info_layout, this, true
        )
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ActionImageInfoLayout)
        if (typedArray.getBoolean(R.styleable.ActionImageInfoLayout_noSpacer, false)) {
            // The spacer is nullable in the binding, so a layout variant without it simply skips
            // this toggle.
            dataBinding.spacer?.hideView()
        } else {
            dataBinding.spacer?.showView()
        }
        // The TypedArray must be recycled after its last read and must not be used afterwards.
        typedArray.recycle()
    }

    // The pair's first entry drives secondaryButton and its second entry drives actionButton. A
    // button is shown only when both the entry and its text are non-null, and otherwise it is
    // hidden.
    fun setInfoDisplayModel(actionImageInfoDisplayModel: ActionImageInfoDisplayModel, onDismiss: (() -> Unit)?) =
        with(actionImageInfoDisplayModel) {
            val context = context
            loadImage(context, dataBinding.icon, imageInfoDisplayModel.image)
            dataBinding.setImageInfo(imageInfoDisplayModel)
            val dualButtonData = dualButtonDisplayModel
            dataBinding.secondaryButton.also {
                val secondaryAction = dualButtonData.first
                val text = secondaryAction?.text
                if (secondaryAction != null && text != null) {
                    it.showView()
                    it.setTitle(text, true) {
                        // The action is looked up again from the model at click time, rather than
                        // taken from the secondaryAction captured above.
                        actionImageInfoDisplayModel.dualButtonDisplayModel.first?.action?.invoke()
                        onDismiss?.invoke()
                    }
                } else {
                    it.hideView()
                }
            }
            dataBinding.actionButton.also {
                val primaryAction = dualButtonData.second
                val text = primaryAction?.text
                if (primaryAction != null && text != null) {
                    it.showView()
                    it.setTitle(text, true) {
                        actionImageInfoDisplayModel.dualButtonDisplayModel.second?.action?.invoke()
                        onDismiss?.invoke()
                    }
                } else {
                    it.hideView()
                }
            }
            // The overlay is only ever shown here, so when showBack is false its current
            // visibility is left unchanged.
            if (showBack) {
                dataBinding.iconOverlay.showView()
            }
        }
}
