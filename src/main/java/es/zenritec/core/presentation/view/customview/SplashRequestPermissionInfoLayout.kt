/*
 * Shows the splash permission info content inflated through data binding into this
 * ConstraintLayout, and setInfoDisplayModel sets the action button's continue title and forwards
 * its clicks to the given action.
 */
package es.zenritec.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import es.zenritec.core.R
import es.zenritec.core.databinding.SplashRequestInfoLayoutBinding

@StabilityInferred(parameters = 0)
class SplashRequestPermissionInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Attaching to this view during construction makes the binding root a child at once, so
     * callers can use getDataBinding right away.
     */
    private val binding: SplashRequestInfoLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.splash_request_info_layout,
        this,
        true
    )

    fun getDataBinding() = binding

    /**
     * A null action still sets the title and marks the button clickable, but the click then does
     * nothing.
     */
    fun setInfoDisplayModel(outputAction: (() -> Unit)?) {
        binding.actionButton.setTitle(
            title = binding.actionButton.context.getString(R.string.continue_text),
            clickable = true
        ) {
            outputAction?.invoke()
        }
    }
}
