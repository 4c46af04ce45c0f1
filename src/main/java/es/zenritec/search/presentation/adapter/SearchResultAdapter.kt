/*
 * Lists search result POIs as triple icon rows built by BaseSearchAdapter. Each bind wraps the POI
 * in callbacks: tapping the row calls onPoiClick and tapping button 2 calls onPoiActionClick, and
 * either is skipped when null. hideIcon turns off the favorite icon on button 1, and no row here
 * ever shows the delete icon.
 */
package es.zenritec.search.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import es.zenritec.core.databinding.TripleIconHolderLayoutBinding
import es.zenritec.core.presentation.adapter.holder.TripleIconViewHolder
import es.zenritec.core.presentation.model.display.common.PoiDisplayModel

/**
 * Nothing in this class reassigns poiList, so the list stays the one passed at construction.
 */
class SearchResultAdapter(
    private var poiList: List<PoiDisplayModel>,
    private val onPoiClick: ((PoiDisplayModel) -> Unit)? = null,
    private val onPoiActionClick: ((PoiDisplayModel) -> Unit)? = null,
    private val hideIcon: Boolean
) : BaseSearchAdapter<TripleIconViewHolder>() {

    override fun getItemCount(): Int = poiList.size

    override fun onBindViewHolder(holder: TripleIconViewHolder, position: Int) {
        holder.apply {
            val poi = poiList[position]
            // A new model is built on every bind, so the favorite state and names come from the
            // POI at this position at bind time.
            bind(
                tripleIconItem = createTripleIconModel(
                    context = itemView.context,
                    poiDisplayModel = poi,
                    onButton1Click = null,
                    onButton2Click = {
                        onPoiActionClick?.invoke(poi)
                    },
                    onButton3Click = null,
                    hasTitlePadding = false,
                    hasActionIcon1 = !hideIcon,
                    hasActionIcon3 = false
                ),
                onItemClick = { onPoiClick?.invoke(poi) }
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripleIconViewHolder {
        return TripleIconViewHolder(
            TripleIconHolderLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
