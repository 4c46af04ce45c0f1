/*
 * RecyclerView adapter that draws one tab per TabItemDisplayModel using data binding. Each holder
 * sets the tab's text and chooses its background from the selected flag. A tap is passed to
 * onTabClick with the row position and displayed title, but only when that tab is not already
 * selected. The companion updateItems swaps in a new list and redraws every row.
 */
package es.zenritec.core.presentation.tab.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.R
import es.zenritec.core.databinding.LayoutTabItemBinding
import es.zenritec.core.presentation.tab.model.TabItemDisplayModel

class TabAdapter(
    data: List<TabItemDisplayModel>,
    val onTabClick: ((Pair<Int, String>) -> Unit)?
) :
    RecyclerView.Adapter<TabAdapter.TabViewHolder>() {

    var items: List<TabItemDisplayModel> = data

    companion object {
        fun updateItems(adapter: TabAdapter, itemList: List<TabItemDisplayModel>) {
            // Lists compare element by element through data class equality, so an equal list, or
            // the same instance, causes no redraw.
            if (adapter.items != itemList) {
                adapter.items = itemList
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = this.items.size

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val item = this.items[position]
        // The lambda checks the list at tap time rather than the captured item, so a later
        // in-place selection change still blocks taps on the selected tab.
        val onClick = { title: String ->
            if (items[position].selected.not()) {
                onTabClick?.invoke(Pair(position, title))
            }
        }

        holder.bind(item, onClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        return TabViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_tab_item,
                parent,
                false
            )
        )
    }

    class TabViewHolder(val binding: LayoutTabItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: TabItemDisplayModel, onClick: (String) -> Unit) {
            with(binding) {
                if (data.title.isNotEmpty()) {
                    textView.text = data.title
                }
                // A titleId overrides any literal title, formatted with titleParams when given. The
                // resolved string is written back to the model so the click callback receives the
                // displayed text.
                if (data.titleId != null) {
                    // The params list is spread as format arguments; for example, titleParams [3]
                    // with a "%d days" resource gives "3 days".
                    val text = data.titleParams?.let { textView.context.getString(data.titleId, *it.toTypedArray()) }
                        ?: textView.context.getString(data.titleId)
                    data.title = text
                    textView.text = text
                }
                constraintLayout.setOnClickListener {
                    onClick(data.title)
                }
                if (data.selected) {
                    constraintLayout.background =
                        ContextCompat.getDrawable(this.root.context, R.drawable.tab_layout_selected)
                } else {
                    constraintLayout.background = ContextCompat.getDrawable(
                        this.root.context,
                        R.drawable.tab_layout_background
                    )
                }
                // Applies the binding changes now rather than on the next frame, so recycled rows
                // never show stale text or backgrounds.
                executePendingBindings()
            }
        }

        companion object {
            const val viewType = 0
        }
    }
}
