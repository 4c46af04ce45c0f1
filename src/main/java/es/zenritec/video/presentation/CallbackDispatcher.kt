/*
 * Routes one generic single-argument callback to many unrelated screens. The constructor fixes an
 * integer selector and two captured values, and each invoke casts those values and the call
 * argument to the types its branch expects. The branches cover related videos, warning tabs,
 * errors and sharing, ad teardown on lifecycle events, home box clicks and height selection, home
 * scrolling, menu fragments, search results, preview animation clocks, handler callbacks and a
 * disk cache editor. Every branch returns Unit except 19, which returns a fragment, and 23 to 25,
 * which return what their delegated call returns. A wrong pairing of id and captured types fails
 * with ClassCastException on the first invoke, not at construction.
 */
package es.zenritec.video.presentation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.model.WarningExtremeAlert
import es.zenritec.core.presentation.extensions.clearLiveData
import es.zenritec.core.presentation.extensions.createBundle
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.core.presentation.model.AdsInfo
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.extensions.removeObservers
import es.zenritec.coretemp.presentation.helpers.AnimationHandler
import es.zenritec.coretemp.presentation.model.WarningDisplayModel
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.coretemp.presentation.model.customview.BitmapTypeShare
import es.zenritec.coretemp.presentation.model.customview.DialogInfoType
import es.zenritec.coretemp.presentation.model.customview.FeedbackDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ImageInfoType
import es.zenritec.coretemp.presentation.model.customview.ItemMenuDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.EditorialContentDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.NavigationFragment
import es.zenritec.maps.presentation.feature.detail.composable.SwitchingLambda
import es.zenritec.reservoir.presentation.composable.ActionRunner
import es.zenritec.warnings.presentation.viewmodel.BaseWarningViewModel
import es.zenritec.warnings.presentation.viewmodel.RedWarningBottomSheetViewModel
import es.zenritec.warnings.presentation.viewmodel.WarningDetailBaseViewModel
import es.zenritec.weatherapp.presentation.adapter.BoxDisplayModelAdapter
import es.zenritec.weatherapp.presentation.adapter.DayLoadingCallback
import es.zenritec.weatherapp.presentation.adapter.HourLoadingCallback
import es.zenritec.weatherapp.presentation.model.HomeOnDemandData
import es.zenritec.weatherapp.presentation.view.HomeFragment
import es.zenritec.weatherapp.presentation.view.MainActivity
import es.zenritec.weatherapp.presentation.view.MoreFragment
import es.zenritec.weatherapp.presentation.view.favorite.PersonalizeHomeScreenFragment
import es.zenritec.weatherapp.presentation.view.widget.WidgetConfigFragment
import es.zenritec.weatherapp.presentation.viewmodel.HomeViewModel
import es.zenritec.weatherapp.presentation.viewmodel.MoreViewModel
import es.zenritec.weatherapp.presentation.viewmodel.WidgetConfigViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.flow.update
import okhttp3.internal.cache.DiskLruCache
import shared.UriArgumentsBuilder

/**
 * Single-argument callback whose behaviour is selected by [callbackId];
 * [owner] and [argument] hold the values captured by that callback.
 */
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher(
  val callbackId: Int,
  val owner: Any?,
  val argument: Any?
) : Function1<Any?, Any?> {
  /**
   * p1 is the runtime argument, and its expected type depends on callbackId. Any id outside 0 to
   * 26 falls to the final branch, so an unknown id is handled as the cache-editor case rather than
   * rejected.
   */
  override fun invoke(p1: Any?): Any? {
    return when (callbackId) {
      0 -> {
        val fragment: VideoFragment = (argument as VideoFragment)
        // A null list means there are no related videos to show, so the view fades out instead of
        // being composed.
        val relatedVideos: List<Map<String, String?>>? = (p1 as List<Map<String, String?>>?)
        if (relatedVideos != null) {
          fragment.binding.viewRelatedVideos.apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the fragment itself is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(fragment.viewLifecycleOwner))
            setContent {
              RelatedVideosComposable(relatedVideos, fragment)
            }
          }
        } else {
          // Fades the related-videos view over 250 ms; showLoader is handed to the fade as its
          // trailing lambda rather than called directly here.
          AnimationHandler.fadeOut(fragment.binding.viewRelatedVideos, 250L) { fragment.showLoader() }
        }
        Unit
      }
      1 -> {
        val viewModel: BaseWarningViewModel = (owner as BaseWarningViewModel)
        val onTabSelected: Function1<Any?, Any?>? = (argument as Function1<Any?, Any?>?)
        // The first element must be a Number, converted with toInt so both Int and Long work; the
        // second is passed unchanged to the optional listener. For example, Pair(2, x) selects tab
        // 2 and then invokes onTabSelected(x).
        val exampleIndexStartEnd: Pair<Any?, Any?> = (p1 as Pair<Any?, Any?>)
        // The view model is updated before the listener runs, so any read of the selected tab
        // inside the listener already sees the new value.
        viewModel.selectTab((exampleIndexStartEnd.first as Number).toInt())
        onTabSelected?.invoke(exampleIndexStartEnd.second)
        Unit
      }
      2 -> {
        val content: Function2<LazyListScope, Any?, Unit> = (owner as Function2<LazyListScope, Any?, Unit>)
        val uiState: State<BaseWarningViewModel.UiState> = (argument as State<BaseWarningViewModel.UiState>)
        // Only the first component of the warningList triple reaches the content lambda. The state
        // is read at invoke time, so each call uses its current value.
        content.invoke((p1 as LazyListScope), uiState.value.warningList.first)
        Unit
      }
      3 -> {
        val viewModel: BaseWarningViewModel = (owner as BaseWarningViewModel)
        val callback: Function0<Unit>? = (argument as Function0<Unit>?)
        val source: BaseError = (p1 as BaseError)
        // A missing connection shows an error for the warnings_list source, with an ActionRunner
        // built from the same view model and callback. Any other error empties both lists and
        // switches to the error-data image titled with the current selectedTitle.
        when (source) {
          is BaseError.NoConnectionError -> viewModel.showError("warnings_list", source, true, ActionRunner(3, viewModel, callback))
          else -> viewModel.uiStateFlow.update {
            // The update copies the current state, so every field other than these three is kept.
            it.copy(
              warningList = Triple(emptyList<Any?>(), null, false),
              warnings = emptyList(),
              infoType = Pair(ImageInfoType.ErrorData, viewModel.selectedTitle)
            )
          }
        }
        Unit
      }
      4 -> {
        val onSelectWarning: SwitchingLambda = (owner as SwitchingLambda)
        val viewModel: RedWarningBottomSheetViewModel = (argument as RedWarningBottomSheetViewModel)
        val warningAlert: WarningExtremeAlert = (p1 as WarningExtremeAlert)
        // The raw alert goes through the view model's warningMapper first, so the selection lambda
        // receives the mapped model, not the WarningExtremeAlert.
        onSelectWarning.invoke(viewModel.warningMapper.transform(warningAlert))
        Unit
      }
      5 -> {
        val _screenFlow = (owner as WarningDetailBaseViewModel)._screenFlow
        val it: WarningDisplayModel = (argument as WarningDisplayModel)
        // A null uri becomes a share-error dialog. Otherwise the uri is shared with the warning's
        // region name, or with an empty string when that name is null.
        val uri: Uri? = (p1 as Uri?)
        when (uri) {
          null -> _screenFlow.setValue(ScreenFlowStatus.ErrorFlow.DialogErrorInfo(DialogInfoType.ShareError))
          else -> _screenFlow.setValue(ScreenFlowStatus.CommonFlow.ShareBitmap(BitmapTypeShare.Warning(uri, it.regionName ?: "")))
        }
        Unit
      }
      6 -> {
        // The ObjectRef lets the destroy path replace the whole map, so later reads through the
        // same reference see the new empty map.
        val activeAdLayout: Ref.ObjectRef<Map<Int?, AdsInfo?>> = (owner as Ref.ObjectRef<Map<Int?, AdsInfo?>>)
        val onLoadAds: Function1<Any?, Any?>? = (argument as Function1<Any?, Any?>?)
        val event: Lifecycle.Event = (p1 as Lifecycle.Event)
        when (event) {
          // On resume, each non-null AdsInfo is passed to onLoadAds as (adView, params) when that
          // listener exists, then marked as not deleted. Null entries are skipped.
          Lifecycle.Event.ON_RESUME -> activeAdLayout.element.entries.forEach {
            id: Map.Entry<Int?, AdsInfo?> -> id.component2()?.let {
              when (onLoadAds) {
                null -> {
                }
                else -> onLoadAds.invoke(Pair(it.adView, it.params))
              }
              // The flag is reset even when onLoadAds is null.
              it.isDeleted = false
            }
          }
          Lifecycle.Event.ON_DESTROY -> activeAdLayout.element.entries.forEach {
            // Teardown detaches the inner ad view from its parent, then the wrapper from its own
            // parent, then invalidates and destroys the inner view and releases the wrapper. Every
            // step tolerates null at any level.
            id: Map.Entry<Int?, AdsInfo?> -> val adsInfo: AdsInfo? = id.component2()
            (adsInfo?.adView?.getAdView()?.parent as? ViewGroup)?.removeView(adsInfo?.adView?.getAdView())
            (adsInfo?.adView?.parent as? ViewGroup)?.removeView(adsInfo?.adView)
            adsInfo?.adView?.getAdView()?.invalidate()
            adsInfo?.adView?.getAdView()?.destroy()
            adsInfo?.adView?.releaseAdView()
            adsInfo?.isDeleted = true
          }.also {
            // Runs only after every entry is torn down, and replaces the map with a fresh empty
            // state map instead of clearing the old one.
            activeAdLayout.element = mutableStateMapOf<Int?, AdsInfo?>()
          }
          else -> {
          }
        }
        Unit
      }
      7 -> {
        val viewState: Function2<LazyListScope, Any?, Unit> = (owner as Function2<LazyListScope, Any?, Unit>)
        val uiState: Ref.ObjectRef<Any?> = (argument as Ref.ObjectRef<Any?>)
        // Same pattern as branch 2, except the state object arrives through a Ref and is read at
        // invoke time.
        viewState.invoke((p1 as LazyListScope), uiState.element)
        Unit
      }
      8 -> {
        // Branches 8 to 11, 15 and 16 share this shape. The adapter's onItemClick is read on each
        // invoke and, if set, receives the captured box cast to the branch's subtype. p1 is
        // ignored, and a null listener makes the click do nothing.
        val onItemClick = (owner as BoxDisplayModelAdapter).onItemClick
        when (onItemClick) {
          null -> {
          }
          else -> {
            onItemClick.invoke(argument as BoxDisplayModel.LinkOut)
          }
        }
        Unit
      }
      9 -> {
        val onItemClick = (owner as BoxDisplayModelAdapter).onItemClick
        when (onItemClick) {
          null -> {
          }
          else -> {
            onItemClick.invoke(argument as BoxDisplayModel.TutorialCta)
          }
        }
        Unit
      }
      10 -> {
        val onItemClick = (owner as BoxDisplayModelAdapter).onItemClick
        when (onItemClick) {
          null -> {
          }
          else -> {
            onItemClick.invoke(argument as BoxDisplayModel.ValueCta)
          }
        }
        Unit
      }
      11 -> {
        val onItemClick = (owner as BoxDisplayModelAdapter).onItemClick
        when (onItemClick) {
          null -> {
          }
          else -> {
            onItemClick.invoke(argument as BoxDisplayModel.Subscription)
          }
        }
        Unit
      }
      12 -> {
        val hourItem: HomeOnDemandData.HourOnDemand = (argument as HomeOnDemandData.HourOnDemand)
        // The selected height is first reported to the configuration listener, which is skipped if
        // the configuration or listener is null. It is then stored on the item before the loading
        // callback is built, so the callback holds the item with its new height.
        val v: String = (p1 as String)
        (owner as BoxDisplayModelAdapter).boxConfiguration?.onHoursHeightSelected?.invoke(v)
        hourItem.height = v
        BoxDisplayModelAdapter.startLoading(hourItem.loadingTask, HourLoadingCallback(hourItem, 1))
        Unit
      }
      13 -> {
        val dayItem: HomeOnDemandData.DayOnDemand = (argument as HomeOnDemandData.DayOnDemand)
        val v: String = (p1 as String)
        (owner as BoxDisplayModelAdapter).boxConfiguration?.onDaysHeightSelected?.invoke(v)
        dayItem.height = v
        // Same sequence as branch 12, for day items.
        BoxDisplayModelAdapter.startLoading(dayItem.loadingTask, DayLoadingCallback(dayItem, 1))
        Unit
      }
      14 -> {
        val news: BoxDisplayModel.News = (argument as BoxDisplayModel.News)
        val model: EditorialContentDisplayModel = (p1 as EditorialContentDisplayModel)
        // The editorial action and the tracking callback are independent: either may be null and
        // the other still runs.
        val callback: Function1<EditorialContentDisplayModel, Unit>? = (owner as BoxDisplayModelAdapter).boxConfiguration?.onEditorialContentAction
        when (callback) {
          null -> {
          }
          else -> callback.invoke(model)
        }
        // For example, a news box at position 3 reports screenWithClick as access_button_3_list,
        // together with the clicked article's id.
        val onCtaClick: Function1<EventTrackDisplayModel, Unit>? = (owner as BoxDisplayModelAdapter).onCtaClick
        when (onCtaClick) {
          null -> {
          }
          else -> onCtaClick.invoke(
            EventTrackDisplayModel(
              trackTagActionEvent = "click",
              trackClickEventType = "access",
              trackClickEventKey = "access_button",
              sourceType = "news",
              articleId = model.article.id,
              contentType = "article",
              screenWithClick = "access_button_${news.position}_list",
              screenInfoType = "news_article"
            )
          )
        }
        Unit
      }
      15 -> {
        val onItemClick = (owner as BoxDisplayModelAdapter).onItemClick
        when (onItemClick) {
          null -> {
          }
          else -> {
            onItemClick.invoke(argument as BoxDisplayModel.SimpleCta)
          }
        }
        Unit
      }
      16 -> {
        val onItemClick = (owner as BoxDisplayModelAdapter).onItemClick
        when (onItemClick) {
          null -> {
          }
          else -> {
            onItemClick.invoke(argument as BoxDisplayModel.LevelCta)
          }
        }
        Unit
      }
      17 -> {
        val homeFragment: HomeFragment = (owner as HomeFragment)
        val recyclerView: RecyclerView = (argument as RecyclerView)
        ((homeFragment.viewModel as HomeViewModel)).onScrollChanged((recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition(), (p1 as Int))
        // With no initial boxes, the bar and header logic is skipped. It is also skipped on
        // tablets and when the context is null.
        if ((homeFragment.viewModel as HomeViewModel).getInitialBoxCount() != 0) {
          // Positions here come from rvBoxes' layout manager, which is cast directly to
          // LinearLayoutManager, not from the recyclerView that scrolled.
          val layoutManager: LinearLayoutManager = (homeFragment.binding.rvBoxes.layoutManager as LinearLayoutManager)
          val firstVisiblePosition: Int = layoutManager.findFirstVisibleItemPosition()
          val context: Context? = recyclerView.context
          if (context != null && !context.isTablet()) {
            // At position 0 or 1, the reminder flag is reset. The bottom bar is animated with
            // false only while its translationY is below the referenced dimension.
            if (firstVisiblePosition <= 1) {
              (homeFragment.viewModel as HomeViewModel).permissionReminderShown = false
              // 2131165271 is the dimension resource the bottom bar offset is compared with
              if (homeFragment.binding.bottomBar.translationY < recyclerView.resources.getDimension(2131165271)) {
                homeFragment.animateBottomBar(false)
              }
            }
            // For example, a first visible position of 5 expands the header without animation. A
            // position of 1 collapses it only if a headerState already exists; otherwise nothing
            // changes.
            if (firstVisiblePosition > 1) {
              ((homeFragment.viewModel as HomeViewModel)).updateUiState(isExpanded = true, animate = false)
            } else if ((homeFragment.viewModel as HomeViewModel).uiStateFlow.value.headerState != null) {
              ((homeFragment.viewModel as HomeViewModel)).updateUiState(isExpanded = false, animate = false)
            }
          }
        }
        Unit
      }
      18 -> {
        val feedback: FeedbackDisplayModel? = (argument as FeedbackDisplayModel?)
        (owner as MainActivity).showFeedback(feedback)
        Unit
      }
      19 -> {
        // p1 is the menu index. It picks the item from the captured list and is also the key
        // passed to navigationFragments.put with the new fragment.
        val v: Int = (p1 as Int)
        val item: ItemMenuDisplayModel = (owner as List<ItemMenuDisplayModel>)[v]
        val fragment: NavigationFragment = NavigationFragment().apply {
          // The arguments are built from the item's uri before the fragment is stored and
          // returned.
          arguments = createBundle(UriArgumentsBuilder(item.uri, 21))
        }
        (argument as MainActivity).navigationFragments.put(v, fragment)
        // Unlike the other branches, this one returns the created fragment as its result.
        fragment
      }
      20 -> {
        // Items are read from the state when the lazy list content is built, and each row is drawn
        // by the fragment's MoreListItem.
        val boxList = (owner as State<MoreViewModel.UiState>).value.items
        val fragment: MoreFragment = (argument as MoreFragment)
        (p1 as LazyListScope).items(boxList) { item ->
          fragment.MoreListItem(item)
        }
        Unit
      }
      21 -> {
        // All handling, including a null result bundle, is left to handleSearchResult.
        PersonalizeHomeScreenFragment.handleSearchResult(owner as MutableLiveData<Any?>, argument as PersonalizeHomeScreenFragment, p1 as Bundle?)
        Unit
      }
      22 -> {
        val mutableLiveData: MutableLiveData<Any?> = (owner as MutableLiveData<Any?>)
        val fragment: WidgetConfigFragment = (argument as WidgetConfigFragment)
        val poi: String? = (p1 as String?)
        // A null poi skips the selection. In both cases the live data is then cleared and the
        // fragment's observers on it are removed.
        when (poi) {
          null -> {
          }
          else -> (fragment.viewModel as WidgetConfigViewModel).selectPoi(poi)
        }
        clearLiveData(mutableLiveData)
        fragment.removeObservers(listOf(mutableLiveData))
        Unit
      }
      23 -> {
        // Branches 23 to 25 pass the captured values and p1 straight to static helpers on
        // PreviewAnimationClock and return whatever those helpers return.
        PreviewAnimationClock.g(owner as AnimationSearch.InfiniteTransitionSearchInfo, argument as PreviewAnimationClock, p1)
      }
      24 -> {
        PreviewAnimationClock.h(owner as PreviewAnimationClock, argument as String, p1)
      }
      25 -> {
        PreviewAnimationClock.d(owner as AnimationSearch.AnimateXAsStateSearchInfo, argument as PreviewAnimationClock, p1)
      }
      // Removes the captured runnable from the handler behind the HandlerContext; if it was never
      // posted, nothing happens.
      26 -> {
        (owner as HandlerContext).handler.removeCallbacks(argument as com.longtailvideo.jwplayer.vast.a.h)
        Unit
      }
      else -> {
        // The editor call runs while holding the cache's monitor, so it cannot interleave with
        // other code synchronized on the same cache instance.
        synchronized(owner as DiskLruCache) {
          (argument as DiskLruCache.Editor).c()
        }
        Unit
      }
    }
  }
}
