/*
 * A ConstraintLayout that inflates icon_text_layout into itself through data binding to show an
 * IconTextDisplayModel. The binding is created once, at construction, and exposed as dataBinding.
 * setIconTextDisplayModel passes the model, null included, to the binding's model variable.
 */
package es.zenritec.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import es.zenritec.core.R
import es.zenritec.core.databinding.IconTextLayoutBinding
import es.zenritec.core.presentation.model.customview.IconTextDisplayModel

class IconTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: IconTextLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.icon_text_layout,
        this,
        true
    )

    val dataBinding: IconTextLayoutBinding
        get() = binding

    fun setIconTextDisplayModel(iconTextDisplayModel: IconTextDisplayModel?) {
        binding.setModel(iconTextDisplayModel)
    }
}
