/*
 * Shows editorial items as boxes in a RecyclerView, each with an image, two click targets and an
 * optional sponsor strip. Assigning a new list to the observable property passes the old and new
 * lists to autoNotify. RecyclerView then calls onCreateViewHolder, which always builds an
 * EditorialBoxViewHolder, and onBindViewHolder, which fills that holder from the item at its
 * position.
 */
package es.zenritec.editorialcontent.presentation.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.presentation.extensions.hide
import es.zenritec.core.presentation.extensions.loadImage
import es.zenritec.core.presentation.extensions.show
import es.zenritec.core.presentation.helpers.AutoUpdatableAdapter
import es.zenritec.core.presentation.model.display.common.EditorialContentDisplayModel
import es.zenritec.editorialcontent.R
import es.zenritec.editorialcontent.databinding.ItemBoxContentBinding
import kotlin.properties.Delegates

internal class EditorialBoxAdapter(
    private val onItemClick: ((EditorialContentDisplayModel) -> Unit?)?,
    private val onActionClick: ((Pair<String, Int>) -> Unit?)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    AutoUpdatableAdapter {

    /**
     * Replace the whole list to refresh the view, because the delegate reacts only to assignment,
     * after the new value is stored. The lambda tells autoNotify that two entries are the same
     * item when their hashCode values match.
     */
    var editorialContentDisplayModelList: List<EditorialContentDisplayModel> by Delegates.observable(
        ArrayList()
    ) { _, oldItems, newItems ->
        autoNotify(oldItems, newItems) { o, n -> o.hashCode() == n.hashCode() }
    }

    override fun getItemCount(): Int = editorialContentDisplayModelList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates no other holder type.
        val contentHolder = holder as EditorialBoxViewHolder
        val editorialContentDisplayModel: EditorialContentDisplayModel =
            editorialContentDisplayModelList[position]

        // Everything below, listeners included, is set on every bind, because a recycled holder
        // still carries the views and listeners of the item it showed before.
        with(contentHolder.binding) {

            itemContentImage.loadImage(
                editorialContentDisplayModel.image,
                R.raw.placeholder
            )

            // the last argument selects the click action: 0 item click, 1 action click
            itemContentContainer.setOnClickListener(
                ModelClickListener(
                    {
                        // When no onItemClick is supplied the tap does nothing, and the same holds
                        // for onActionClick below.
                        onItemClick?.invoke(it)
                    }, editorialContentDisplayModel, 0
                )
            )

            itemContentActionButton.setOnClickListener(
                ModelClickListener(
                    {
                        onActionClick?.invoke(it)
                    }, editorialContentDisplayModel, 1
                )
            )

            val sponsor = editorialContentDisplayModel.sponsor
            val sponsorContainer = itemContentSponsorContainer
            val sponsorBackground = itemContentSponsorBackground
            // Both branches set visibility, so a recycled holder does not keep its previous item's
            // sponsor strip.
            if (sponsor != null) {

                val color = sponsor.color
                sponsorContainer.show()
                sponsorBackground.show()
                // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
                // IllegalArgumentException for a string it cannot parse.
                sponsorBackground.setBackgroundColor(Color.parseColor(color))
                // The alpha is read as a percentage, so 50 becomes 0.5f and 100 is fully opaque.
                sponsorBackground.alpha = sponsor.alpha / 100f
                itemContentSponsorImage.loadImage(sponsor.logo, null)
                val text = sponsor.text
                sponsorText.text = text

                // a white sponsor background needs a different text colour
                if (color == "#ffffff") {
                    // Only the exact lowercase string reaches this branch, so "#FFFFFF" or
                    // "#FFFFFFFF" takes the else branch.
                    sponsorText.setTextColor(
                        ContextCompat.getColor(
                            sponsorText.context,
                            R.color.color_alert_accent_warning
                        )
                    )
                } else {
                    sponsorText.setTextColor(
                        ContextCompat.getColor(
                            sponsorText.context,
                            2131099705
                        )
                    )
                }
            } else {
                sponsorContainer.hide()
                sponsorBackground.hide()
            }
            // Applies pending data binding changes now rather than on the next frame, so the row
            // is complete before it is measured and drawn.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemBoxContentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_box_content,
            parent,
            false
        )
        return EditorialBoxViewHolder(binding)
    }
}
