/*
 * Fills a RecyclerView with a list of boxes, choosing one holder per box type and drawing each box
 * either from its own model or from data that arrives later. getItemViewType gives each box its
 * type's ordinal, onCreateViewHolder turns that ordinal back into a holder, and onBindViewHolder
 * fills it. The hours, days, news, moon and historic boxes share a mutable entry in onDemandData
 * with the load methods. A bind stores the box's position in that entry while it has no data; a
 * later load stores the data there and calls notifyItemChanged on that position, so the box is
 * bound again with content. startDelayLoading and scheduleLoading share a DelayHolderDisplayModel
 * so that a placeholder, once shown, stays for a minimum time.
 */
package es.zenritec.weatherapp.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.coretemp.presentation.adapter.holder.CtaGroupBoxHolder
import es.zenritec.coretemp.presentation.adapter.holder.LevelCtaHolder
import es.zenritec.coretemp.presentation.adapter.holder.LinkOutHolder
import es.zenritec.coretemp.presentation.adapter.holder.SimpleCtaHolder
import es.zenritec.coretemp.presentation.adapter.holder.SkiCtaGroupBoxHolder
import es.zenritec.coretemp.presentation.adapter.holder.SkiNearbyStationsHolder
import es.zenritec.coretemp.presentation.adapter.holder.SubscriptionHolder
import es.zenritec.coretemp.presentation.adapter.holder.TideBoxHolder
import es.zenritec.coretemp.presentation.adapter.holder.TodayBoxHolder
import es.zenritec.coretemp.presentation.adapter.holder.TutorialCtaHolder
import es.zenritec.coretemp.presentation.adapter.holder.ValueCtaHolder
import es.zenritec.coretemp.presentation.ads.AdCardView
import es.zenritec.coretemp.presentation.ads.AdCardViewHolder
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder
import es.zenritec.coretemp.presentation.compose.component.TideBox
import es.zenritec.coretemp.presentation.compose.component.TransparentScreen
import es.zenritec.coretemp.presentation.model.boxes.BoxConfiguration
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.core.presentation.model.boxes.EnumBoxDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.EditorialContentDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.HeightDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.editorialcontent.presentation.composable.EditorialContentItem
import es.zenritec.historic.presentation.HistoricHolder
import es.zenritec.historic.presentation.model.ObrivoMonthDisplayModel
import es.zenritec.moon.presentation.MoonBoxHolder
import es.zenritec.personalization.presentation.composable.PersonalizationGrid
import es.zenritec.weather.presentation.composable.DayWeatherItem
import es.zenritec.weather.presentation.composable.HourWeatherVerticalItem
import es.zenritec.weather.presentation.model.DayDisplayModel
import es.zenritec.weather.presentation.model.HourDisplayModel
import es.zenritec.moon.presentation.composable.MoonBox
import es.zenritec.weatherapp.presentation.adapter.holder.HomeTopBoxHolder
import es.zenritec.weatherapp.presentation.adapter.holder.HomeTopCtaBoxHolder
import es.zenritec.weatherapp.presentation.adapter.holder.HomeWeatherBoxHolder
import es.zenritec.weatherapp.presentation.adapter.holder.PersonalizationCtaHolder
import es.zenritec.weatherapp.presentation.adapter.holder.ReservoirCtaHolder
import es.zenritec.weatherapp.presentation.adapter.holder.ReservoirRegionCtaHolder
import es.zenritec.weatherapp.presentation.composable.PoiWeatherBox
import es.zenritec.weatherapp.presentation.model.DelayHolderDisplayModel
import es.zenritec.weatherapp.presentation.model.HomeOnDemandData
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import obrivo.ui.ObrivoCtaContent
import timber.log.Timber

/**
 * onDemandData is read by fixed string keys, and its values are changed in place by both binding
 * and the load methods. The map itself is never replaced. onAdPositionRequest asks the host to
 * load an ad for a given adapter position.
 */
class BoxDisplayModelAdapter(
    private val recyclerView: RecyclerView,
    internal var items: List<BoxDisplayModel>,
    private var reservoirKey: String,
    private val onHeaderClick: ((Any) -> Unit)?,
    private val onAdPositionRequest: ((position: Int) -> Unit)?,
    private val onDemandData: Map<String, Any>,
    private val onDataChanged: (() -> Unit)?,
    private val lifecycleOwner: LifecycleOwner,
    private val colorTriple: Triple<Int, Int, Int>,
    private val onItemClick: ((id: Any) -> Unit)?,
    private val onCtaClick: ((url: String) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * It is set by updateData. Every click lambda reads it with ?. when the click happens, so
     * holders created earlier still reach the latest configuration, and while it is null those
     * clicks do nothing.
     */
    var boxConfiguration: BoxConfiguration? = null
    /**
     * It is read only when a weather holder is created, so a later change does not reach holders
     * that already exist.
     */
    var reservoirRegionKey: String? = null
    /**
     * The page's place as (id, latitude, longitude), which the personalization boxes fetch for.
     */
    var ambientProvider: (() -> Triple<String, String?, String?>?)? = null
    /**
     * While true, binding an ad that already has a view also requests the next ad position that
     * has no view yet.
     */
    var replacingAds = false
    /**
     * Ad views keyed by adapter position. When a position has an entry, binding reuses the whole
     * map through bindAds instead of asking for a new ad.
     */
    var adViews: LinkedHashMap<Int, ViewGroup> = linkedMapOf()

    /**
     * The ordinal is the view type, so reordering EnumBoxDisplayModel changes which holder each
     * box gets. The branches in onCreateViewHolder must be kept in step with that order.
     */
    override fun getItemViewType(position: Int): Int =
        items[position].boxType.ordinal

    /**
     * viewType always comes from getItemViewType, so entries[viewType].ordinal equals viewType. A
     * viewType past the last enum entry fails on the entries lookup, and the else branch is
     * reached only by an enum entry beyond 23.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Branches are keyed by the ordinal of the EnumBoxDisplayModel entry
        return when (EnumBoxDisplayModel.entries[viewType].ordinal) {
            // The region key is fixed here at creation time. The third callback turns its argument
            // into a string for onCtaClick.
            0 -> HomeWeatherBoxHolder(
                ComposeView(parent.context),
                recyclerView,
                reservoirRegionKey.orEmpty(),
                { boxConfiguration?.onFavoriteClick?.invoke(it) },
                { },
                { onCtaClick?.invoke(it.toString()) }
            )
            // The inflated root must be a ConstraintLayout, or the cast throws ClassCastException.
            // The view is not attached, because attachToRoot is false and RecyclerView attaches
            // it.
            1 -> HomeTopBoxHolder(
                LayoutInflater.from(parent.context).inflate(
                    2131623989,
                    parent,
                    false
                ) as ConstraintLayout
            )
            // A generic holder holds no content of its own. The bind step sets it through
            // bindContent, so one holder class serves ordinals 2, 6, 7 and 10.
            2 -> ComposeViewHolder(
                ComposeView(parent.context),
                recyclerView
            )
            3 -> HomeTopCtaBoxHolder(
                LayoutInflater.from(parent.context).inflate(
                    2131623988,
                    parent,
                    false
                ) as ConstraintLayout
            )
            // The ad card is built from the parent. Its ad unit, sizes and position are set only
            // when it is bound.
            4 -> AdCardViewHolder(
                AdCardView(parent)
            )
            // Only the third value of colorTriple reaches the today box.
            5 -> TodayBoxHolder(
                ComposeView(parent.context),
                recyclerView,
                colorTriple.third
            )
            6 -> ComposeViewHolder(
                ComposeView(parent.context),
                recyclerView
            )
            7 -> ComposeViewHolder(
                ComposeView(parent.context),
                recyclerView
            )
            // This holder and the other CTA holders below forward the tapped url to onCtaClick.
            // While onCtaClick is null, those taps are dropped.
            8 -> CtaGroupBoxHolder(
                ComposeView(parent.context),
                recyclerView,
                { url: String -> onCtaClick?.invoke(url) }
            )
            9 -> MoonBoxHolder(
                ComposeView(parent.context),
                recyclerView
            )
            10 -> ComposeViewHolder(
                ComposeView(parent.context),
                recyclerView
            )
            11 -> SimpleCtaHolder(
                ComposeView(parent.context),
                recyclerView,
                { url: String -> onCtaClick?.invoke(url) }
            )
            12 -> TutorialCtaHolder(
                ComposeView(parent.context),
                recyclerView,
                { url: String -> onCtaClick?.invoke(url) }
            )
            13 -> LevelCtaHolder(
                ComposeView(parent.context),
                recyclerView,
                { url: String -> onCtaClick?.invoke(url) }
            )
            14 -> LinkOutHolder(
                ComposeView(parent.context),
                recyclerView,
                { url: String -> onCtaClick?.invoke(url) }
            )
            15 -> ValueCtaHolder(
                ComposeView(parent.context),
                recyclerView,
                { url: String -> onCtaClick?.invoke(url) }
            )
            16 -> SkiCtaGroupBoxHolder(
                ComposeView(parent.context),
                recyclerView,
                { url: String -> onCtaClick?.invoke(url) }
            )
            17 -> TideBoxHolder(
                ComposeView(parent.context),
                recyclerView,
                { url: String -> onCtaClick?.invoke(url) }
            )
            18 -> SubscriptionHolder(
                ComposeView(parent.context),
                recyclerView,
                { url: String -> onCtaClick?.invoke(url) }
            )
            // This holder is given no RecyclerView. Its content is set straight on its composeView
            // when it is bound.
            19 -> HistoricHolder(
                ComposeView(parent.context)
            )
            20 -> SkiNearbyStationsHolder(
                ComposeView(parent.context),
                recyclerView
            )
            21 -> PersonalizationCtaHolder(
                ComposeView(parent.context),
                recyclerView
            )
            22 -> ReservoirCtaHolder(
                ComposeView(parent.context),
                recyclerView
            )
            23 -> ReservoirRegionCtaHolder(
                ComposeView(parent.context),
                recyclerView
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun getItemCount(): Int =
        items.size

    /**
     * The item is looked up by holder.absoluteAdapterPosition rather than by the position
     * argument. Every holder is cast with as?, so a holder of the wrong class skips its binding
     * without failing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[holder.absoluteAdapterPosition]) {
            is BoxDisplayModel.HomeWeather -> {
                // A missing entry, or one of another type, becomes null through as?. In that case
                // nothing is recorded and the box is still bound.
                val data =
                    onDemandData["WEATHER_SEGMENTS_BOX_KEY"] as? HomeOnDemandData.WeatherSegmentsOnDemand

                data?.let {
                    // The checks run on every bind while no data has been stored. Each such bind
                    // records the position for a later notifyItemChanged and calls the viewed and
                    // item callbacks again.
                    if (data.infoData == null) {
                        data.index = holder.absoluteAdapterPosition
                        boxConfiguration?.onHomeSegmentsViewed?.invoke()
                        onItemClick?.invoke(item.id)
                    }
                }

                // The weather box draws from the box's own model, so it is bound whether or not
                // the segments have arrived.
                (holder as? HomeWeatherBoxHolder)?.bind(item)
            }
            is BoxDisplayModel.TopCtaList -> {
                (holder as? HomeTopCtaBoxHolder)?.apply {

                }
            }
            is BoxDisplayModel.WeatherPoi -> {
                // The place's card; its buttons reach the favourite and CTA callbacks, and its first
                // drawing hands the box's id to onItemClick.
                (holder as? ComposeViewHolder)?.bindContent {
                    TransparentScreen {
                        PoiWeatherBox(Modifier, item, null, { boxConfiguration?.onFavoriteClick?.invoke(it) }, { onCtaClick?.invoke(it.toString()) }) { id -> id?.let { onItemClick?.invoke(it) } }
                    }
                }
            }
            is BoxDisplayModel.Ad -> {
                (holder as? AdCardViewHolder)?.apply {
                    // adUnitId is set on the class, not on this holder, so all ad holders share it
                    // and the last bound ad's unit wins.
                    AdCardViewHolder.adUnitId = item.adUnit
                    // Only the heights of the box's sizes are passed to the holder.
                    adSizes = item.size.map { it.height }
                    adPosition = holder.absoluteAdapterPosition
                    // A view already stored for this position means the ad was loaded before, so
                    // the stored views are bound instead of asking for another ad.
                    if (adViews[holder.absoluteAdapterPosition] != null) {
                        Timber.tag("ADS_TEST").d("replaceCardView")
                        bindAds(adViews)
                        if (replacingAds) {
                            val startIdx = holder.absoluteAdapterPosition
                            // This finds the position of the next ad after this one. For example,
                            // with ads at 1 and 4 and startIdx 1, subList(2, size) finds the ad at
                            // index 2, and 2 + 2 gives 4. No later ad gives -1, which becomes
                            // null, as does the last position, whose subList is empty.
                            val nextAdIndex =
                                items.subList(startIdx + 1, items.size).indexOfFirst { it is BoxDisplayModel.Ad }
                                    .takeIf { it != -1 }?.plus(startIdx + 1)
                            nextAdIndex?.let {
                                // The next ad is asked for only if it has no view yet, so a loaded
                                // ad is not requested twice.
                                if (adViews[it] == null) {
                                    onAdPositionRequest?.invoke(it)
                                }
                            }
                        }
                    } else {
                        Timber.tag("ADS_TEST").d("loading ad")
                        // Until the host stores a view for this position, a default card is shown
                        // and the host is asked to load the ad here.
                        showDefaultCard()
                        onAdPositionRequest?.invoke(holder.absoluteAdapterPosition)
                        onItemClick?.invoke(item.id)
                    }
                }
            }
            is BoxDisplayModel.Today -> {
                (holder as? TodayBoxHolder)?.apply {
                }
            }
            is BoxDisplayModel.Hours -> {
                // The holder is stored in the entry on every bind, so the entry always refers to
                // the last holder bound for the hours box.
                val data = onDemandData["HOUR_BOX_KEY"] as? HomeOnDemandData.HourOnDemand

                data?.let { infoData ->
                    infoData.hourHolder = holder
                    if (infoData.infoData == null) {
                        infoData.index = holder.absoluteAdapterPosition
                        // This starts the timer that scheduleLoading reads. If data comes before
                        // beforeLoadingTime has passed, no placeholder window is kept; otherwise
                        // the window lasts minLoadingTime.
                        startDelayLoading(infoData.delayInfo, HourLoadingCallback(infoData))
                        boxConfiguration?.onHoursViewed?.invoke()
                        onItemClick?.invoke(item.id)
                    }
                }
                // The next hours, once loadHours has stored them, as the hours list draws its rows.
                (data?.infoData?.displayModel as? List<*>)?.let { hours ->
                    (holder as? ComposeViewHolder)?.bindContent {
                        // filterIsInstance drops any entry that is not an HourDisplayModel. If
                        // displayModel is not a List, nothing is bound and the holder keeps what
                        // it last showed.
                        TransparentScreen { Column { hours.filterIsInstance<HourDisplayModel>().forEach { HourWeatherVerticalItem(Modifier, it) } } }
                    }
                }
            }
            is BoxDisplayModel.Days -> {
                // This follows the same pattern as the hours box, with its own entry, timer and
                // viewed callback.
                val data = onDemandData["DAYS_BOX_KEY"] as? HomeOnDemandData.DayOnDemand

                data?.let { infoData ->
                    infoData.dayHolder = holder
                    if (infoData.infoData == null) {
                        infoData.index = holder.absoluteAdapterPosition
                        startDelayLoading(infoData.delayInfo, DayLoadingCallback(infoData))
                        boxConfiguration?.onDaysViewed?.invoke()
                        onItemClick?.invoke(item.id)
                    }
                }
                // The next days, once loadDays has stored them, as the days list draws its rows
                // (with the days list's 8dp side padding).
                (data?.infoData?.displayModel as? List<*>)?.let { days ->
                    (holder as? ComposeViewHolder)?.bindContent {
                        // Entries that are not DayDisplayModel are dropped. The last argument is
                        // passed as false to every row.
                        TransparentScreen { Column { days.filterIsInstance<DayDisplayModel>().forEach { DayWeatherItem(Modifier.padding(horizontal = 8.dp), it, false) } } }
                    }
                }
            }
            is BoxDisplayModel.CtaGroup -> {
                (holder as? CtaGroupBoxHolder)?.apply {
                }
            }
            is BoxDisplayModel.News -> {
                // The news box records its position and reports being viewed, but it starts no
                // delay timer, so a load shows its content as soon as it arrives.
                val data =
                    onDemandData["EDITORIAL_BOX_KEY"] as? HomeOnDemandData.EditorialOnDemand

                data?.let {
                    if (data.infoData == null) {
                        data.index = holder.absoluteAdapterPosition
                        boxConfiguration?.onNewsViewed?.invoke()
                        onItemClick?.invoke(item.id)
                    }
                }
                // The latest news, once loaded, as the news list draws them: a tap opens the
                // article, the card's share button shares it (in the app's theme, as the hours and
                // days rows: its texts take the theme's dark type).
                (data?.infoData?.displayModel as? List<*>)?.let { news ->
                    (holder as? ComposeViewHolder)?.bindContent {
                        TransparentScreen {
                            Column {
                                // At most two items are drawn. With five news loaded, only the
                                // first two appear.
                                news.filterIsInstance<EditorialContentDisplayModel>().take(2).forEach {
                                    EditorialContentItem(Modifier, it, { text -> boxConfiguration?.onShareContentAction?.invoke(text) }) { model ->
                                        boxConfiguration?.onEditorialContentAction?.invoke(model)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            is BoxDisplayModel.SimpleCta -> {
                (holder as? SimpleCtaHolder)?.apply {
                }
            }
            is BoxDisplayModel.LevelCta -> {
                (holder as? LevelCtaHolder)?.apply {
                }
            }
            is BoxDisplayModel.Moon -> {
                // The box is bound on every call, with or without data. The first argument tells
                // MoonBox whether the data has arrived, and an empty WrapDisplayModel stands in
                // until it has.
                val data = onDemandData["MOON_BOX_KEY"] as? HomeOnDemandData.MoonOnDemand

                data?.let {
                    if (data.infoData == null) {
                        data.index = holder.absoluteAdapterPosition
                        boxConfiguration?.onMoonViewed?.invoke()
                        onItemClick?.invoke(item.id)
                    }
                }
                // The box shows its placeholders until loadMoon has stored the days (in the app's
                // theme, as the other boxes: its type and colours).
                (holder as? MoonBoxHolder)?.bindContent {
                    TransparentScreen { MoonBox(data?.infoData != null, data?.infoData ?: WrapDisplayModel(null, null), {}) }
                }
            }
            is BoxDisplayModel.HistoricCta -> {
                // The historic box records its position and reports being viewed, but it starts no
                // delay timer.
                val data = onDemandData["OBRIVO_BOX_KEY"] as? HomeOnDemandData.HistoricOnDemand

                data?.let {
                    if (data.infoData == null) {
                        data.index = holder.absoluteAdapterPosition
                        boxConfiguration?.onHistoricViewed?.invoke()
                        onItemClick?.invoke(item.id)
                    }
                }
                // The box shows its placeholders until loadHistoric has stored the month.
                (holder as? HistoricHolder)?.composeView?.setContent {
                    // The as? check covers only WrapDisplayModel, because the type argument is
                    // erased, so any wrapped model passes the check. Without data, null is passed.
                    // The value ObrivoCtaContent returns is itself invoked.
                    ObrivoCtaContent(data?.infoData as? WrapDisplayModel<ObrivoMonthDisplayModel>, { boxConfiguration?.onOpenMoreHistoricClick?.invoke() }, 0)()
                }
            }
            is BoxDisplayModel.TidesBox -> {
                // Its button hands on whether a tide falls today (as BoxEventListener's tide case does).
                (holder as? TideBoxHolder)?.bindContent {
                    // Item taps pass the box's value straight to onItemClick.
                    TransparentScreen { TideBox(Modifier, item, { boxConfiguration?.onTideButtonClick?.invoke(it) }, { onItemClick?.invoke(it) }, null) }
                }
            }
            is BoxDisplayModel.LinkOut -> {
                (holder as? LinkOutHolder)?.apply {
                }
            }
            is BoxDisplayModel.TutorialCta -> {
                (holder as? TutorialCtaHolder)?.apply {
                }
            }
            is BoxDisplayModel.ValueCta -> {
                (holder as? ValueCtaHolder)?.apply {
                }
            }
            is BoxDisplayModel.SkiCtaGroup -> {
                (holder as? SkiCtaGroupBoxHolder)?.apply {
                }
            }
            is BoxDisplayModel.Subscription -> {
                (holder as? SubscriptionHolder)?.apply {
                }
            }
            is BoxDisplayModel.Personalization -> {
                (holder as? PersonalizationCtaHolder)?.bindContent {
                    // The provider is read each time the grid is composed. A null provider, or a
                    // provider that returns null, gives the grid null for the place.
                    PersonalizationGrid(item.items, ambientProvider?.invoke())
                }
            }
            is BoxDisplayModel.ReservoirBox -> {
                (holder as? ReservoirCtaHolder)?.bindContent(
                    key = reservoirKey,
                    onCtaClick = {
                        onItemClick?.invoke(item.id)
                    }
                )
            }
            is BoxDisplayModel.ReservoirRegionBox -> {
                (holder as? ReservoirRegionCtaHolder)?.bindContent(
                    key = reservoirKey,
                    onCtaClick = {
                        onItemClick?.invoke(item.id)
                    },
                    onDataChanged = {
                        onDataChanged?.invoke()
                    },
                    // The region the box's button names opens its reservoirs.
                    url = { boxConfiguration?.onShowRegionReservoirAction?.invoke(it) }
                )
            }
            is BoxDisplayModel.DebugBox -> {
            }
        }
    }

    /**
     * key defaults to the stored reservoirKey, read at call time. For example, with a stored key
     * "A", a call with "B" stores "B" and fires onDataChanged. Passing null keeps "A", but because
     * null never equals it, onDataChanged still fires.
     */
    fun updateData(
        updatedData: List<BoxDisplayModel>,
        configuration: BoxConfiguration,
        key: String? = reservoirKey,
        isForeCastCtaHidden:Boolean=false,
        onDone: (() -> Unit)? = null
    ) {
        // List equality compares element by element. An equal list without the forcing flag
        // changes nothing, and onDone is then not called either.
        if (items != updatedData || isForeCastCtaHidden) {
            val isSameReservoirKey = reservoirKey == key
            if (key != null) reservoirKey = key
            // The configuration of this version has no forecast-expanded flag: the flag only
            // forces the refresh.
            boxConfiguration = configuration
            items = updatedData
            // The key is compared with the last stored reservoirKey. The
            // default argument therefore never triggers onDataChanged.
            if (isSameReservoirKey.not()) onDataChanged?.invoke()
            // Every box is bound again. Positions already stored in the on-demand entries stay as
            // they were until those boxes are bound again without data.
            notifyDataSetChanged()
            // onDone runs after the items are swapped and the change is announced, but before the
            // list has been laid out again.
            onDone?.invoke()
        }
    }

    /**
     * The loaded month goes through scheduleLoading, so if the placeholder window is running,
     * storing it and redrawing wait until the window ends.
     */
    fun loadHistoric(holder: WrapDisplayModel<*>?) {
        val data = onDemandData["OBRIVO_BOX_KEY"] as? HomeOnDemandData.HistoricOnDemand

        data?.let { infoData ->
            scheduleLoading(data.delayInfo) {
                infoData.infoData = holder
                // If the box was never bound without data, there is no stored position. The data
                // is still kept and appears when the box is next bound.
                infoData.index?.let { notifyItemChanged(it) }
            }
        }
    }

    fun loadDays(wrapData: WrapDisplayModel<*>?) {
        // Any exception from the lookup or the scheduling is sent to Crashlytics and not thrown on
        // to the caller.
        try {
            val data = onDemandData["DAYS_BOX_KEY"] as? HomeOnDemandData.DayOnDemand

            data?.let { infoData ->
                scheduleLoading(data.delayInfo) {
                    infoData.infoData = wrapData
                    infoData.index?.let { notifyItemChanged(it) }
                }
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

    private class DayLoadingCallback(
        private val dayOnDemand: HomeOnDemandData.DayOnDemand,
    ) : () -> Unit {
        override fun invoke() {
            // The days holder of this version has no pager to bind.
        }
    }

    /**
     * Unlike the other loads, the stored action is a HourOnDemandRefresher, which also calls
     * onDataChanged after redrawing the hours box.
     */
    fun loadHours(holder: WrapDisplayModel<*>?) {
        val data = onDemandData["HOUR_BOX_KEY"] as? HomeOnDemandData.HourOnDemand

        data?.let { infoData ->
            scheduleLoading(infoData.delayInfo, HourOnDemandRefresher(holder, this, infoData))
        }
    }

    private class HourLoadingCallback(
        private val hourOnDemand: HomeOnDemandData.HourOnDemand,
    ) : () -> Unit {
        override fun invoke() {
            // The hours holder of this version has no pager to bind.
        }
    }

    /**
     * The moon data is stored and its box redrawn, now or once the moon box's placeholder window
     * has ended.
     */
    fun loadMoon(holder: WrapDisplayModel<*>?) {
        val data = onDemandData["MOON_BOX_KEY"] as? HomeOnDemandData.MoonOnDemand

        data?.let { infoData ->
            scheduleLoading(data.delayInfo) {
                infoData.infoData = holder
                infoData.index?.let { notifyItemChanged(it) }
            }
        }
    }

    /**
     * The editorial box starts no delay timer, so unless another caller has set isMandatoryTime on
     * this entry, the news are stored and drawn at once.
     */
    fun loadEditorial(holder: WrapDisplayModel<*>?) {
        val data = onDemandData["EDITORIAL_BOX_KEY"] as? HomeOnDemandData.EditorialOnDemand

        data?.let { infoData ->
            scheduleLoading(data.delayInfo) {
                infoData.infoData = holder
                infoData.index?.let { notifyItemChanged(it) }
            }
        }
    }

    /**
     * This follows the same store-and-redraw pattern, under the ski stations key.
     */
    fun loadSkiStations(holder: WrapDisplayModel<*>?) {
        val data = onDemandData["SKI_NEARBY_STATIONS_KEY"] as? HomeOnDemandData.SkiNearbyStationsOnDemand

        data?.let { infoData ->
            scheduleLoading(data.delayInfo) {
                infoData.infoData = holder
                infoData.index?.let { notifyItemChanged(it) }
            }
        }
    }

    companion object {
        /**
         * Each call launches its own coroutine on the main dispatcher. Together with
         * scheduleLoading, the timing works like this, with beforeLoadingTime 300 and
         * minLoadingTime 1000: data at 100 is drawn at 100 and the timer only resets the flag;
         * data at 500 waits for the window and is drawn at 1300; data at 2000 is drawn at once.
         */
        private fun startDelayLoading(params: DelayHolderDisplayModel, onContentLoading: () -> Unit) {
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                delay(params.beforeLoadingTime)
                // A true flag means scheduleLoading has already run the action during the first
                // wait, so no placeholder is shown.
                if (params.isInfoLoaded.get()) {
                    params.isInfoLoaded.set(false)
                } else {
                    // While this flag is set, scheduleLoading only stores its action. The action
                    // is then run here once minLoadingTime has passed.
                    params.isMandatoryTime.set(true)
                    onContentLoading.invoke()
                    delay(params.minLoadingTime)
                    params.isMandatoryTime.set(false)
                    params.action?.invoke()
                    // The flag is cleared so that the next bind's timer starts from "not loaded".
                    params.isInfoLoaded.set(false)
                }
            }
        }

        // Runs the loaded action now, or defers it until the minimum loading time has passed
        private fun scheduleLoading(params: DelayHolderDisplayModel, onInfoLoaded: () -> Unit) {
            // The flag tells a waiting startDelayLoading that the data has come. The action is
            // replaced on every call, so only the latest load runs when a window ends.
            params.also {
                it.isInfoLoaded.set(true)
                it.action = {
                    onInfoLoaded.invoke()
                }

                if (params.isMandatoryTime.get().not()) {
                    it.action?.invoke()
                }
            }
        }

        private fun isSameFirstItem(oldList: List<HeightDisplayModel>?, updatedList: List<HeightDisplayModel>): Boolean =
            oldList != null && oldList.size == updatedList.size && oldList.firstOrNull()?.stationId == updatedList.firstOrNull()?.stationId
    }

    /**
     * A nested class can reach the adapter's private onDataChanged. The refresher stores the
     * hours, redraws the box at its stored position, if any, and then tells the host that the data
     * changed.
     */
    private class HourOnDemandRefresher(
        private val hourHolder: WrapDisplayModel<*>?,
        private val adapter: BoxDisplayModelAdapter,
        private val hourOnDemand: HomeOnDemandData.HourOnDemand,
    ) : () -> Unit {
        override fun invoke() {
            hourOnDemand.infoData = hourHolder
            hourOnDemand.index?.let { adapter.notifyItemChanged(it) }
            adapter.onDataChanged?.invoke()
        }
    }
}
