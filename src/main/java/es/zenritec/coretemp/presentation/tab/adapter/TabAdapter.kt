/*
 * Shows a row of tab buttons in a RecyclerView, one per TabItemDisplayModel in data. Binding sets
 * the title, routes the button click to onTabClick with the row's position, and chooses a gold or
 * gray background from the selected flag. updateItems replaces the list only when it is not equal
 * to the current one, then redraws every row.
 */
package es.zenritec.coretemp.presentation.tab.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.presentation.model.TabItemDisplayModel
import es.zenritec.coretemp.R
import es.zenritec.core.databinding.LayoutTabItemBinding

class TabAdapter(
        var data: List<TabItemDisplayModel>,
        private val onTabClick: (position: Int) -> Unit
) : RecyclerView.Adapter<TabAdapter.TabViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabAdapter.TabViewHolder =
            TabViewHolder(LayoutTabItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false))

    override fun onBindViewHolder(holder: TabAdapter.TabViewHolder, position: Int) {
        // The position is captured at bind time; updateItems redraws all rows, so every row is
        // bound again with its current index.
        holder.bind(data[position]) { onTabClick(position) }
    }

    override fun getItemCount() = data.size

    class TabViewHolder(val binding: LayoutTabItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: TabItemDisplayModel, onClick: () -> Unit) {
            with(binding) {
                // An empty title leaves whatever text the view held, possibly from a recycled row,
                // unless titleId supplies one below.
                if (data.title.isNotEmpty()) {
                    titleView.text = data.title
                }
                data.titleId?.let {
                    // The resolved string, formatted with titleParams when given, is written back
                    // into the model, which also changes how that item compares in updateItems.
                    data.title = data.titleParams?.let { params -> titleView.context.getString(it, *params.toTypedArray()) }
                        ?: titleView.context.getString(it)
                    titleView.text = data.title
                }
                button.setOnClickListener {
                    onClick()
                }
                // The background is set on every bind, so a recycled row does not keep another
                // tab's selection look.
                button.background =
                        ContextCompat.getDrawable(root.context,
                                if (data.selected)
                                    R.drawable.shape_rounded_rectangle_light_gold
                                else
                                    R.drawable.shape_rounded_rectangle_gray)
            }
        }

    }


    companion object {

        /**
         *  Updates the items on the adapter.
         */
        fun updateItems(adapter: TabAdapter, itemList: List<TabItemDisplayModel>) {
            // The check uses the list's equals, so passing the same instance, or an equal list,
            // skips the redraw entirely.
            if (adapter.data != itemList) {
                adapter.data = itemList
                adapter.notifyDataSetChanged()
            }
        }
    }
}
