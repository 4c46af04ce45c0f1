/*
 * Keeps exactly one of three sibling views visible in a RecyclerView row: content, error, or a
 * ComposeView showing loading. Each show method hides the other two first, so the methods can be
 * called in any order. showError also wires the retry control, and showLoading recomposes for the
 * given loading type.
 */
package es.zenritec.coretemp.presentation.adapter.holder

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.coretemp.presentation.adapter.AdapterLoadingType
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.model.display.common.ErrorDisplayModel

@StabilityInferred(parameters = 0)
open class BaseViewHolder<T>(root: View, val contentView: View, val errorView: View, val composeView: ComposeView) :
    RecyclerView.ViewHolder(root) {

    fun showError(errorAction: TextView, model: ErrorDisplayModel, type: AdapterLoadingType) {
        contentView.hide()
        errorView.show()
        composeView.hide()

        errorAction.setOnClickListener(ErrorRetryClickListener(this, type, model, errorAction))
    }

    fun showContent(afterMethod: () -> Unit) {
        contentView.show()
        errorView.hide()
        composeView.hide()
        // afterMethod runs synchronously right after the visibility switch, on the caller's
        // thread.
        afterMethod.invoke()
    }

    fun showLoading(type: AdapterLoadingType) {
        errorView.hide()
        contentView.hide()
        composeView.show()

        // setContent replaces any earlier composition, so a recycled holder shows only the latest
        // loading type.
        composeView.setContent { LoadingContentLambda(loadingType = type, loadingView = false).invoke() }
    }

}
