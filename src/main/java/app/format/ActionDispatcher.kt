/*
 * Packs many small, unrelated one-argument callbacks into a single Function1 class. Each instance
 * pairs a captured receiver with an integer tag fixed at construction. invoke selects the branch
 * for that tag, casts the receiver and the argument to the types that branch expects, and then
 * either forwards to a static helper or runs a short inline body. Early tags forward to Compose,
 * Room, Navigation and WorkManager helpers. Later tags handle app screens such as the bottom menu,
 * drag-to-reorder lists, the rating sheet and the tutorial.
 */
package app.format

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.contextmenu.ContextMenuGestures_androidKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.g
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.datastore.core.CorruptionException
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import androidx.room.CoroutinesRoom
import androidx.room.DatabaseConfiguration
import androidx.room.RoomConnectionManager
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.WorkQuery
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.StatusRunnable

import coil.disk.DiskLruCache

import com.google.android.gms.maps.model.Marker
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.sessions.SessionData
import com.google.firebase.sessions.SessionDataSerializer
import com.google.gson.internal.c
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MarkerNode

import es.zenritec.core.domain.model.MenuItem
import es.zenritec.coretemp.databinding.AnimatedTabBarLayoutBinding
import es.zenritec.coretemp.databinding.FullDualOptionDialogLayoutBinding
import es.zenritec.coretemp.databinding.MenuItemViewLayoutBinding
import es.zenritec.coretemp.domain.interactor.GetBottomMenuItemsUseCase
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.showWithNoSwipe
import es.zenritec.coretemp.presentation.helpers.DragDropListState
import es.zenritec.coretemp.presentation.model.AirQualityLevel
import es.zenritec.coretemp.presentation.model.display.common.FullScreenIncentive
import es.zenritec.coretemp.presentation.view.customview.MenuItemView
import es.zenritec.coretemp.presentation.view.feature.filter.FilterLayerHandler
import es.zenritec.coretemp.presentation.view.feature.filter.FilterLayerHandlerItemsDefault3
import es.zenritec.coretemp.presentation.view.feature.filter.FilterLayerHandlerItemsDefault4
import es.zenritec.coretemp.presentation.view.feature.incentive.IncentiveAdapter
import es.zenritec.coretemp.presentation.view.feature.rating.RatingBottomSheetDialog
import es.zenritec.coretemp.presentation.view.feature.tutorial.TutorialFragment
import es.zenritec.coretemp.presentation.viewmodel.RatingBottomSheetViewModel
import es.zenritec.maps.data.MapRepository
import es.zenritec.storage.data.model.MapLayerDB
import es.zenritec.favorite.presentation.AddFavoriteCallback
import app.dispatch.CallbackDispatcher

import java.util.Locale
import java.util.UUID
import java.util.concurrent.Callable

/** Runs one of several small callbacks, chosen by [tag], against [receiver]. */
class ActionDispatcher(val receiver: Any?, val tag: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts the receiver and p to the types its tag expects. A receiver of another
     * type therefore fails with a ClassCastException at the cast, and a null p fails wherever the
     * target type is non-null. Side-effect branches yield Unit so that every tag returns a value.
     * Any tag outside 0 to 28, negatives included, falls to the final branch, which maps
     * MapLayerDB rows through the repository's layerDbMapper.
     */
    override fun invoke(p: Any?): Any? = when (tag) {
        // Tags 0 to 13 add no logic of their own: they pass the cast receiver first and p second
        // to the named static helper and return its result unchanged.
        0 -> ReceiveContentNode.a(receiver as ReceiveContentNode, p as DragAndDropEvent)
        1 -> ContextMenuGestures_androidKt.a(receiver as ContextMenuState, p as Offset)
        2 -> LazyStaggeredGridIntervalContent.c(receiver as StaggeredGridItemSpan, p as Int?)
        3 -> LazyStaggeredGridState.c(receiver as LazyStaggeredGridState, p as Float?)
        4 -> SnapshotStateObserver.c(receiver as SnapshotStateObserver, p)
        5 -> PlatformFontVariationSettings_androidKt.a(receiver as Density, p as FontVariation.Setting)
        6 -> FragmentNavigator.i(receiver as FragmentNavigator, p as NavBackStackEntry)
        7 -> CoroutinesRoom.Companion.a(receiver as Callable<*>, p as SQLiteConnection)
        8 -> RoomConnectionManager.a(receiver as RoomConnectionManager, p as SupportSQLiteDatabase)
        9 -> RoomDatabase.c(receiver as RoomDatabase, p as DatabaseConfiguration)
        10 -> RoomSQLiteQuery.b(receiver as RoomSQLiteQuery, p as SQLiteStatement)
        11 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.l(receiver as Locale, p as SupportSQLiteDatabase)
        // Tags 12 and 13 both take a WorkDatabase as p and differ only in the receiver passed with
        // it, a UUID or a WorkQuery.
        12 -> StatusRunnable.f(receiver as UUID, p as WorkDatabase)
        13 -> StatusRunnable.c(receiver as WorkQuery, p as WorkDatabase)
        // Sets the cache's k field to true; the branch returns Unit rather than the cache.
        14 -> {
            (receiver as DiskLruCache).k = true
            Unit
        }
        // Instead of rethrowing, logs the CorruptionException at warning level and returns a
        // replacement SessionData whose second and third arguments are null.
        15 -> (receiver as SessionDataSerializer).let { serializer ->
            Log.w("FirebaseSessions", "CorruptionException in session data DataStore", p as CorruptionException)
            SessionData(serializer.a.a(null), null, null)
        }
        // Returns the first MarkerNode in the applier's d whose b equals the given marker, or null
        // when none matches; nodes of other types fail the is check and are skipped.
        16 -> (p as Marker).let { marker ->
            (receiver as MapApplier).d.find { it is MarkerNode && it.b == marker } as MarkerNode?
        }
        // Yields a Boolean that is true when p equals the receiver level under AirQualityLevel's
        // equals.
        17 -> (p as AirQualityLevel) == (receiver as AirQualityLevel)
        18 -> (receiver as GetBottomMenuItemsUseCase).run {
            val itemsMap = (p as List<MenuItem>).toMutableList()
            // Index 2 is only used when the list has at least two items, so add never goes past
            // the end. For example, [A, B, C] becomes [A, B, new, C], [A, B] becomes [A, B, new],
            // and lists of zero or one item come back unchanged. The cast to List<MenuItem> is
            // unchecked.
            if (itemsMap.size > 1) itemsMap.add(2, MenuItem("", "", g.p(deepLinkScheme, "home")))
            itemsMap.toList()
        }
        19 -> {
            val tapOffset = p as Offset
            (receiver as DragDropListState).run {
                // Picks the first visible item whose span from offset to offset plus size, both
                // ends included, contains the tap's y truncated to Int. For an item at offset 100
                // with size 50, a tap at y 150.7 gives 150 and matches. A y on a shared edge
                // matches the earlier item in visibleItemsInfo. When nothing matches, draggedIndex
                // and draggedItem keep their previous values.
                listState.layoutInfo.visibleItemsInfo.firstOrNull { item ->
                    (tapOffset.y.toInt() in (item.offset..(item.offset + item.size)))
                }?.also {
                    draggedIndex.intValue = it.index
                    draggedItem.value = it
                }
            }
            Unit
        }
        // toInt truncates toward zero, so 12.9 gives an x of 12 and -3.7 gives -3; y is always 0.
        20 -> IntOffset((receiver as MutableFloatState).floatValue.toInt(), 0)
        // Here the Bundle is the argument and the Uri is the captured receiver, stored under
        // KEY_INITIAL_FRAGMENT.
        21 -> Unit.apply { (p as Bundle).putParcelable("KEY_INITIAL_FRAGMENT", receiver as Uri) }
        // Moves the indicator left by p pixels, or right when p is negative.
        22 -> Unit.apply { (receiver as AnimatedTabBarLayoutBinding).indicator.x -= p as Int }
        23 -> Unit.apply { (receiver as MenuItemView).binding.viewHighlight.background = p as Drawable }
        // Tags 23 and 24 set the same highlight background, one reached through MenuItemView's
        // binding and one on a binding passed in directly.
        24 -> Unit.apply { (receiver as MenuItemViewLayoutBinding).viewHighlight.background = p as Drawable }
        // Declares one lazy item per layer with no key. FilterLayerHandlerItemsDefault3 supplies
        // the content type, and the composable lambda wraps FilterLayerHandlerItemsDefault4, which
        // receives both the layer list and the handler.
        25 -> with((receiver as FilterLayerHandler).layers) {
            (p as LazyListScope).items(
                this.size,
                null,
                FilterLayerHandlerItemsDefault3(this),
                composableLambdaInstance(
                    802480018,
                    true,
                    FilterLayerHandlerItemsDefault4(this, receiver as FilterLayerHandler)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
        }
        26 -> (receiver as RatingBottomSheetDialog).run {
            // p is true when back came from the header, which tags the event with element name
            // back_header; otherwise the element name is null.
            val elementName = if (p as Boolean) "back_header" else null
            // Tracking happens before saveRating and dismiss, so the event carries ratingSubmit as
            // it stands before the rating is saved.
            trackDisplay(
                EventTrackDisplayModel(
                    "click", "back", "back", AnalyticsAppStructure.Rating.screen.section.name,
                    null, null, null, null, "rating", null, "postScore", null, null,
                    elementName, (viewModel as RatingBottomSheetViewModel).ratingSubmit,
                    null, null, null, null, null, null
                )
            )
            (viewModel as RatingBottomSheetViewModel).saveRating(false)
            this.dismiss()
        }
        27 -> (receiver as TutorialFragment).run {
            // Setup runs only when p is non-null; a null p leaves the fragment untouched and the
            // branch still returns Unit.
            if ((p as Unit?) != null) {
                // Without an attached context, the incentive list is empty and the button text
                // below becomes an empty string.
                val incentivesList = context?.run {
                    listOf(
                        FullScreenIncentive.NewDesign(
                            this,
                            tutorialViewModel.flavorProvider.getFlavor().getReleaseNoteFlavorAppClient().value
                        ),
                        FullScreenIncentive.UseGps(this),
                        FullScreenIncentive.ScrollApp(this),
                        FullScreenIncentive.TabBar(this),
                        FullScreenIncentive.Favourites(this)
                    )
                } ?: emptyList()
                with(binding as FullDualOptionDialogLayoutBinding) {
                    // Hides the footer, layout and container views, then shows the pager with one
                    // page per incentive.
                    footerLayout.hide()
                    layout.hide()
                    containerLayout.hide()
                    showWithNoSwipe(
                        viewPager,
                        IncentiveAdapter(lifecycle, childFragmentManager, incentivesList),
                        CallbackDispatcher(14, incentivesList, this@run),
                        6
                    )
                    // TabLayoutMediator.attach throws if the ViewPager2 has no adapter yet, so
                    // keep it after the showWithNoSwipe call that is handed the IncentiveAdapter.
                    TabLayoutMediator(tabLayout, viewPager, c(19)).attach()
                    val buttonText = context?.getString(2132084053).orEmpty()
                    (this@run.binding as FullDualOptionDialogLayoutBinding).button.setContent(
                        buttonText,
                        androidx.compose.foundation.lazy.g(this, 12, incentivesList, this@run),
                        6
                    )
                }
            }
            Unit
        }
        // Forwards the Boolean to the favourite callback and returns Unit whatever the callback
        // returns.
        28 -> Unit.apply { (receiver as AddFavoriteCallback).invoke(p as Boolean) }
        else -> (receiver as MapRepository).run {
            (p as List<MapLayerDB>).map { screen -> layerDbMapper.transformDomain(screen) }
        }
    }
}
