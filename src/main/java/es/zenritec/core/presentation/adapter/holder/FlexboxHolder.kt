/*
 * Binds a filter row whose options are shown as wrapping items in a RecyclerView laid out by a
 * FlexboxLayoutManager. The decoration, layout manager and FilterItemAdapter are only created
 * while the list has no adapter, so repeated binds of a recycled holder do not stack up more
 * decorations. Every bind then replaces the adapter's items and refreshes the whole list.
 */
package es.zenritec.core.presentation.adapter.holder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import es.zenritec.core.R
import es.zenritec.core.databinding.FlexboxBarBinding
import es.zenritec.core.presentation.adapter.filter.FilterItemAdapter
import es.zenritec.coretemp.presentation.extensions.hasNoAdapter
import es.zenritec.core.presentation.model.display.common.FilterTypeDisplayModel
import es.zenritec.core.presentation.view.customview.RecyclerViewDecoration

@StabilityInferred(parameters = 0)
class FlexboxHolder(private val binding: FlexboxBarBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: FilterTypeDisplayModel, callback: ((Int) -> Unit)?) {
        binding.titleText.text = binding.titleText.context.getString(data.title)

        binding.tabs.apply {
            if (this.hasNoAdapter()) {
                // The spacing comes from the screenBorderPadding dimension, and falls back to 0
                // when resources is null.
                addItemDecoration(RecyclerViewDecoration(resources?.getDimensionPixelSize(R.dimen.screenBorderPadding) ?: 0))
                layoutManager =
                    FlexboxLayoutManager(context).apply {
                        y(1)
                        x(0)
                        w(0)
                    }
                adapter =
                    FilterItemAdapter(
                        onItemClickListener = { item ->
                            callback?.invoke(item)
                        },
                    )
            }
            (adapter as? FilterItemAdapter)?.apply {
                items = data.optionList
                // A full refresh is used because the whole item list has just been replaced.
                notifyDataSetChanged()
            }
        }
    }
}
