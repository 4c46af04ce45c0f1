/*
 * Inflates the search bar layout into itself, attached as a child, and exposes the generated
 * binding publicly, so callers reach the bar's views through dataBinding.
 */
package es.zenritec.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import es.zenritec.core.R
import es.zenritec.core.databinding.SearchBarComponentBinding

class SearchBoxLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0 ) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    val dataBinding: SearchBarComponentBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_bar_component, this, true)
}
