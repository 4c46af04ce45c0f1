/*
 * Renders a flu screen as a RecyclerView list with a section header first, followed by resume
 * summary rows and per-region level rows. getItemViewType picks an int for each position,
 * onCreateViewHolder inflates the data-binding layout for that int, and onBindViewHolder fills the
 * matching holder. All three read the shared items list, which must be assigned before the adapter
 * is used. Every row after the first is cast to FluDisplayModel.
 */
package es.zenritec.flu.presentation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import es.zenritec.core.databinding.OldTitleSectionLayoutBinding
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.presentation.adapter.holder.OldHeaderSectionHolder
import es.zenritec.core.presentation.model.customview.OldHeaderModel
import es.zenritec.core.presentation.model.customview.OldSectionsItemType
import es.zenritec.flu.R
import es.zenritec.flu.databinding.FluRegionItemBinding
import es.zenritec.flu.databinding.FluResumeItemBinding
import es.zenritec.flu.presentation.model.FluDisplayModel
import es.zenritec.flu.presentation.model.FluViewType

import java.text.SimpleDateFormat

class FluAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned from outside before any adapter callback, because reading a lateinit
     * property earlier throws UninitializedPropertyAccessException.
     */
    lateinit var items: MutableList<OldSectionsItemType>

    override fun getItemCount(): Int = items.size

    /**
     * Position 0 always maps to view type 0, whatever its item is. Other positions use the display
     * model's viewInt, which onCreateViewHolder compares with 2 for the resume layout; any other
     * value gets the region layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            else -> {
                (items[position] as FluDisplayModel).fluViewType.viewInt
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Looks up the item by the holder's current absolute position rather than the position
        // argument, and uses that same position for the header check.
        val item = items[holder.absoluteAdapterPosition]
        // The header branch needs both position 0 and an OldHeaderModel item; in every other case
        // the item is handled as a FluDisplayModel.
        if (holder.absoluteAdapterPosition == 0 && item is OldHeaderModel) {
            val sectionsHolder = holder as OldHeaderSectionHolder
            (sectionsHolder).bind(items[sectionsHolder.absoluteAdapterPosition])
        } else {
            val fluViewType = (item as FluDisplayModel).fluViewType
            when (fluViewType) {
                FluViewType.RESUME -> {
                    val viewHolder = holder as FluResumeViewHolder
                    val itemModel = viewHolder.binding
                    val item = item as FluDisplayModel.Resume

                    itemModel.apply {

                        // The title is the localized prefix string, a space, then tittle. For
                        // example, tittle "Week 3" gives "<prefix> Week 3", and a null tittle
                        // leaves the title empty.
                        titleView.text = root.context.run {
                            item.tittle?.let { setTittle ->
                                "${resources.getString(R.string.fluAlegacy)} $setTittle"
                            } ?: ""
                        }

                        // The subtitle is start and end, each formatted with its own resource
                        // pattern and joined by one space; if either date is null, the text is
                        // empty. Any exception while building or applying the formatters is
                        // recorded in Crashlytics and also leaves the text empty.
                        subtitleView.text = root.context.run {
                            try {
                                val fomatterStart = SimpleDateFormat(
                                    resources.getString(R.string.fluDateFormatStart),
                                    DateHelper.defaultLocale,
                                )
                                val fomatterEnd = SimpleDateFormat(
                                    resources.getString(R.string.fluDateFormatEnd),
                                    DateHelper.defaultLocale,
                                )

                                item.start?.let {
                                    item.end?.let {
                                        "${fomatterStart.format(item.start)} ${fomatterEnd.format(
                                            item.end,
                                        )}"
                                    }
                                } ?: ""
                            } catch (e: Exception) {
                                Firebase.crashlytics.recordException(e)
                                ""
                            }
                        }
                        // Applies pending binding changes right away, so the recycled row shows
                        // this item's values now rather than on the next frame.
                        executePendingBindings()
                    }
                }

                FluViewType.REGION -> {
                    val viewHolder = holder as FluRegionViewHolder
                    val itemModel = viewHolder.binding
                    val item = item as FluDisplayModel.Region

                    itemModel.apply {
                        // setRegion passes the item to the layout's binding variable. The
                        // subtitle's background, text and color are then set by hand from the
                        // level type's resources.
                        setRegion(item)

                        subtitleView.background = root.context.run {
                            ContextCompat.getDrawable(
                                root.context,
                                item.fluLevelType.drawableRes,
                            )
                        }
                        subtitleView.text = root.context.getString(item.fluLevelType.textRes)
                        subtitleView.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                item.fluLevelType.colorRes,
                            ),
                        )
                        executePendingBindings()
                    }
                }
            }
        }
    }

    /**
     * View type 0 inflates the header layout, 2 the resume layout, and any other value the region
     * layout. Each is inflated unattached, because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding: OldTitleSectionLayoutBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.old_title_section_layout,
                    parent,
                    false,
                )
                OldHeaderSectionHolder(binding)
            }

            2 -> {
                val binding: FluResumeItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.flu_resume_item,
                    parent,
                    false,
                )
                FluResumeViewHolder(binding)
            }

            else -> {
                val binding: FluRegionItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.flu_region_item,
                    parent,
                    false,
                )
                FluRegionViewHolder(binding)
            }
        }
    }

    /**
     * Both nested holders only expose their binding, so onBindViewHolder can reach the views after
     * the cast.
     */
    class FluRegionViewHolder(
        val binding: FluRegionItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    class FluResumeViewHolder(
        val binding: FluResumeItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
