/*
 * Base RecyclerView adapter rendering every row through a ComposeView: subclasses supply getItem
 * and bind, while creation, binding by absolute position, and disposal on recycle are fixed here.
 */
package es.zenritec.core.presentation.compose

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

abstract class ComposeAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun getItem(position: Int): T
    abstract fun bind(item: T, holder: ComposeViewHolder)
    /**
     * Returns one view type, so any holder may be reused for any row.
     */
    final override fun getItemViewType(position: Int): Int = 0

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ComposeViewHolder
        bind(getItem(holder.absoluteAdapterPosition), holder)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ComposeViewHolder(ComposeView(parent.context))
    }

    final override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as ComposeViewHolder
        holder.composeView.disposeComposition()
    }

}
