/*
 * Search bar container that inflates its component binding straight into itself when constructed
 * and exposes that binding, so callers reach the bar's child views through it.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import es.zenritec.core.databinding.SearchBarComponentBinding

class SearchBoxLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val binding: SearchBarComponentBinding =
        SearchBarComponentBinding.inflate(LayoutInflater.from(context), this, true)

    private val searchEnabled = true
}
