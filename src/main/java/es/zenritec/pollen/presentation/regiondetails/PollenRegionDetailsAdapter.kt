/*
 * Shows a region's pollen details as a RecyclerView list that mixes three row kinds: a level row
 * for each pollen type, a collapsible comments block and a summary text. Each PollenDisplayModel's
 * viewType picks both the layout built in onCreateViewHolder and the cast made in
 * onBindViewHolder, so a model's subclass must match its viewType. The items list must be set
 * before the RecyclerView first asks for a count. A comments row keeps its expanded state in the
 * model itself and rebinds itself when toggled.
 */
package es.zenritec.pollen.presentation.regiondetails

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import es.zenritec.core.presentation.extensions.hide
import es.zenritec.pollen.R
import es.zenritec.pollen.databinding.PollenDetailsCommentsItemBinding
import es.zenritec.pollen.databinding.PollenDetailsInfoItemBinding
import es.zenritec.pollen.databinding.PollenRegionItemBinding
import es.zenritec.pollen.domain.model.PollenViewType
import es.zenritec.pollen.presentation.model.PollenDisplayModel

class PollenRegionDetailsAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before the adapter is queried, or reading it throws
     * UninitializedPropertyAccessException; assigning it does not by itself tell the RecyclerView
     * to redraw.
     */
    lateinit var items: List<PollenDisplayModel>

    override fun getItemViewType(position: Int): Int {
        // The enum's int value is what onCreateViewHolder later receives as viewType, where it is
        // mapped back to a layout.
        return items[position].viewType.value
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Looks the item up by the holder's absolute adapter position.
        with (holder.absoluteAdapterPosition) {
            val item = items[this]
            when (item.viewType) {
                PollenViewType.DATA -> {
                    // This cast and the ones in the other branches rely on each viewType being
                    // paired with its own subclass; any other pairing throws ClassCastException.
                    val pollenData = item as PollenDisplayModel.PollenData
                    (holder as PollenViewHolder).binding.apply {
                        // Hides the arrow in the shared region row layout, then takes the level
                        // text and its background from the level's resource ids.
                        pollenHolderArrow.hide()
                        subtitleText.text = pollenData.name
                        titleText.apply {
                            text = context.resources.getString(pollenData.level.textResId)
                            background = ContextCompat.getDrawable(root.context, pollenData.level.backgroundResId)
                        }
                    }
                }
                PollenViewType.COMMENTS -> {
                    val comments = item as PollenDisplayModel.Comments
                    (holder as PollenCommentsViewHolder).binding.apply {
                        primaryText.text = comments.text
                        // When collapsed, the text shows at most five lines ending in an ellipsis,
                        // under the show more label; when expanded, the line limit is lifted and
                        // the close label is shown.
                        when (comments.isExpanded) {
                            true -> {
                                primaryText.apply {
                                    maxLines = Int.MAX_VALUE
                                    ellipsize = null
                                }
                                secondaryText.text =
                                    root.context.resources.getString(R.string.after_close_btn)
                            }
                            else -> {
                                primaryText.apply {
                                    maxLines = 5
                                    ellipsize = TextUtils.TruncateAt.END
                                }
                                secondaryText.text =
                                    root.context.resources.getString(R.string.after_show_more_btn)
                            }
                        }
                        // Flips the flag on the model object, so the state survives view
                        // recycling, then asks for this row to be rebound so the branch above
                        // redraws it.
                        secondaryText.setOnClickListener {
                            comments.isExpanded = !comments.isExpanded
                            notifyItemChanged( position)
                        }
                        // Runs pending data binding work now, so the row is laid out with its new
                        // text in this pass.
                        executePendingBindings()
                    }
                }
                PollenViewType.RESUME -> {
                    val info = item as PollenDisplayModel.Info
                    (holder as PollenResumeViewHolder).binding.apply {
                        infoText.text = info.text
                        executePendingBindings()
                    }
                }
            }
        }

    }


    /**
     * DATA has no branch of its own; it falls to the region row layout, as does any unknown value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PollenViewType.COMMENTS.value -> {
                PollenCommentsViewHolder(
                    PollenDetailsCommentsItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            PollenViewType.RESUME.value -> {
                PollenResumeViewHolder(
                    PollenDetailsInfoItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                PollenViewHolder(
                    PollenRegionItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

    }

    /**
     * Each holder only exposes its generated view binding for onBindViewHolder to fill.
     */
    class PollenViewHolder(val binding: PollenRegionItemBinding) : RecyclerView.ViewHolder(binding.root)
    class PollenCommentsViewHolder(val binding: PollenDetailsCommentsItemBinding) : RecyclerView.ViewHolder(binding.root)
    class PollenResumeViewHolder(val binding: PollenDetailsInfoItemBinding) : RecyclerView.ViewHolder(binding.root)
}
