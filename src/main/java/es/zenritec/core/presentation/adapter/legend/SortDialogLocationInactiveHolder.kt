/*
 * Holds the inactive-location sort row binding; the adapter sets its title and click listener
 * directly.
 */
package es.zenritec.core.presentation.adapter.legend

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.ItemSortDialogLocationInactiveDataBinding

class SortDialogLocationInactiveHolder(
    val binding: ItemSortDialogLocationInactiveDataBinding,
) : RecyclerView.ViewHolder(binding.root)
