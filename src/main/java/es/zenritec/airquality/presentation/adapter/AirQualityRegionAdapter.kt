/*
 * Shows a region list whose first row is a section header and whose other rows are region entries
 * with a color-coded air quality badge. Assigning a new dataList calls autoNotify from
 * AutoUpdatableAdapter with the old and new lists. Because of this, updates must replace the list
 * and not change it in place. The view type depends only on position, and tapping a region row
 * passes its id to the optional onItemClick callback.
 */
package es.zenritec.airquality.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.airquality.databinding.ItemAirQualityRegionBinding
import es.zenritec.airquality.presentation.adapter.holder.AirQualityRegionViewHolder
import es.zenritec.airquality.presentation.model.AirQualityRegionDisplayModel
import es.zenritec.core.databinding.OldTitleSectionLayoutBinding
import es.zenritec.core.presentation.adapter.holder.OldHeaderSectionHolder
import es.zenritec.core.presentation.helpers.AutoUpdatableAdapter
import es.zenritec.core.presentation.model.customview.OldHeaderModel
import es.zenritec.core.presentation.model.customview.OldSectionsItemType
import kotlin.properties.Delegates

class AirQualityRegionAdapter(
    private val onItemClick: ((sectionId: String) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    /**
     * The comparison lambda treats two items as the same when their hashCode values are equal.
     */
    var dataList: List<OldSectionsItemType> by Delegates.observable(listOf()) { _, oldList: List<OldSectionsItemType>, newList: List<OldSectionsItemType> ->
        autoNotify(oldList, newList) { o, n -> o.hashCode() == n.hashCode() }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Position alone picks the type, so position 0 gets the header holder whatever item sits
     * there.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) PRIMARY_VIEW_TYPE else SECONDARY_VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        PRIMARY_VIEW_TYPE -> OldHeaderSectionHolder(OldTitleSectionLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else -> AirQualityRegionViewHolder(ItemAirQualityRegionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is read by the holder's absoluteAdapterPosition, not by the position argument.
        val item: OldSectionsItemType = dataList[holder.absoluteAdapterPosition]
        when {
            // The header branch needs both position 0 and an OldHeaderModel. Any other item falls
            // to the region branch, where the safe casts skip binding when the item or holder type
            // does not match, such as a region item at position 0 with a header holder.
            holder.absoluteAdapterPosition == 0 && item is OldHeaderModel ->
                (holder as? OldHeaderSectionHolder)?.bind(dataList[holder.absoluteAdapterPosition])
            else ->
                (item as? AirQualityRegionDisplayModel)?.let { itemModel ->
                    (holder as? AirQualityRegionViewHolder)?.let { vh ->
                        vh.binding.also {
                            it.thirdText.text = itemModel.thirdLine
                            it.firstText.text = itemModel.firstLine
                            it.secondText.also {
                                it.text = itemModel.secondLine
                                it.setTextColor(ContextCompat.getColor(holder.itemView.context, itemModel.healthType.textColorRes))
                                it.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                    ContextCompat.getColor(holder.itemView.context, itemModel.healthType.barColorRes),
                                    BlendModeCompat.SRC
                                )
                            }
                            // With a null onItemClick the tap does nothing.
                            vh.itemView.setOnClickListener {
                                onItemClick?.invoke(itemModel.id)
                            }
                            it.executePendingBindings()
                        }
                    }
                }
        }
    }

    /**
     * Both view types are keyed only by position: 0 for the header and 1 for every region row.
     */
    private companion object {
        const val PRIMARY_VIEW_TYPE = 0
        const val SECONDARY_VIEW_TYPE = 1
    }
}
