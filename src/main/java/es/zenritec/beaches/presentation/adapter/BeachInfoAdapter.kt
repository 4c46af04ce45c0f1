/*
 * Renders a list of beach info boxes in a RecyclerView, drawing every non-ad box with Compose
 * content and each ad box in an ad card. Assigning dataList notifies the adapter of changes
 * through DataListObservable. Each model's order value is its view type. onCreateViewHolder turns
 * that type into a holder kind, and onBindViewHolder casts the holder to match the model subtype.
 */
package es.zenritec.beaches.presentation.adapter

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.beaches.presentation.model.BeachInfoBoxTypeDisplayModel
import es.zenritec.coretemp.presentation.ads.AdCardView
import es.zenritec.coretemp.presentation.ads.AdCardViewHolder
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder
import es.zenritec.coretemp.presentation.helpers.AutoUpdatableAdapter

class BeachInfoAdapter(
    private val recyclerView: RecyclerView,
    private val onAdBoundListener: ((Int) -> Unit)?,
    private val onInfoAction: ((Any?) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    var dataList: List<BeachInfoBoxTypeDisplayModel> by DataListObservable(this, ArrayList())

    // Loaded ads by adapter position, filled from outside the adapter.
    var adStates: LinkedHashMap<Int, @JvmSuppressWildcards Any?> = LinkedHashMap()

    override fun getItemCount() = dataList.size

    /**
     * The order of every non-ad model must be one of 0 and 2 to 6; a non-ad model with any other
     * order gets an ad card, and its cast to ComposeViewHolder throws.
     */
    override fun getItemViewType(position: Int) = dataList[position].order

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The model is read at the holder's absolute adapter position, not at the position
        // argument.
        val model = dataList[holder.absoluteAdapterPosition]
        when (model) {
            is BeachInfoBoxTypeDisplayModel.Info -> {
                (holder as ComposeViewHolder).bindContent {
                    MoreInfoBoxComposable(
                        item = model,
                        onAction = onInfoAction
                    )
                }
            }
            is BeachInfoBoxTypeDisplayModel.ServiceList -> (holder as ComposeViewHolder).bindContent {
                ServiceListLambda(model)()
            }
            is BeachInfoBoxTypeDisplayModel.Characteristics -> (holder as ComposeViewHolder).bindContent {
                CharacteristicsBoxComposable(
                    item = model
                )
            }
            is BeachInfoBoxTypeDisplayModel.DescriptionBox -> (holder as ComposeViewHolder).bindContent {
                DescriptionBoxComposable(item = model, expanded = false)
            }
            is BeachInfoBoxTypeDisplayModel.EnvironmentList -> (holder as ComposeViewHolder).bindContent {
                EnvironmentBoxComposable(
                    item = model
                )
            }
            is BeachInfoBoxTypeDisplayModel.AccessesList -> (holder as ComposeViewHolder).bindContent {
                AccessesBoxComposable(
                    item = model
                )
            }
            is BeachInfoBoxTypeDisplayModel.Ad -> (holder as? AdCardViewHolder)?.let {
                it.adSizes = model.adSizes
                it.adPosition = holder.absoluteAdapterPosition
                // The whole map goes to bindAds when this position holds a non-null ad. Otherwise
                // a default card shows and the listener receives the position, so an ad can be
                // loaded into adStates.
                if (adStates[holder.absoluteAdapterPosition] != null) {
                    it.bindAds(adStates)
                } else {
                    it.showDefaultCard()
                    onAdBoundListener?.invoke(holder.absoluteAdapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 and any unknown type are ad cards.
        return when (viewType) {
            0, 2, 3, 4, 5, 6 -> ComposeViewHolder(ComposeView(parent.context), recyclerView)
            else -> AdCardViewHolder(AdCardView(parent))
        }
    }
}
