/*
 * Custom view that inflates an image, three texts and up to three buttons, then fills them from an
 * ActionImageInfoDisplayModel. A styled attribute read at construction decides whether the toolbar
 * section is visible. bindModel sets the image and texts, then shows each action button only when
 * its model has text. Each shown button's click goes to a new ActionImageInfoClickHandler that
 * gets the button index, 0 for primary and 1 for secondary.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import es.zenritec.coretemp.R
import es.zenritec.coretemp.databinding.ActionImageInfoLayoutBinding
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.view.customview.DefaultButton.Companion.setContent
import es.zenritec.coretemp.presentation.model.customview.ActionImageInfoDisplayModel

class ActionImageInfoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout when the object is built.
     */
    val binding = ActionImageInfoLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.firstAttrs
        ).apply {
            // Reads index 0 of the firstAttrs styleable: true hides the toolbar, while false or a
            // missing attribute shows it.
            if (getBoolean(0, false)) {
                binding.toolbarLayout?.hide()
            } else {
                binding.toolbarLayout?.show()
            }
        }.recycle()
    }

    fun bindModel(model: ActionImageInfoDisplayModel, onBackClick: (() -> Unit)?) {
        val dualButtonsModel = model.dualButtonDisplayModel
        val imageInfoModel = model.imageInfoDisplayModel

        with(imageInfoModel) {
            with(binding) {
                // image is a drawable resource id, resolved against this view's context.
                imageView.setImageDrawable(ContextCompat.getDrawable(context, image))
                title.run { text = imageInfoModel.title }
                subTitle.run { text = subtitle}
                message.run { text = description }
            }
        }

        // A null button model or null text hides the button.
        dualButtonsModel.first?.text?.let { buttonText ->
            binding.btnPrimary.run {
                show()
                setContent(buttonText, onClick = { ActionImageInfoClickHandler(model, onBackClick, this@ActionImageInfoLayout, 0).invoke() })
            }
        } ?: binding.btnPrimary.hide()

        dualButtonsModel.second?.text?.let { buttonText ->
            binding.btnSecondary.run {
                show()
                setContent(buttonText, onClick = { ActionImageInfoClickHandler(model, onBackClick, this@ActionImageInfoLayout, 1).invoke() })
            }
        } ?: binding.btnSecondary.hide()


        // The back button is only ever shown here, so binding with showBack false keeps whatever
        // visibility it already had.
        if (model.showBack) binding.btnBack.show()
    }
}
