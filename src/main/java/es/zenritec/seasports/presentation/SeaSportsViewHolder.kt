/*
 * Holds the inflated featured-sport row binding so the adapter can reach its label and animation
 * view.
 */
package es.zenritec.seasports.presentation

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.seasports.databinding.FeaturedSportItemBinding

class SeaSportsViewHolder(val binding: FeaturedSportItemBinding) : RecyclerView.ViewHolder(binding.root)
