/*
 * Packs many one-argument lambda bodies into one callable class. Each instance stores a case
 * number and up to three captured values, and invoke casts those values and its argument to the
 * types that case expects, then runs that case's body. Some cases only forward to functions in
 * other classes. Others do the work inline: collecting map points until a countdown reaches zero,
 * hit-testing link annotations, building legend rows, inserting ad slots into a news list, and
 * retrying state-flow updates with compareAndSet. The same slot holds a different kind of value
 * from case to case, so the constructor that fills the slots and the branch that reads them must
 * agree on their order.
 */
package androidx.compose.foundation

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.compose.animation.core.DispatchingFunction0
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.LiveDataAdapterKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.d
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import es.zenritec.airquality.presentation.viewmodel.AirQualityMapViewModel
import es.zenritec.airquality.presentation.viewmodel.AirQualityPoiViewModel
import es.zenritec.compare.presentation.CompareByDaysOrHoursViewModel
import es.zenritec.compare.presentation.model.PoiAndDayOrHourDisplayModel
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.model.DayHeightDomain
import es.zenritec.core.domain.model.HourHeightDomain
import es.zenritec.core.domain.model.MoonData
import es.zenritec.core.presentation.ads.model.AdsParamDisplayModel
import es.zenritec.core.presentation.model.LinkTextData
import es.zenritec.core.presentation.warnings.getWarningLevelColor
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.coretemp.presentation.model.WarningDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ActionImageInfoDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ActionInfoType
import es.zenritec.coretemp.presentation.model.display.common.EditorialContentDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.LegendTypeModel
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.model.map.MapPoiDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.customview.LegendItem
import es.zenritec.coretemp.presentation.view.customview.ShareWarningLayout
import es.zenritec.coretemp.presentation.view.feature.rating.RatingBottomSheetDialog
import es.zenritec.coretemp.presentation.viewmodel.RatingBottomSheetViewModel
import es.zenritec.editorialcontent.domain.model.EditorialContent
import es.zenritec.editorialcontent.presentation.model.EditorialContentType
import es.zenritec.editorialcontent.presentation.viewmodel.EditorialContentViewModel
import es.zenritec.maps.presentation.feature.detail.MapTypeViewModel
import es.zenritec.maps.presentation.feature.type.MapViewModel
import es.zenritec.maps.presentation.feature.type.PoiMapViewModel
import es.zenritec.personalization.presentation.model.SunriseSunsetDisplayModel
import es.zenritec.personalization.presentation.viewmodel.SunriseSunsetBoxViewModel
import es.zenritec.pollen.presentation.viewmodel.PollenMapViewModel
import java.time.ZonedDateTime
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Implements a plain (Any?) -> Any? function so one instance can be passed wherever a one-argument
 * callback is expected. The real argument and return types are recovered only by casts inside
 * invoke.
 */
class m : (Any?) -> Any? {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own branch, and any other value
     * falls through to the pollen map branch.
     */
    val caseIndex: Int
    /**
     * The three captured slots have no fixed meaning. Each branch decides which slot holds which
     * value, for example the category id in case 24 and the title in case 27.
     */
    val capturedFirst: Any?
    val capturedSecond: Any?
    val capturedThird: Any?

    constructor(viewModel: EditorialContentViewModel, startPageToLoad: Int?, categoryId: String?) {
        // Fixed to 24 because this constructor only serves the news list branch. That branch reads
        // the category id from the first slot, the view model from the second and the start page
        // from the third.
        this.caseIndex = 24
        this.capturedSecond = viewModel
        this.capturedThird = startPageToLoad
        this.capturedFirst = categoryId
    }

    // Runs the lambda body selected by caseIndex with the captured values.
    override fun invoke(p1: Any?): Any? {
        // If a slot or the argument has a different runtime type than the branch expects, the cast
        // throws ClassCastException. Most inline branches return Unit, forwarding branches return
        // whatever the target returns, and case 18 returns the result of onDispose.
        return when (this.caseIndex) {
            // Forwards the three captured values and the semantics receiver, in this order, to the
            // target function and returns its result unchanged.
            0 -> BasicTooltipKt.c(
                this.capturedFirst as String,
                this.capturedSecond as CoroutineScope,
                this.capturedThird as BasicTooltipState,
                p1 as SemanticsPropertyReceiver
            )
            // Cases 1 and 2 both forward to the staggered grid measure functions with a placement
            // scope. Note that the context and list swap slots between the two cases.
            1 -> LazyStaggeredGridMeasureKt.c(
                this.capturedFirst as List<*>,
                this.capturedSecond as LazyStaggeredGridMeasureContext,
                this.capturedThird as LazyLayoutMeasureScope,
                p1 as Placeable.PlacementScope
            )
            2 -> LazyStaggeredGridMeasureKt.a(
                this.capturedFirst as LazyStaggeredGridMeasureContext,
                this.capturedSecond as ArrayList<*>,
                this.capturedThird as LazyLayoutMeasureScope,
                p1 as Placeable.PlacementScope
            )
            // Cases 3 and 4 forward an Offset to selection-state functions. Case 3 captures two
            // function values, while case 4 captures two mutable long holders shared with the
            // caller.
            3 -> TextFieldSelectionState.k(
                this.capturedFirst as Function0<*>,
                this.capturedSecond as TextFieldSelectionState,
                this.capturedThird as Function0<*>,
                p1 as Offset
            )
            4 -> TextFieldSelectionState.a(
                this.capturedFirst as Ref.LongRef,
                this.capturedSecond as TextFieldSelectionState,
                this.capturedThird as Ref.LongRef,
                p1 as Offset
            )
            5 -> TextFieldSelectionState_androidKt.b(
                this.capturedFirst as TextFieldSelectionState,
                this.capturedSecond as CoroutineScope,
                this.capturedThird as Context,
                p1 as TextContextMenuBuilderScope
            )
            // Cases 6 through 13 are pure forwards. Each passes its three captured values and the
            // cast argument to the named function without inspecting them.
            6 -> LiveDataAdapterKt.a(
                this.capturedFirst as LiveData<*>,
                this.capturedSecond as LifecycleOwner,
                this.capturedThird as MutableState<*>,
                p1 as DisposableEffectScope
            )
            // The argument is passed on uncast, so this branch accepts a value of any type,
            // including null.
            7 -> Transformations.e(
                this.capturedFirst as Function1<*, *>,
                this.capturedSecond as Ref.ObjectRef<*>,
                this.capturedThird as MediatorLiveData<*>,
                p1
            )
            8 -> LifecycleEffectKt.c(
                this.capturedFirst as LifecycleOwner,
                this.capturedSecond as Lifecycle.Event,
                this.capturedThird as State<*>,
                p1 as DisposableEffectScope
            )
            9 -> LifecycleEffectKt.e(
                this.capturedFirst as LifecycleOwner,
                this.capturedSecond as LifecycleStartStopEffectScope,
                this.capturedThird as Function1<*, *>,
                p1 as DisposableEffectScope
            )
            10 -> LifecycleEffectKt.s(
                this.capturedFirst as LifecycleOwner,
                this.capturedSecond as LifecycleResumePauseEffectScope,
                this.capturedThird as Function1<*, *>,
                p1 as DisposableEffectScope
            )
            // The navigator itself travels in the first slot, so whoever builds this instance must
            // supply the same navigator the function is meant to act on.
            11 -> Navigator.b(
                this.capturedFirst as Navigator<*>,
                this.capturedSecond as NavOptions,
                this.capturedThird as Navigator.Extras,
                p1 as NavBackStackEntry
            )
            12 -> FragmentNavigator.e(
                this.capturedFirst as FragmentNavigator,
                this.capturedSecond as Fragment,
                this.capturedThird as NavBackStackEntry,
                p1 as LifecycleOwner
            )
            // Passes two strings, an argument array and the database on to the target function.
            // The array is forwarded as-is, not copied here.
            13 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.n(
                this.capturedFirst as String,
                this.capturedSecond as String,
                this.capturedThird as Array<Any?>,
                p1 as SupportSQLiteDatabase
            )
            // Collects map points until the shared counter runs out. The caller is expected to set
            // the counter to the number of points it will deliver before any callback fires.
            14 -> {
                val list = this.capturedFirst as MutableList<MapPoiDisplayModel>
                val pending = this.capturedSecond as AtomicInteger
                val viewModel = this.capturedThird as AirQualityMapViewModel
                list.add(p1 as MapPoiDisplayModel)
                // Only the call that brings the counter to exactly zero hands the list to
                // addNewPois. With a counter of 3, the first two calls only append, and the third
                // appends and publishes all three points. A counter that starts at 0 or below
                // never reaches zero by decrementing, so nothing is published.
                if (pending.decrementAndGet() == 0) {
                    PoiMapViewModel.addNewPois(viewModel, list)
                }
                Unit
            }
            // Same countdown as case 14, but uses a plain IntRef guarded by the list's monitor
            // instead of an atomic counter.
            15 -> {
                val list = this.capturedFirst as ArrayList<MapPoiDisplayModel>
                val pending = this.capturedSecond as Ref.IntRef
                val viewModel = this.capturedThird as AirQualityPoiViewModel
                val poi = p1 as MapPoiDisplayModel
                // Appending and decrementing happen under one lock. Two callers therefore cannot
                // both see zero, and the list is complete when it is handed over.
                synchronized(list) {
                    list.add(poi)
                    if (--pending.element == 0) {
                        PoiMapViewModel.addNewPois(viewModel, list)
                    }
                }
                Unit
            }
            // Maps the captured day data through the view model's day mapper, pairs it with the
            // point received as the argument, and delivers the pair to the captured callback.
            16 -> {
                val dayHeights = this.capturedFirst as Function1<PoiAndDayOrHourDisplayModel, Unit>
                val viewModel = this.capturedSecond as CompareByDaysOrHoursViewModel
                val day = (this.capturedThird as DayHeightDomain).day
                val shadowPoi = p1 as PoiDisplayModel
                // The mapped list is copied into a mutable list before it is wrapped, so the model
                // does not hold the mapper's own list instance.
                val wrapped = viewModel.dayCompareMapper.mapList(day).toMutableList()
                dayHeights.invoke(PoiAndDayOrHourDisplayModel(shadowPoi, wrapped))
                Unit
            }
            // Hour counterpart of case 16: the same flow, but using the hour mapper and the hour
            // data.
            17 -> {
                val hourHeights = this.capturedFirst as Function1<PoiAndDayOrHourDisplayModel, Unit>
                val viewModel = this.capturedSecond as CompareByDaysOrHoursViewModel
                val hour = (this.capturedThird as HourHeightDomain).hour
                val model = p1 as PoiDisplayModel
                val wrapped = viewModel.hourCompareMapper.mapList(hour).toMutableList()
                hourHeights.invoke(PoiAndDayOrHourDisplayModel(model, wrapped))
                Unit
            }
            // Registers a lifecycle observer on the owner currently held in the first state. The
            // observer is removed when the effect is disposed.
            18 -> {
                val lifecycleOwnerState = this.capturedFirst as State<*>
                val eventState = this.capturedSecond as State<*>
                val lastEvent = this.capturedThird as MutableState<*>
                val scope = p1 as DisposableEffectScope
                // The lifecycle is read once, when the effect runs. If the state later holds a
                // different owner, this observer stays on the old lifecycle until dispose.
                val lifecycle = (lifecycleOwnerState.value as LifecycleOwner).lifecycle
                val observer = d(eventState, lastEvent)
                lifecycle.addObserver(observer)
                // Removal uses the same observer and lifecycle captured above, so dispose undoes
                // exactly this registration.
                scope.onDispose {
                    lifecycle.removeObserver(observer)
                }
            }
            // Handles a tap on annotated text by translating the tap offset into a character
            // position and firing the click callback of each link annotated at that position.
            19 -> {
                val links = this.capturedFirst as List<LinkTextData>
                val layout = this.capturedSecond as MutableState<TextLayoutResult?>
                val text = this.capturedThird as AnnotatedString
                val offset = p1 as Offset
                // Before the first layout result is stored, the state is null and the tap is
                // ignored.
                val layoutValue = layout.value
                if (layoutValue != null) {
                    val pos = layoutValue.getOffsetForPosition(offset)
                    for (link in links) {
                        val tag = link.tag
                        // A link takes part only when it has both a tag and a url. A link missing
                        // either is skipped even if it has an onClick callback.
                        if (tag != null && link.url != null) {
                            // Only annotations covering the single tapped position are searched,
                            // and only the first match per tag is used. If several links'
                            // annotations overlap there, every one of those links fires.
                            val range = text.getStringAnnotations(tag, pos, pos).firstOrNull()
                            if (range != null) {
                                val onClick = link.onClick
                                if (onClick != null) {
                                    onClick.invoke(range)
                                }
                            }
                        }
                    }
                }
                Unit
            }
            20 -> {
                val legendType = this.capturedSecond as LegendTypeModel
                val windType = this.capturedFirst as String
                val unitSuffix = this.capturedThird as String
                val scope = p1 as LazyListScope
                // Pairs of string resource ids (title, description) for each legend type.
                val legendItems: List<Pair<Int, Int>> = when (legendType.ordinal) {
                    // The list is chosen by the enum's ordinal, not its constant. Reordering
                    // LegendTypeModel changes which list each type gets, and an ordinal above 14
                    // throws.
                    0, 13 -> listOf(
                        Pair(2132084728, 2132084729),
                        Pair(2132084727, 2132084737),
                        Pair(2132084736, 2132084725),
                        Pair(2132084733, 2132084725),
                        Pair(2132084734, 2132084725),
                        Pair(2132084735, 2132084725),
                        Pair(2132084730, 2132084726)
                    )
                    1, 2, 3 -> listOf(
                        Pair(2132084749, 2132084750),
                        Pair(2132084763, 2132084764),
                        Pair(2132084765, 2132084766),
                        Pair(2132084751, 2132084752),
                        Pair(2132084757, 2132084758),
                        Pair(2132084761, 2132084762)
                    )
                    4 -> listOf(
                        Pair(2132084749, 2132084750),
                        Pair(2132084765, 2132084756),
                        Pair(2132084751, 2132084753),
                        Pair(2132084757, 2132084754),
                        Pair(2132084761, 2132084755)
                    )
                    5 -> listOf(
                        Pair(2132084778, 2132084779),
                        Pair(2132084782, 2132084783),
                        Pair(2132084784, 2132084785),
                        Pair(2132084780, 2132084781),
                        Pair(2132084788, 2132084789),
                        Pair(2132084776, 2132084777)
                    )
                    6 -> listOf(
                        Pair(2132084717, 2132084718),
                        Pair(2132084711, 2132084712),
                        Pair(2132084721, 2132084722),
                        Pair(2132084719, 2132084720),
                        Pair(2132084713, 2132084714),
                        Pair(2132084715, 2132084716)
                    )
                    7, 11 -> listOf(
                        Pair(2132084791, 2132084792),
                        Pair(2132084799, 2132084709),
                        Pair(2132084793, 2132084707),
                        Pair(2132084795, 2132084708)
                    )
                    8 -> listOf(
                        Pair(2132084739, 2132084740),
                        Pair(2132084743, 2132084744),
                        Pair(2132084745, 2132084746),
                        Pair(2132084741, 2132084742)
                    )
                    // These two legend types produce an empty list, so no legend rows are emitted
                    // for them.
                    9, 10 -> emptyList()
                    12 -> listOf(
                        Pair(2132084769, 2132084770),
                        Pair(2132084771, 2132084710),
                        Pair(2132084767, 2132084710)
                    )
                    14 -> listOf(
                        Pair(2132084629, 2132083766),
                        Pair(2132084630, 2132083766),
                        Pair(2132084628, 2132083766)
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
                // Emits one lazy row per pair, in list order. Each row receives the legend type,
                // wind type and unit suffix shared by all rows.
                scope.itemsIndexed(legendItems) { _, item ->
                    LegendItem(item, legendType, windType, unitSuffix)
                }
                Unit
            }
            21 -> {
                val layout = this.capturedFirst as ShareWarningLayout
                val callback = this.capturedSecond as () -> Unit
                val warning = this.capturedThird as WarningDisplayModel
                val bitmap = p1 as Bitmap?
                if (bitmap != null) {
                    // The same view id is looked up in both branches. A received bitmap is shown
                    // tinted with the colour of the warning's severity, and a null bitmap falls
                    // back to a fixed drawable without tint.
                    val buttonView = layout.view.findViewById(2131428710) as ImageView
                    buttonView.setImageBitmap(bitmap)
                    buttonView.setColorFilter(warning.severity.getWarningLevelColor().toArgb())
                } else {
                    (layout.view.findViewById(2131428710) as ImageView)
                        .setImageDrawable(ContextCompat.getDrawable(layout.context, 2131231503))
                }
                // Runs after either branch, so the caller is notified whether or not a bitmap
                // arrived.
                callback.invoke()
                Unit
            }
            // Handles a rating choice. It first records an analytics event carrying the rating,
            // then passes the rating with the two captured strings to the view model.
            22 -> {
                val dialog = this.capturedSecond as RatingBottomSheetDialog
                val signature = this.capturedFirst as String?
                val versionName = this.capturedThird as String?
                val rating = p1 as Int
                val viewModel = dialog.getViewModel() as RatingBottomSheetViewModel
                val screenName = AnalyticsAppStructure.Rating.instance.screen.name
                // Tracking is done before onRate, so the event is recorded even if the view model
                // call later fails.
                dialog.trackDisplay(
                    EventTrackDisplayModel(
                        "post_score", "post_score", null, screenName, null, null, null, null,
                        "rating", null, "postScore", null, null, null, null, null, null, null, null, null, rating
                    )
                )
                (dialog.getViewModel() as RatingBottomSheetViewModel).onRate(rating, signature, versionName)
                Unit
            }
            // Updates the stored payload of the StructureDB row whose key and poi_info match the
            // captured strings, using the connection supplied as the argument.
            23 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("UPDATE StructureDB SET payload = ? WHERE `key` = ? AND poi_info = ?")
                // Bind positions are 1-based and follow the order of the placeholders in the
                // statement. The statement is closed in finally even when binding or stepping
                // throws.
                try {
                    statement.bindText(1, this.capturedFirst as String)
                    statement.bindText(2, this.capturedSecond as String)
                    statement.bindText(3, this.capturedThird as String)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            // Turns a fetched page of editorial content into the list shown on screen, with ad
            // slots placed between items and a loading row at the end, and hands it to the view
            // model.
            24 -> {
                val viewModel = this.capturedSecond as EditorialContentViewModel
                val startPageToLoad = this.capturedThird as Int?
                val categoryId = this.capturedFirst as String?

                viewModel.nextPage = 1
                val billingProvider = viewModel.billingProvider
                val contentMapper = viewModel.editorialContentDisplayMapper

                val inner = ArrayList<Any?>()
                // The argument must be a List, and a null argument fails the cast.
                for (item in p1 as List<*>) {
                    // Sponsored items are dropped only when billing is ready. Because of
                    // short-circuit evaluation, the cast to EditorialContent happens only in that
                    // case.
                    val skipSponsored = billingProvider.isBillingReady() && (item as EditorialContent).sponsor != null
                    if (!skipSponsored) {
                        inner.add(item)
                    }
                }

                // Mapping runs only on the items that survived the sponsor filter, so ad positions
                // count filtered items.
                val wrappedList = contentMapper.mapList(inner).toMutableList()
                val result = ArrayList<EditorialContentType>()
                // Ads are inserted at positions 1, 3, 5, ... unless billing says otherwise.
                var counter = 1
                wrappedList.forEachIndexed { index, item ->
                    val model = item as EditorialContentDisplayModel
                    // Each ad goes before the content item at the matching index. With five items
                    // and billing not ready, the result is item 0, ad 1, item 1, item 2, ad 2,
                    // item 3, item 4, then the loading row.
                    if (index == counter && !billingProvider.isBillingReady()) {
                        val mediaPosPrefix = viewModel.nextPage
                        // The position label uses the page counter: "multi_1" for the first ad,
                        // "multi_2" for the second, and "multi_scroll" from the third ad on.
                        val mediaPos = if (mediaPosPrefix < 3) "multi_$mediaPosPrefix" else "multi_scroll"
                        val sizes = listOf(250)
                        val pageStr = viewModel.nextPage.toString()
                        // A category id captured at creation takes precedence. The view model's
                        // selected category is used only when none was captured.
                        val path = "noticias/" + (if (categoryId == null) viewModel.selectedCategoryId else categoryId)
                        val ad = AdsParamDisplayModel(mediaPos, "news", sizes, pageStr, path)
                        result.add(EditorialContentType.Ad(ad))
                        counter += 2
                        viewModel.nextPage++
                    }
                    result.add(EditorialContentType.EditorialContent(model))
                }
                // The loading row is always added last, even when the list is otherwise empty.
                result.add(EditorialContentType.Loading)
                // The start page passed at creation, which may be null, is forwarded with the list
                // unchanged.
                viewModel.setContentList(result, startPageToLoad)
                Unit
            }
            // Switches the map screen to an error state whose retry action is built from the
            // captured view model and retry argument.
            25 -> {
                val viewModel = this.capturedFirst as MapTypeViewModel
                val mapType = this.capturedSecond as Pair<*, *>
                val retryArgument = this.capturedThird
                val screenFlow = viewModel.mutableScreenFlow
                // Lowercasing with the root locale keeps the path independent of the device
                // language; for example "Temperature" becomes "maps_map/temperature".
                val typeName = (mapType.second as String).lowercase(Locale.ROOT)
                val path = "maps_map/" + typeName
                // The retry action is a DispatchingFunction0 built with case 26, the view model
                // and the retry argument. Whatever runs on retry is decided by that class.
                val mapError = ActionInfoType.MapError(path, DispatchingFunction0(26, viewModel, retryArgument))
                // The error is published by replacing the screen flow's value, so collectors of
                // that flow receive it.
                screenFlow.value = ScreenFlowStatus.ErrorFlow.ErrorInfo(mapError, true)
                Unit
            }
            // Reacts to screen status changes. It acts only on error-info statuses and ignores
            // every other status.
            26 -> {
                val context = this.capturedFirst as Context
                val onActionClick = this.capturedSecond as ((ActionImageInfoDisplayModel?) -> Unit)?
                val actionInfo = this.capturedThird as MutableState<ActionImageInfoDisplayModel?>
                val status = p1 as ScreenFlowStatus
                // The state is updated before the callback runs, so the callback receives the
                // freshly converted display model. When no callback is given, only the state
                // changes.
                if (status is ScreenFlowStatus.ErrorFlow.ErrorInfo) {
                    actionInfo.value = status.actionInfoType.toDisplayModel(status, context)
                    if (onActionClick != null) {
                        onActionClick.invoke(actionInfo.value)
                    }
                }
                Unit
            }
            // Replaces the first entry of the POI pair with a new model built from the captured
            // title and URL, keeping the previous second entry.
            27 -> {
                val mapViewModel = this.capturedSecond as MapViewModel
                val title = this.capturedFirst as String
                val urlToReloadOrShow = this.capturedThird as String
                val uiState = mapViewModel.uiStateFlow
                // Retries until compareAndSet succeeds, so an update made concurrently by another
                // writer is re-read and preserved rather than overwritten.
                do {
                    val current = uiState.value
                    // The model is rebuilt on every attempt. It does not depend on the current
                    // state, so retries only redo that construction.
                    val newPoi = mapViewModel.mapPoiDisplayMapper.createPoiDisplayModel(title, urlToReloadOrShow, "", "", true)
                    val previousPoi = current.poisDisplayModel?.second
                    // If the current pair is null, the new pair's second entry is null.
                    val copy = current.copy(poisDisplayModel = Pair(newPoi, previousPoi))
                } while (!uiState.compareAndSet(current, copy))
                Unit
            }
            // Chooses the moon data entry to show and publishes its rise time, set time and
            // rounded duration to the sunrise and sunset box state.
            28 -> {
                val now = this.capturedFirst as ZonedDateTime?
                val date = this.capturedSecond as ZonedDateTime?
                val viewModel = this.capturedThird as SunriseSunsetBoxViewModel
                val moonData = p1 as List<MoonData>
                // Late in the day the moon data of the requested date is looked up instead of the first entry.
                val data: MoonData? =
                    if (now != null && now.hour == 23 && now.minute > 0 && date.isNotNull()) {
                        // Lookup by date applies only from 23:01 to 23:59 and only when a date was
                        // captured; at 23:00 exactly, the first entry is used. If no entry matches
                        // that date, the result is null.
                        moonData.firstOrNull { it.date.toLocalDate() == date?.toLocalDate() }
                    } else {
                        moonData.firstOrNull()
                    }
                // An empty list, or no match, gives null data. The published model then has null
                // rise, set and duration values.
                val uiState = viewModel.uiStateFlow
                // Same compareAndSet retry loop as case 27, so a concurrent writer's state is
                // re-read before the copy is made.
                do {
                    val current = uiState.value
                    val riseTime = data?.riseTime
                    val setTime = data?.setTime
                    val duration = data?.duration
                    // The duration is split on ":" into hours and minutes. An hour part that is
                    // not a number gives a null rounded value.
                    val parts = duration?.split(":")
                    val hourValue = parts?.get(0)?.toIntOrNull()
                    // Hours are rounded up when the minutes reach 30.
                    val roundedHour: String? = if (parts != null && hourValue != null) {
                        var hour: Int = hourValue
                        // A missing or non-numeric minute part counts as 0. So "10:45" becomes
                        // "11", "10:15" stays "10", and "10" stays "10".
                        val minutes = parts.getOrNull(1)?.toIntOrNull() ?: 0
                        if (minutes >= 30) {
                            hour++
                        }
                        hour.toString()
                    } else {
                        null
                    }
                    val model = WrapHelper.wrap(SunriseSunsetDisplayModel(riseTime, setTime, roundedHour))
                    // The copy's first positional argument is always false here, whatever the
                    // current state held.
                    val copy = current.copy(false, model)
                } while (!uiState.compareAndSet(current, copy))
                Unit
            }
            else -> {
                // Pollen map counterpart of case 14, using the same atomic countdown. It is
                // reached for every case number not listed above.
                val list = this.capturedFirst as MutableList<MapPoiDisplayModel>
                val pending = this.capturedSecond as AtomicInteger
                val viewModel = this.capturedThird as PollenMapViewModel
                list.add(p1 as MapPoiDisplayModel)
                if (pending.decrementAndGet() == 0) {
                    PoiMapViewModel.addNewPois(viewModel, list)
                }
                Unit
            }
        }
    }

    /**
     * General constructor for all cases. The argument order (first slot, case, second slot, third
     * slot) differs from the field order, so callers must follow this signature.
     */
    constructor(capturedFirst: Any?, caseIndex: Int, capturedSecond: Any?, capturedThird: Any?) {
        this.caseIndex = caseIndex
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
        this.capturedThird = capturedThird
    }

    /**
     * Variant taking the first and third slots as strings before the case number. It is used by
     * branches whose first and third values are text, such as cases 13, 22 and 23.
     */
    constructor(capturedFirst: String?, capturedThird: String?, caseIndex: Int, capturedSecond: Any?) {
        this.caseIndex = caseIndex
        this.capturedSecond = capturedSecond
        this.capturedFirst = capturedFirst
        this.capturedThird = capturedThird
    }
}
