/*
 * Displays a list of tab models in a RecyclerView. Setting tabComponentList passes the old and new
 * lists to autoNotify, onCreateViewHolder inflates one TabComponentBinding per row, and
 * onBindViewHolder binds the item read at the holder's absolute position and forwards taps to
 * listener.
 */
package es.zenritec.coretemp.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import es.zenritec.core.databinding.TabComponentBinding
import es.zenritec.coretemp.presentation.adapter.holder.TabComponentItemHolder
import es.zenritec.coretemp.presentation.helpers.AutoUpdatableAdapter
import es.zenritec.coretemp.presentation.model.display.common.TabTypeDisplayModel

import kotlin.properties.Delegates

internal class TabComponentAdapter(
    private val listener: (TabTypeDisplayModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {
    /**
     * Only reassigning the property notifies the adapter, and items count as unchanged when their
     * hashCode values match.
     */
    var tabComponentList: List<TabTypeDisplayModel> by Delegates.observable(
        listOf()
    ) { _, oldList, newList ->
        autoNotify(oldList, newList) { o, n -> o.hashCode() == n.hashCode() }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentHolder = holder as TabComponentItemHolder
        val item = tabComponentList[currentHolder.absoluteAdapterPosition]

        currentHolder.bind(item)
        // The click listener is replaced on every bind, so a recycled row reports the item it
        // currently shows rather than the one it held before.
        currentHolder.itemView.setOnClickListener {
            listener.invoke(item)
        }
    }

    override fun getItemCount(): Int {
        return tabComponentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TabComponentItemHolder(
            TabComponentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
