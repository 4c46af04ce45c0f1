/*
 * Search view that swaps its icon between an active and an inactive drawable, keeps the active
 * flag and fills its label. updateSearchIcon should run before setClear, because setClear only
 * attaches the clear action while the view is active.
 */
package es.zenritec.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import es.zenritec.core.R
import es.zenritec.core.databinding.SearchViewComponentBinding
import es.zenritec.core.presentation.extensions.setImageDrawableOrDefault
import es.zenritec.coretemp.presentation.extensions.hide

class SearchViewLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0 ) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    val dataBinding: SearchViewComponentBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_view_component, this, true)

    private var active = false

    /**
     * Active shows the icon with a button background. Inactive shows the scale icon and hides the
     * view. Activating makes a hidden icon visible again.
     */
    fun updateSearchIcon(isActive: Boolean) {
        // The flag is kept so setClear can check it later.
        active = isActive
        with(dataBinding.icon) {
            setImageDrawableOrDefault(
                when(active) {
                    true -> es.zenritec.weatherapp.ui.R.drawable.ic_search_with_button_background
                    false -> es.zenritec.weatherapp.ui.R.drawable.ic_search_scale
                }
            )

            when(active) {
                true -> this.visibility = View.VISIBLE
                false -> this.hide()
            }
        }
    }

    fun setClear(clearAction: (() -> Unit)?) {
        if (active) {
            // When inactive nothing is attached, so a listener set during an earlier active state
            // stays in place.
            dataBinding.icon.setOnClickListener { clearAction?.invoke() }
        }
    }

    fun setText(textParam: String?) {
        dataBinding.label.apply {
            when {
                // A null text clears the label instead of keeping the previous text.
                textParam != null -> setText(textParam)
                else -> setText("")
            }
        }
    }
}
