/*
 * Wraps an inflated icon-button layout, exposes its binding through getDataBinding and attaches a
 * click action.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import es.zenritec.coretemp.databinding.DefaultIconButtonLayoutBinding

class DefaultIconButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    private val dataBinding: DefaultIconButtonLayoutBinding =
        DefaultIconButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun getDataBinding() = dataBinding

    /**
     * A null action still installs a listener, so the view stays clickable but does nothing when
     * tapped.
     */
    fun setDefaultButtonAction(doAction: (() -> Unit)?) {
        setOnClickListener { doAction?.invoke() }
    }
}
