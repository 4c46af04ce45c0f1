/*
 * Gives any adapter in an implementing class a diff-based refresh. Items are matched by the
 * supplied lambda and compared for content with equals. Only the resulting insert, remove, move
 * and change notifications reach the adapter, which should already expose the new list.
 */
package es.zenritec.coretemp.presentation.helpers

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

interface AutoUpdatableAdapter {
  fun <T> RecyclerView.Adapter<*>.autoNotify(
    old: List<T>,
    new: List<T>,
    itemsTheSame: (T, T) -> Boolean
  ) {
    DiffUtil.calculateDiff(object : DiffUtil.Callback() {
      override fun getOldListSize() = old.size

      override fun getNewListSize() = new.size

      override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
      ): Boolean {
        return itemsTheSame(old[oldItemPosition], new[newItemPosition])
      }

      override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
      ): Boolean {
        return old[oldItemPosition] == new[newItemPosition]
      }
    }).dispatchUpdatesTo(this)

  }
}
