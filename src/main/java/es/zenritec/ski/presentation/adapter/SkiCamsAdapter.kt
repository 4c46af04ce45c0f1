/*
 * Feeds a RecyclerView of webcam entries and ad cards. Assigning dataList diffs the old and new
 * lists through autoNotify, and each item's viewType picks a Compose holder or an ad card holder.
 * Binding either draws the cam composable or reuses an ad view cached in savedStates. With no
 * cached view, it shows a placeholder and asks onAdNeedsLoad to fetch an ad for that position.
 */
package es.zenritec.ski.presentation.adapter

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.coretemp.presentation.ads.AdCardView
import es.zenritec.coretemp.presentation.ads.AdCardViewHolder
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder
import es.zenritec.coretemp.presentation.helpers.AutoUpdatableAdapter
import es.zenritec.ski.presentation.model.SkiCamContentType
import kotlin.properties.Delegates

class SkiCamsAdapter(
    val recyclerView: RecyclerView,
    val onAdNeedsLoad: ((Int) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {

    var savedStates: LinkedHashMap<Int, ViewGroup> = LinkedHashMap()
    /**
     * Items count as the same when their hashCode values match, so two distinct entries with equal
     * hashes are treated as one item by the diff.
     */
    var dataList: List<SkiCamContentType> by Delegates.observable(ArrayList()) { _, oldList, newList ->
        autoNotify(oldList, newList) { o, n -> o.hashCode() == n.hashCode() }
    }

    override fun getItemCount(): Int = dataList.size

    override fun getItemViewType(position: Int): Int = dataList[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[holder.absoluteAdapterPosition]
        when (data) {
            is SkiCamContentType.SkiCam -> {
                (holder as ComposeViewHolder).bindContent(
                    composableLambdaInstance(-1056543940, true, SkiCamComposable(
                        data,
                        0
                    )) as @Composable () -> Unit
                )
            }

            is SkiCamContentType.Ad -> {
                (holder as? AdCardViewHolder)?.run {
                    // adUnitId is set through the class rather than the instance, so it is shared
                    // by every ad holder instead of kept per holder.
                    AdCardViewHolder.adUnitId = data.adUnit
                    adSizes = data.size
                    adPosition = holder.absoluteAdapterPosition
                    if (savedStates[holder.absoluteAdapterPosition] != null) {
                        bindAds(savedStates)
                    } else {
                        showDefaultCard()
                        onAdNeedsLoad?.invoke(holder.absoluteAdapterPosition)
                    }
                }
            }
        }
    }

    /**
     * Type 0 must match the viewType of cam items. Every other value builds an ad card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0 -> ComposeViewHolder(ComposeView(parent.context), recyclerView)
        else -> AdCardViewHolder(AdCardView(parent))
    }

}
