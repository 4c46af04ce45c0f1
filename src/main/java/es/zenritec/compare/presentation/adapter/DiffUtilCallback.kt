/*
 * Lets ListAdapter diff CompareType lists: items match when their hashCodes are equal, and they
 * are redrawn when they are not equal.
 */
package es.zenritec.compare.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import es.zenritec.compare.presentation.model.CompareType

class DiffUtilCallback : DiffUtil.ItemCallback<CompareType>() {
    /**
     * If an item's content changes its hashCode, it is seen as a removal plus an insertion rather
     * than an update.
     */
    override fun areItemsTheSame(oldItem: CompareType, newItem: CompareType) =
        oldItem.hashCode() == newItem.hashCode()

    override fun areContentsTheSame(oldItem: CompareType, newItem: CompareType) =
        oldItem == newItem
}
