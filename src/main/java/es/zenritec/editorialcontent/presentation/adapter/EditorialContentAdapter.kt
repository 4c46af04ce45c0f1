/*
 * Shows a mixed feed of editorial items, a loading row and ad cards in a RecyclerView. Each
 * entry's viewType picks the holder in onCreateViewHolder, and onBindViewHolder fills it by entry
 * type. Assigning dataList refreshes the view through autoNotify, and attaching one of the last
 * rows asks for more content. Ad slots are bound from adStates or requested through loadAd, and
 * both are keyed by adapter position.
 */
package es.zenritec.editorialcontent.presentation.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import es.zenritec.core.databinding.LoadingLayoutRecyclerHolderBinding
import es.zenritec.core.presentation.adapter.holder.LoadingHolder
import es.zenritec.core.presentation.ads.AdCardView
import es.zenritec.core.presentation.ads.AdCardViewHolder
import es.zenritec.core.presentation.extensions.hide
import es.zenritec.core.presentation.extensions.loadImage
import es.zenritec.core.presentation.extensions.show
import es.zenritec.core.presentation.helpers.AutoUpdatableAdapter
import es.zenritec.core.presentation.model.display.common.EditorialContentDisplayModel
import es.zenritec.editorialcontent.R
import es.zenritec.editorialcontent.databinding.ItemContentBinding
import es.zenritec.editorialcontent.presentation.model.EditorialContentType
import kotlin.properties.Delegates

internal class EditorialContentAdapter(
    private val onItemClick: ((EditorialContentDisplayModel) -> Unit?)?,
    private val onLoadMore: ((EditorialContentDisplayModel) -> Unit?)?,
    private val loadAd: (position: Int) -> Unit,
    private val onAuthorClick: ((Pair<String, Int>) -> Unit?)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    AutoUpdatableAdapter {

    /**
     * Assign a new list to refresh the view. An old Ad entry never counts as the same item as a
     * new entry, while other entries match when their hashCode values are equal.
     */
    var dataList: List<EditorialContentType> by Delegates.observable(
        ArrayList()
    ) { _, oldItems, newItems ->
        autoNotify(oldItems, newItems) { o, n -> o !is EditorialContentType.Ad && o.hashCode() == n.hashCode() }
    }

    /**
     * Holds ad state per adapter position and is read by bindAds. It starts empty, so every ad
     * slot first goes to loadAd, and because the declared type is read-only, new states arrive
     * only by assigning a new map.
     */
    var adStates: Map<Int, AdState> = LinkedHashMap()

    override fun getItemCount(): Int = dataList.size

    override fun getItemViewType(position: Int): Int {
        // These values must match onCreateViewHolder, because the cast in onBindViewHolder needs
        // EditorialContent entries to report 0.
        return dataList[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(dataList[holder.absoluteAdapterPosition]) {
            when (this) {
                is EditorialContentType.EditorialContent -> {
                    // Taps on the whole row and, inside bindEditorialContent, taps on the content
                    // container both call onItemClick with the same model.
                    holder.itemView.setOnClickListener {
                        onItemClick?.invoke(displayModel)
                    }
                    bindEditorialContent(holder as EditorialContentViewHolder, displayModel)
                }

                is EditorialContentType.Loading -> {}
                is EditorialContentType.Ad -> {
                    // A holder of another type is left unbound instead of failing the cast.
                    val adCardViewHolder = holder as? AdCardViewHolder
                    adCardViewHolder?.let { bindAds(it, this) }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> {
                val binding: ItemContentBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_content,
                    parent,
                    false
                )
                // The holder's callback is forwarded to onAuthorClick and does nothing when that
                // is null.
                EditorialContentViewHolder(binding) { onAuthorClick?.invoke(it) }
            }

            1 -> LoadingHolder(
                DataBindingUtil.inflate<LoadingLayoutRecyclerHolderBinding>(
                    LayoutInflater.from(parent.context),
                    es.zenritec.core.R.layout.loading_layout_recycler_holder,
                    parent,
                    false
                )
            )

            else -> {
                // Every view type other than 0 and 1 falls here and gets an ad card.
                AdCardViewHolder(AdCardView(parent))
            }
        }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // request more content once one of the last three items is shown
        if (holder.absoluteAdapterPosition >= dataList.size - 3) {
            if (dataList.last() !is EditorialContentType.Loading) {
                // This picks the last EditorialContent entry and skips trailing ads. last throws
                // NoSuchElementException if the list holds none.
                val lastItem = dataList.last {
                    it is EditorialContentType.EditorialContent
                }
                onLoadMore?.invoke((lastItem as EditorialContentType.EditorialContent).displayModel)
            }
        }
    }

    private fun bindEditorialContent(
        holder: EditorialContentViewHolder,
        editorialContentDisplayModel: EditorialContentDisplayModel
    ) {
        with(holder.binding) {
            this.model = editorialContentDisplayModel

            // Show and hide are both applied so a recycled row does not keep the previous item's
            // visibility.
            editorialContentDescription.also { descriptionText ->
                if (editorialContentDisplayModel.description.isNotEmpty()) {
                    descriptionText.show()
                } else {
                    descriptionText.hide()
                }
            }

            val author = editorialContentDisplayModel.author
            editorialContentAuthorInfo.also { authorLayout ->
                if (author != null) {
                    authorLayout.show()

                    editorialContentAuthorIcon.also { authorIcon ->
                        author.image?.let {
                            // The avatar is cropped to a circle, and with DiskCacheStrategy.DATA
                            // Glide keeps the fetched source data in its disk cache.
                            Glide.with(authorIcon.context)
                                .load(it)
                                .circleCrop()
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .into(authorIcon)
                        } ?: run {
                            // With no avatar, the pending request and the drawable are cleared, so
                            // a recycled row cannot show the previous author's image or receive
                            // its late load.
                            Glide.with(authorIcon.context).clear(authorIcon)
                            authorIcon.setImageDrawable(null)
                        }
                    }
                    editorialContentAuthorName.text = author.name
                    editorialContentAuthorUser.text = author.user
                } else authorLayout.hide()
            }

            editorialContentImage.loadImage(
                editorialContentDisplayModel.image,
                R.raw.placeholder
            )

            editorialContentContainer.setOnClickListener {
                onItemClick?.invoke(editorialContentDisplayModel)
            }

            val sponsor = editorialContentDisplayModel.sponsor
            val sponsorContainer = editorialContentSponsorContainer
            val sponsorBackground = editorialContentSponsorBackground

            if (sponsor != null) {

                val color = sponsor.color
                sponsorContainer.show()
                sponsorBackground.show()
                // Sponsor handling matches EditorialBoxAdapter. parseColor throws
                // IllegalArgumentException on an unparseable string, and the alpha is a
                // percentage, so 50 gives 0.5f.
                sponsorBackground.setBackgroundColor(Color.parseColor(color))
                sponsorBackground.alpha = sponsor.alpha / 100f
                editorialContentSponsorImage.loadImage(sponsor.logo, null)
                val text = sponsor.text
                sponsorText.text = text

                // a white sponsor background needs a different text colour
                if (color == "#ffffff") {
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
        }
    }

    private fun bindAds(holder: AdCardViewHolder, ads: EditorialContentType.Ad) {
        AdCardViewHolder.setAdUnitId(ads.adUnitId)
        holder.setAds(ads.ads)
        holder.adPosition = holder.absoluteAdapterPosition
        // A stored state lets the holder render from the whole map. Otherwise the container is
        // emptied so a recycled card shows no old ad, and loadAd is called for this position.
        // States follow positions, not entries, so inserting entries ahead of an ad changes which
        // state its slot finds.
        adStates[holder.absoluteAdapterPosition]?.let {
            holder.bindAds(adStates)
        } ?: run {
            holder.clearAdContainer()
            loadAd(holder.absoluteAdapterPosition)
        }
    }
}
