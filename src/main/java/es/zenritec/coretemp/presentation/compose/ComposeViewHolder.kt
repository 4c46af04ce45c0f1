/*
 * Holds one ComposeView row along with the parent view it was created for, so that bindContent can
 * copy the parent's tree owners onto the row before composing.
 */
package es.zenritec.coretemp.presentation.compose

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

open class ComposeViewHolder(
    val view: ComposeView,
    val parentView: View
) : RecyclerView.ViewHolder(view) {

    // Hands the parent's lifecycle, view model store and saved state owners to the compose view before setting content
    fun bindContent(content: @Composable () -> Unit) {
        view.setViewTreeLifecycleOwner(parentView.findViewTreeLifecycleOwner())
        view.setViewTreeViewModelStoreOwner(parentView.findViewTreeViewModelStoreOwner())
        view.setViewTreeSavedStateRegistryOwner(parentView.findViewTreeSavedStateRegistryOwner())
        // setContent comes last, so the composition it starts finds the owners already set on the
        // view.
        view.setContent { content() }
    }

}
