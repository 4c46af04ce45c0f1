/*
 * Holds an inflated loading row; it binds no data and only passes the binding's root view to
 * RecyclerView.
 */
package es.zenritec.core.presentation.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.LoadingLayoutRecyclerHolderBinding

class LoadingHolder(
    binding: LoadingLayoutRecyclerHolderBinding
): RecyclerView.ViewHolder(binding.root)
