/*
 * Binds a tides box. When tides exist, it fills a two-column grid through TideHolderInfoAdapter,
 * shows the button, and wires the button to send a tracking event and then report to the caller.
 * Otherwise it clears the grid and disarms the button.
 */
package es.zenritec.core.presentation.adapter.holder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.TideBoxHolderLayoutBinding
import es.zenritec.core.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.extensions.setupRecyclerView
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel

class TideBoxHolder(
    val binding: TideBoxHolderLayoutBinding,
    val onItemAction: ((EventTrackDisplayModel) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * With an empty tide list the grid is cleared, the button handler does nothing, and the button
     * container is hidden.
     */
    fun bind(
        boxDisplayModel: BoxDisplayModel.TidesBox,
        onButtonClick: ((hasTides: Boolean) -> Unit)?
    ) {
        with(binding) {
            if (boxDisplayModel.tides.isNotEmpty()) {

                // A new layout manager and adapter are built on every bind, so a recycled holder
                // never keeps rows from an earlier box.
                tideList.setupRecyclerView(
                    manager = GridLayoutManager(itemView.context, 2, GridLayoutManager.VERTICAL, false),
                    adapter = TideHolderInfoAdapter(boxDisplayModel.tides),
                    setDivider = true
                )

                buttonContainer.show()
                // onItemAction fires before onButtonClick; if either is null, it is skipped.
                button.setDefaultButtonAction {
                    onItemAction?.invoke(
                        EventTrackDisplayModel(
                            event = "click",
                            name = "access",
                            interactionAction = "access_section",
                            interactionProductView = "forecast",
                            interactionProfileType = "14Days",
                            interactionActionDetail = "access_section_${boxDisplayModel.id}"
                        )
                    )
                    // Tells the caller whether any tide belongs to the current day
                    onButtonClick?.invoke(boxDisplayModel.tides.any { it.isSameDay })
                }

            } else {
                tideList.adapter = null
                buttonContainer.visibility = View.GONE
                // The empty handler replaces any listener set while this recycled holder showed
                // another box that had tides.
                button.setDefaultButtonAction { }
            }

            // Applies pending data-binding changes right away instead of waiting for the next
            // frame.
            executePendingBindings()
        }
    }
}
