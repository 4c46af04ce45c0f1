/*
 * Holds a tab component binding whose root view becomes the recycled row view.
 */
package es.zenritec.core.presentation.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.TabComponentBinding

class TabComponentItemHolder(
    val binding: TabComponentBinding
) : RecyclerView.ViewHolder(binding.root)
