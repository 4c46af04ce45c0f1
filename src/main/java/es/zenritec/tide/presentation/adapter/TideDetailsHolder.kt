/*
 * Keeps a tide row's binding so the adapter reaches its views directly.
 */
package es.zenritec.tide.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.tide.databinding.TideDetailsItemBinding

class TideDetailsHolder(val binding: TideDetailsItemBinding) : RecyclerView.ViewHolder(binding.root)
