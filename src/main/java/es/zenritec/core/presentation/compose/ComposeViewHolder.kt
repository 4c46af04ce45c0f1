/*
 * Row holder wrapping a ComposeView whose composition lasts until the view tree's lifecycle is
 * destroyed unless disposed sooner, with bind replacing the displayed content.
 */
package es.zenritec.core.presentation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView

open class ComposeViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {

    init {
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    fun bind(content: @Composable () -> Unit) {
        composeView.setContent {
            content()
        }
    }

}
