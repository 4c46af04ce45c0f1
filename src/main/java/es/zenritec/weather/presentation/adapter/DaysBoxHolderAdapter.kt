/*
 * Feeds a RecyclerView of day rows, a title header and ad cards from the data list. Assigning data
 * runs DaysObservableProperty, which passes the old and new lists with DaysDiffCallback to
 * AutoUpdatableAdapter.notifyChanges. Each item's type picks the holder in onCreateViewHolder:
 * types 1 and 2 get a ComposeViewHolder and any other type gets an AdCardViewHolder.
 * onBindViewHolder then fills that holder with a Compose lambda or with ad settings.
 */
package es.zenritec.weather.presentation.adapter

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.coretemp.presentation.ads.AdCardView
import es.zenritec.coretemp.presentation.ads.AdCardViewHolder
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder
import es.zenritec.coretemp.presentation.extensions.setMargins
import es.zenritec.coretemp.presentation.helpers.AutoUpdatableAdapter
import es.zenritec.search.presentation.WeatherBoxClickHandler
import es.zenritec.weather.R
import es.zenritec.weather.presentation.model.DaysInfoDisplayModel

class DaysBoxHolderAdapter(
    private val parentView: View,
    private val navigator: WeatherBoxClickHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AutoUpdatableAdapter {
    /**
     * These view type values are matched against each item's type. The unchecked casts to
     * ComposeViewHolder in onBindViewHolder need Day and TitleSection items to carry one of these
     * two values.
     */
    private val DATE =1;  //1 day
    private val TITLE_SECTION = 2; //2 title header section

    var data: List<DaysInfoDisplayModel> by DaysObservableProperty(arrayListOf(), this)

    private val mAdIds = LinkedHashMap<Int, String>()

    init {
        // Stable ids are turned on, and getItemId makes each id just the row's position.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)  {
        val item = data[holder.absoluteAdapterPosition]
        when(item) {
            is DaysInfoDisplayModel.Day -> (holder as ComposeViewHolder).bindContent {
                DaysBoxComposeLambda(
                    model = item,
                    navigator = navigator
                )
            }

            is DaysInfoDisplayModel.TitleSection -> (holder as ComposeViewHolder).bindContent {
                TitleComposeLambda(
                    navigator = navigator
                )
            }

            is DaysInfoDisplayModel.Ad -> (holder as? AdCardViewHolder)?.apply {
                val margin = itemView.context.resources.getDimension(R.dimen.default_margin).toInt()
                itemView.setMargins(margin, margin, 12)
                this.setAdSizes(item.ads.size)
                this.setAdUnitId(item.ads.adUnit)
                this.adPosition = (holder as AdCardViewHolder).absoluteAdapterPosition
            }
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int {
        return data[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            DATE, TITLE_SECTION ->
                ComposeViewHolder(
                    view = ComposeView(parent.context),
                    parentView = parentView
                )
            else ->
                AdCardViewHolder(
                    adCardView = AdCardView(parent)
                )
        }
    }
}
