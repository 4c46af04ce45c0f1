/*
 * Holds the data-bound animated tab item layout so a RecyclerView adapter can reuse its views.
 */
package es.zenritec.core.presentation.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import es.zenritec.core.databinding.AnimatedTabItemLayoutBinding

class AnimatedTabBarItemHolder(val binding: AnimatedTabItemLayoutBinding) :
    RecyclerView.ViewHolder(binding.root)
