/*
 * Text button inflated from a data-binding layout. Its look is set once from the DefaultButton
 * styleable at construction, and setTitle later supplies the text and an optional click action for
 * the whole view.
 */
package es.zenritec.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import es.zenritec.core.R
import es.zenritec.core.databinding.DefaultButtonLayoutBinding
import es.zenritec.core.presentation.extensions.resolveThemeAttribute

class DefaultButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Kept so applyStyleAttributes can reread the XML attributes after construction. It and
     * binding are declared above the init block, so both are already set when that block runs.
     */
    private val attributes: AttributeSet? = attrs

    private val binding: DefaultButtonLayoutBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.default_button_layout,
            this,
            true
        )

    init {
        applyStyleAttributes()
    }

    val dataBinding: DefaultButtonLayoutBinding get() = binding

    fun setTitle(title: String, clickable: Boolean, action: (() -> Unit)?) {
        this@DefaultButton.binding.textView.text = title
        // The action is only attached when the button is meant to be clickable
        if (clickable) {
            setOnClickListener { action?.invoke() }
        }
    }

    fun applyStyleAttributes() {
        val styleableArray = context.obtainStyledAttributes(attributes, R.styleable.DefaultButton)
        // When index 0 is false, the layout gets bg_button_rounded and color_7f060430 text. When
        // it is true, there is no background and the text uses the theme's colorSurface.
        val isSelected = styleableArray.getBoolean(0, false)

        binding.buttonLayout.background = when (!isSelected) {
            true -> ContextCompat.getDrawable(context, R.drawable.bg_button_rounded)
            false -> null
        }

        val titleColor = when (isSelected) {
            true -> context.resolveThemeAttribute(R.attr.colorSurface)
            false -> ContextCompat.getColor(context, R.color.color_7f060430)
        }
        binding.textView.setTextColor(titleColor)
        styleableArray.recycle()
    }

}
