/*
 * Lets a RecyclerView adapter that implements this interface diff an old and a new list with
 * DiffUtil and send the resulting insert, remove, move and change notifications to itself.
 */
package es.zenritec.core.presentation.helpers

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

public interface AutoUpdatableAdapter {
    public fun <T> RecyclerView.Adapter<*>.autoNotify(old: List<T>, new: List<T>, compare: (T, T) -> Boolean) {
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = old.size

            override fun getNewListSize(): Int = new.size

            // compare decides whether two entries are the same item; their contents are then
            // checked with equals.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = old[oldItemPosition]
                val newItem = new[newItemPosition]
                return compare(oldItem, newItem)
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return old[oldItemPosition] == new[newItemPosition]
            }
        })

        diff.dispatchUpdatesTo(this@autoNotify)
    }

}
