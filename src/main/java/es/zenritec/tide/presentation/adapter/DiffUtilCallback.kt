/*
 * Tells the tide list when two TideDisplayModel items are the same row and when that row's shown
 * content is unchanged.
 */
package es.zenritec.tide.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import es.zenritec.tide.presentation.model.TideDisplayModel

internal class DiffUtilCallback : DiffUtil.ItemCallback<TideDisplayModel>() {
    override fun areItemsTheSame(oldItem: TideDisplayModel, newItem: TideDisplayModel): Boolean {
        // Rows match when their hash codes are equal.
        return oldItem.hashCode() == newItem.hashCode()
    }

    override fun areContentsTheSame(oldItem: TideDisplayModel, newItem: TideDisplayModel): Boolean {
        return oldItem == newItem
    }
}
