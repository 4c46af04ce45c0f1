/*
 * Holds an inflated tab item binding so an adapter can reach its views directly, and adds no
 * behaviour of its own.
 */
package es.zenritec.coretemp.presentation.adapter.holder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.AnimatedTabItemLayoutBinding

@StabilityInferred(parameters = 0)
class AnimatedTabBarItemHolder(val binding: AnimatedTabItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)
