/*
 * Lists pollen levels as a header row followed by one row per region. getItemViewType gives
 * position 0 type 0, which is built as an OldHeaderSectionHolder, and every other position type 1,
 * which is built as a PollenViewHolder. onBindViewHolder then picks its branch by position and
 * item class. Reassigning dataList calls autoNotify with hashCode equality, and tapping a region
 * row passes its code to the listener.
 */
package es.zenritec.pollen.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import es.zenritec.core.databinding.OldTitleSectionLayoutBinding
import es.zenritec.core.presentation.adapter.holder.OldHeaderSectionHolder
import es.zenritec.core.presentation.helpers.AutoUpdatableAdapter
import es.zenritec.core.presentation.model.customview.OldHeaderModel
import es.zenritec.core.presentation.model.customview.OldSectionsItemType
import es.zenritec.pollen.databinding.PollenRegionItemBinding
import es.zenritec.pollen.presentation.model.PollenDisplayModel

import kotlin.properties.Delegates

internal class PollenAdapter(private val listener: (code: String?) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    AutoUpdatableAdapter {

    var dataList: List<OldSectionsItemType> by Delegates.observable(listOf()) {
            _,
            old,
            new,
            ->
        autoNotify(old, new) { o, n -> o.hashCode() == n.hashCode() }
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on position, so dataList must hold the OldHeaderModel first and
        // PollenData after it; for three entries the types are 0, 1, 1.
        return if (position == 0) 0 else 1
    }

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = OldTitleSectionLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

            OldHeaderSectionHolder(binding)
        } else {
            val itemsBinding = PollenRegionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

            PollenViewHolder(itemsBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Indexes by the holder's current absoluteAdapterPosition rather than the position
        // argument.
        val item = dataList[holder.absoluteAdapterPosition]

        if (holder.absoluteAdapterPosition == 0 && item is OldHeaderModel) {
            val cardHolder = (holder as OldHeaderSectionHolder)
            val item = dataList[cardHolder.absoluteAdapterPosition]
            cardHolder.bind(item)
        } else {
            // Every entry after the header must be PollenData, or this cast throws
            // ClassCastException.
            val itemData = item as PollenDisplayModel.PollenData

            (holder as PollenViewHolder).apply {
                binding.apply {
                    // An entry with no code shows a row whose tap does nothing.
                    root.setOnClickListener { itemData.code?.let { listener(it) } }
                    subtitleText.text = itemData.subtitle
                    // Both the label text and the badge background come from levelType, so each
                    // level has one fixed wording and one drawable.
                    titleText.text = titleText.context.resources.getString(
                        itemData.levelType.labelResId,
                    )
                    titleText.background = ContextCompat.getDrawable(
                        root.context,
                        itemData.levelType.iconResId,
                    )
                }
            }
        }
    }

    class PollenViewHolder(val binding: PollenRegionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }
    }
}
