/*
 * Shows a row of dots in a RecyclerView, one per Boolean in the given list, with true marking that
 * dot as selected. Each dot is inflated through data binding and wrapped in a DotsItemHolder.
 */
package es.zenritec.weatherapp.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.R
import es.zenritec.core.databinding.DotItemBinding

@StabilityInferred(parameters = 0)
class DotsItemAdapter(dotsItemList: ArrayList<Boolean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps the caller's list itself, so later changes to it show once the adapter is notified.
     */
    val dotItems: List<Boolean> = dotsItemList

    override fun getItemCount() = dotItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder returns a DotsItemHolder for every view
        // type.
        val dotsItemHolder = holder as DotsItemHolder
        val isSelected = dotItems[position]
        dotsItemHolder.binding.dot.isSelected = isSelected
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Passing false lets RecyclerView attach the view itself.
        val binding = DataBindingUtil.inflate<DotItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.dot_item,
            parent,
            false,
        )
        return DotsItemHolder(binding)
    }
}
