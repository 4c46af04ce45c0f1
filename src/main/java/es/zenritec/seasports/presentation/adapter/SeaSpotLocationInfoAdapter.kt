/*
 * Binds MarineDisplayModel rows into coastal point item views and also serves as the
 * StickyListener that finds and draws the header a row belongs to. Each row's isHeader flag drives
 * both paths: onBindViewHolder shows or hides the inline header, while the sticky methods walk
 * back to the nearest header and fill a reused item view with its title only. The kind string
 * picks which forecast values fill the two text rows, and the optional width fixes each column's
 * width.
 */
package es.zenritec.seasports.presentation.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.presentation.extensions.resolveThemeAttribute
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.loadImageResource
import es.zenritec.coretemp.presentation.extensions.makeInvisible
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.model.customview.MarineDisplayModel
import es.zenritec.coretemp.presentation.view.customview.StickyListener
import es.zenritec.seasports.R
import es.zenritec.seasports.databinding.ItemCoastalPoiBinding

class SeaSpotLocationInfoAdapter(
    private val width: Int?,
    private val kind: String,
    private val list: List<MarineDisplayModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyListener {

    // Walks back to the nearest header at or before the position; 0 if none.
    override fun getHeaderTypeForPosition(position: Int): Int {
        var headerPosition = position
        // Position 0 is never tested because it is the fallback anyway, so a list whose first row
        // is not a header still reports 0.
        while (headerPosition > 0) {
            if (this.isStickyHeaderPosition(headerPosition)) {
                return headerPosition
            }
            headerPosition--
        }
        return 0
    }

    override fun getStickyHeaderCount(): Int {
        return R.layout.item_coastal_poi
    }

    override fun isStickyHeaderPosition(position: Int): Boolean {
        return list[position].isHeader
    }

    override fun getHeaderPosition(view: View?): Int? {
        // Returns the header title's measured width plus 16, or 0 when the view or its title is
        // missing; for example, a title measured at 84 gives 100.
        return view?.findViewById<TextView>(R.id.headerTitle)?.let {
            it.measuredWidth + 16
        } ?: 0
    }

    // The sticky header reuses the item layout, so its data cells are hidden.
    override fun bindStickyHeader(position: Int, view: View) {
        view.findViewById<TextView>(R.id.headerTitle)?.text = list[position].title
        view.findViewById<ConstraintLayout>(R.id.container)?.hide()
    }

    override fun getItemCount(): Int { return list.size }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemCoastalPoiViewHolder(
            binding = ItemCoastalPoiBinding.inflate(
                /* inflater = */
                LayoutInflater.from(parent.context),
                /* parent = */
                parent,
                /* attachToParent = */
                false
            ),
            viewName = this.kind,
            width = this.width
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemCoastalPoiViewHolder

        // Indexes by absoluteAdapterPosition rather than the position argument, and the same value
        // decides whether the row is the first or last of the list.
        val item = list[itemHolder.absoluteAdapterPosition]
        val first = itemHolder.absoluteAdapterPosition == 0
        // For a single-row list first and last are both true, so every card gets all four corners
        // rounded.
        val last = itemHolder.absoluteAdapterPosition == list.size - 1

        val wind = item.wind
        val groundSwell = item.groundSwell
        val windWaves = item.windWaves
        val total = item.totals

        itemHolder.binding.run {
            contentContainer.show()

            itemHolder.width?.run {
                contentContainer.layoutParams.width = this
            }

            // Only header rows show their title inline; all other rows make the header area
            // invisible.
            if (item.isHeader) {
                headerContainer.show()
                headerTitle.text = item.title
            } else {
                headerContainer.makeInvisible()
            }

            dateText.text = item.date

            // With kind wind_waves the top pair is the wind title and gust and the bottom pair the
            // total height and period; any other kind shows wind waves on top and ground swell
            // below.
            if (itemHolder.viewName == "wind_waves") {
                topText.text = wind.title
                subText.text = item.gust
                wind.direction?.run {
                    topIcon.loadImageResource(this.value)
                }
                heightText.text = total.height
                periodText.text = total.period
                total.direction?.run {
                    bottomIcon.loadImageResource(this.value)
                }
            } else {
                topText.text = windWaves.height
                subText.text = windWaves.period
                windWaves.direction?.run {
                    topIcon.loadImageResource(this.value)
                }
                heightText.text = groundSwell.height
                periodText.text = groundSwell.period
                groundSwell.direction?.run {
                    bottomIcon.loadImageResource(this.value)
                }
            }

            // One tint resolved from a theme attribute is applied to both direction icons.
            ColorStateList.valueOf(
                topIcon.context.resolveThemeAttribute(2130968917)
            )
                .run {
                    topIcon.imageTintList = this
                    bottomIcon.imageTintList = this
                }

            // Each card gets corners of 20 only on the side where the list begins or ends; for
            // example, in a five-row list row 0 rounds its left corners, row 4 its right, and rows
            // 1 to 3 stay square.
            ItemCoastalPoiViewHolder.setCardPadding(cardWind, first, last)

            ItemCoastalPoiViewHolder.setCardPadding(cardRain, first, last)

            ItemCoastalPoiViewHolder.setCardPadding(cardIcon, first, last)

            ItemCoastalPoiViewHolder.setCardPadding(cardTemp, first, last)

            ItemCoastalPoiViewHolder.setCardPadding(cardTemp2, first, last)

            ItemCoastalPoiViewHolder.setCardPadding(cardSeaTemp, first, last)

            ItemCoastalPoiViewHolder.setCardPadding(cardIcon2, first, last)

        }
    }
}
