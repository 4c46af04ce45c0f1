/*
 * Renders the compare screen's sections from CompareType items through a ListAdapter, and
 * DiffUtilCallback decides which rows change on each submitList. Each subtype maps to a view type
 * from 0 to 4, and onCreateViewHolder turns that type into a holder; SelectData and SelectHours
 * share one layout. onBindViewHolder fills each holder and sends user actions back as pairs of the
 * row position and an index. The index is a poi slot from 0 to 2, a tab index, or -1 for the save
 * button. onDataChanged also receives the second value of a tab selection.
 */
package es.zenritec.compare.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.compare.R
import es.zenritec.compare.databinding.SelectSectionItemBinding
import es.zenritec.compare.databinding.TitleSectionItemBinding
import es.zenritec.compare.databinding.TypeViewSectionItemBinding
import es.zenritec.compare.presentation.model.CompareType
import es.zenritec.core.databinding.DefaultButtonLayoutHolderBinding
import es.zenritec.core.presentation.adapter.holder.DefaultButtonHolder
import es.zenritec.core.presentation.extensions.disable
import es.zenritec.core.presentation.extensions.hide
import es.zenritec.core.presentation.extensions.show

/**
 * hasThirdSearch goes only to SelectPoiViewHolder when it is created.
 */
class CompareSelectorAdapter(
    private val hasThirdSearch: Boolean,
    private val onPoiSelected: ((Pair<Int, Int>) -> Unit)?,
    private val onPoiCleared: ((Pair<Int, Int>) -> Unit)?,
    private val onDataChanged: ((Int) -> Unit)?,
) : ListAdapter<CompareType, RecyclerView.ViewHolder>(DiffUtilCallback()) {

    /**
     * These numbers must match the branches of onCreateViewHolder. For example, a SelectHours item
     * gives 3, which is inflated with the same type view layout as 2.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is CompareType.Title -> 0
        is CompareType.SelectPois -> 1
        is CompareType.SelectData -> 2
        is CompareType.SelectHours -> 3
        is CompareType.SaveButton -> 4
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (item) {
            // Matched without is, so Title is compared as a single value, while the other cases
            // are type checks.
            CompareType.Title -> {
                val viewHolder = holder as CompareTitleViewHolder
                viewHolder.binding.titleView.setText(viewHolder.binding.titleView.context.getString(item.titleRes))
            }
            is CompareType.SelectPois -> {
                val viewHolder = holder as SelectPoiViewHolder
                // Both lambdas capture the position at bind time. Tapping the second option on row
                // 1 sends (1, 1), and clearing it sends (1, 1) to onPoiCleared.
                val onItemClicked = { it: Int ->
                    onPoiSelected?.invoke(position to it)
                }
                val onItemCleared = { it: Int ->
                    onPoiCleared?.invoke(position to it)
                }
                // A slot with no selected poi at its index shows this empty text.
                val emptyFormat = ""
                viewHolder.run {
                    // Hides the third search field when the holder's selected flag is true; this
                    // bind never calls show on it.
                    if (selected) binding.compareSelectorThirdSearch.hide()

                    binding.label.text = binding.label.context.getString(item.titleRes)
                    binding.firstOption.run {
                        dataBinding.root.setOnClickListener { onItemClicked.invoke(0) }
                        setText(item.selectedPois.getOrNull(0)?.name ?: emptyFormat)
                    }
                    binding.secondOption.run {
                        dataBinding.root.setOnClickListener { onItemClicked.invoke(1) }
                        setText(item.selectedPois.getOrNull(1)?.name ?: emptyFormat)
                    }
                    binding.compareSelectorThirdSearch.run {
                        dataBinding.root.setOnClickListener { onItemClicked.invoke(2) }
                        setText(item.selectedPois.getOrNull(2)?.name ?: emptyFormat)
                    }

                    // Only the slot whose number equals the selection count gets true. With two
                    // pois, secondOption gets true and the other two get false; with zero pois,
                    // none do.
                    binding.firstOption.updateSearchIcon(item.selectedPois.size == 1)
                    binding.secondOption.updateSearchIcon(item.selectedPois.size == 2)
                    binding.compareSelectorThirdSearch.updateSearchIcon(item.selectedPois.size == 3)

                    // Resets both optional slots to full alpha and enabled before the checks
                    // below, because a recycled holder may still be dimmed from an earlier item.
                    binding.secondOption.dataBinding.root.run {
                        alpha = 1f
                        isEnabled = true
                    }
                    binding.compareSelectorThirdSearch.dataBinding.root.run {
                        alpha = 1f
                        isEnabled = true
                    }
                    // With 0 pois, the second and third slots are dimmed and disabled; with 1,
                    // only the third is; with 2 or 3, all three stay enabled.
                    if (item.selectedPois.size == 1) binding.compareSelectorThirdSearch.dataBinding.root.run {
                        alpha = 0.5f
                        disable()
                    }
                    if (item.selectedPois.isEmpty()) binding.secondOption.dataBinding.root.run {
                        alpha = 0.5f
                        disable()
                    }
                    if (item.selectedPois.isEmpty()) binding.compareSelectorThirdSearch.dataBinding.root.run {
                        alpha = 0.5f
                        disable()
                    }

                    // Clear actions use the same slot indexes as the clicks, so clearing the third
                    // slot on row 1 sends (1, 2).
                    binding.firstOption.setClear { onItemCleared.invoke(0) }
                    binding.secondOption.setClear { onItemCleared.invoke(1) }
                    binding.compareSelectorThirdSearch.setClear { onItemCleared.invoke(2) }
                }
            }
            is CompareType.SelectData -> {
                val viewHolder = holder as SelectViewViewHolder
                // From the tab selection, pair.first goes to onPoiSelected together with the row
                // position, and pair.second goes only to onDataChanged.
                val onItemClicked: (Pair<Int, Int>) -> Unit = { pair ->
                    onPoiSelected?.invoke(position to pair.first)
                    onDataChanged?.invoke(pair.second)
                }
                viewHolder.run {
                    binding.titleView.setText(binding.titleView.context.getString(item.titleRes))
                    // The info text is shown only when dataInfoRes is set and hidden otherwise.
                    // Both branches are needed so a recycled holder does not keep the previous
                    // row's state.
                    item.dataInfoRes?.let {
                        binding.compareSelectorTypeDataInfo.apply {
                            show()
                            setText(context.getString(it))
                        }
                    } ?: binding.compareSelectorTypeDataInfo.hide()
                    binding.tabLayout.adapter(item.dataItems, onItemClicked = onItemClicked)
                }
            }
            is CompareType.SelectHours -> Unit
            is CompareType.SaveButton -> {
                val viewHolder = holder as DefaultButtonHolder
                val buttonText = item.titleRes
                val isButtonEnabled = item.enabled
                viewHolder.run {
                    // The index -1 marks a save press, so listeners can tell it apart from slot
                    // indexes 0 to 2.
                    val listener: () -> Unit = {
                        onPoiSelected?.invoke(position to -1)
                    }
                    bind(buttonText, listener, isButtonEnabled)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> CompareTitleViewHolder(
                DataBindingUtil.inflate<TitleSectionItemBinding>(
                    LayoutInflater.from(parent.context), R.layout.title_section_item, parent, false
                )
            )
            1 -> SelectPoiViewHolder(
                DataBindingUtil.inflate<SelectSectionItemBinding>(
                    LayoutInflater.from(parent.context), R.layout.select_section_item, parent, false
                ),
                hasThirdSearch
            )
            // Types 2 and 3 share one holder and layout; any other type, 4 in practice, becomes
            // the default button.
            2, 3 -> SelectViewViewHolder(
                DataBindingUtil.inflate<TypeViewSectionItemBinding>(
                    LayoutInflater.from(parent.context), R.layout.type_view_section_item, parent, false
                )
            )
            else -> DefaultButtonHolder(
                DataBindingUtil.inflate<DefaultButtonLayoutHolderBinding>(
                    LayoutInflater.from(parent.context),
                    es.zenritec.core.R.layout.default_button_layout_holder,
                    parent,
                    false
                )
            )
        }
}
