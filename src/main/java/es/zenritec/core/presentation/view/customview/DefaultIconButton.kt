/*
 * Icon-plus-title button configured from the DefaultIconButton styleable at construction.
 * setDefaultButtonAction attaches a click action to the whole view.
 */
package es.zenritec.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import es.zenritec.core.R
import es.zenritec.core.databinding.DefaultIconButtonLayoutBinding

class DefaultIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: DefaultIconButtonLayoutBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.default_icon_button_layout,
            this,
            true
        )

    init {
        // binding is declared above this block, so it is inflated before the attributes are
        // applied.
        val array = context.obtainStyledAttributes(attrs, R.styleable.DefaultIconButton)

        // Indices 2, 1 and 0 hold the title, icon and title color. The defaults are no title text,
        // ic_calendar and blue.
        val title = array.getString(2)
        val icon = array.getDrawable(1)
        val colorTitle = array.getColor(0, ContextCompat.getColor(context, R.color.blue))

        binding.title.text = title
        icon?.let {
            binding.icon.setImageDrawable(it)
        } ?: run {
            binding.icon.setImageResource(R.drawable.ic_calendar)
        }

        binding.title.setTextColor(colorTitle)
        array.recycle()
    }
    val dataBinding: DefaultIconButtonLayoutBinding get() = binding

    fun setDefaultButtonAction(action: (() -> Unit)?) {
        // Each call replaces the previous listener, and a null action leaves a listener that does
        // nothing.
        setOnClickListener { action?.invoke() }
    }
}
