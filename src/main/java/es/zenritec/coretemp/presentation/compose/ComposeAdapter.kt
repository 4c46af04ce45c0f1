/*
 * Feeds a list of items to a RecyclerView in which every row is a ComposeView. onCreateViewHolder
 * wraps a new ComposeView together with its parent, onBindViewHolder passes the item at that
 * position to the subclass's bindItem, and onViewRecycled disposes the row's composition. The list
 * sits behind an observable delegate whose afterChange hands the old and new lists to autoNotify.
 */
package es.zenritec.coretemp.presentation.compose

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.coretemp.presentation.helpers.AutoUpdatableAdapter
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

abstract class ComposeAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    private val dataDelegate = object : ObservableProperty<List<T>>(emptyList()) {
        override fun afterChange(property: KProperty<*>, oldValue: List<T>, newValue: List<T>) {
            // Items count as the same when their hash codes match (null hashes as 0)
            autoNotify(oldValue, newValue) { a, b -> a.hashCode() == b.hashCode() }
        }
    }

    private var data by dataDelegate

    override fun getItemCount(): Int = data.size

    /**
     * A single view type means every holder comes from onCreateViewHolder, so the casts to
     * ComposeViewHolder in bind and recycle always hold.
     */
    final override fun getItemViewType(position: Int): Int = 0

    @Suppress("MemberVisibilityCanBePrivate")
    open fun getItem(position: Int): T = data[position]

    abstract fun bindItem(item: T, holder: ComposeViewHolder)

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(getItem(position), holder as ComposeViewHolder)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ComposeViewHolder(
            view = ComposeView(parent.context),
            parentView = parent
        )
    }

    final override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ComposeViewHolder).view.disposeComposition()
    }
}
