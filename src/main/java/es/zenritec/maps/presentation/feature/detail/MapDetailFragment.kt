/*
 * Hosts a Compose screen with a tab row over a horizontal pager that holds one page per map type.
 * The "mapType" argument is parsed into screenArgs, while the composed content reads its map type
 * and tabs from the view model's uiState. Tab taps go through MapTabSelectedAction, which reads
 * and updates this fragment's lastScreenView and firstTabSelection, and MapTypePage draws each
 * page.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.maps.presentation.feature.detail

import android.view.LayoutInflater
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.databinding.ComposeContentFragmentBinding
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.ScreenViewDisplayModel
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.display.map.MapTypeDisplayModel
import es.zenritec.maps.presentation.feature.detail.composable.MapTabs

@AndroidEntryPoint
class MapDetailFragment : Hilt_MapDetailFragment<MapDetailViewModel, ComposeContentFragmentBinding>() {
    /**
     * Screen view of the last tab tracked. MapTabSelectedAction uses it as the origin of the next
     * tab click event, sends none while it is null, and then replaces it.
     */
    var lastScreenView: ScreenViewDisplayModel? = null
    
    /**
     * Handed to the view model on the next tab change, after which MapTabSelectedAction sets it to
     * false.
     */
    var firstTabSelection = true

    override fun createBindingInflater(): (LayoutInflater) -> ComposeContentFragmentBinding = ComposeContentFragmentBinding::inflate

    /**
     * Null when there is no "mapType" argument. If the JSON can't be parsed, the exception goes to
     * Crashlytics and Unit is returned instead of a model.
     */
    override val screenArgs
        get() = arguments?.getString("mapType")?.let {
            try {
                gson.fromJson(it, MapTypeDisplayModel::class.java)
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
                Unit
            }
        }

    override val analyticsStructure: AnalyticsAppStructure?
        get() = null

    override val adsConfig: ConfigAdsView
        get() = ConfigAdsView("")

    override fun onBindingReady() {
        val composeView = binding.composeView
        // Disposes the composition when the view lifecycle is destroyed, so it does not outlive
        // the fragment's view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        composeView.setContent {
            val uiState = viewModel.uiState.collectAsState()
            // Nothing below is composed until the state holds a map type.
            val mapType = uiState.value.mapTypeDisplayModel?.first ?: return@setContent
            // The pager has one page per entry of the map type's typeList.
            val pagerState = rememberPagerState { mapType.typeList.size }
            val coroutineScope = rememberCoroutineScope()
            // The content is at most as wide as the screen, measured in dp.
            val maxContentWidth = LocalConfiguration.current.screenWidthDp.dp
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                val content = createRef()
                ConstraintLayout(modifier = Modifier.constrainAs(content, ContentConstraints(maxContentWidth))) {
                    // The tabs sit at the top and the divider under them, and the pager stretches
                    // between the divider and a spacer pinned to the bottom.
                    val (tabs, divider, pager, bottomBar) = createRefs()
                    MapTabs(
                        tabs = uiState.value.tabs,
                        selectedIndex = pagerState.currentPage,
                        onTabSelected = MapTabSelectedAction(pagerState, this@MapDetailFragment, mapType, coroutineScope),
                        modifier = Modifier.constrainAs(tabs, TopLinkConstraints)
                    )
                    HorizontalDivider(modifier = Modifier.constrainAs(divider, BelowAnchorConstraints(tabs)))
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.constrainAs(pager, BetweenAnchorsConstraints(divider, bottomBar)),
                        pageContent = { page -> MapTypePage(mapType, pagerState, this@MapDetailFragment)(this, page) }
                    )
                    Spacer(modifier = Modifier.constrainAs(bottomBar) { bottom.linkTo(parent.bottom) })
                }
            }
        }
    }

    override val toolbar: BaseToolbar
        get() = binding.toolbar

    /**
     * Hides the navigation bar only when the activity is a MainListener.
     */
    override fun notifyMainListener() {
        (activity as? MainListener)?.hideNavigationBar(null)
    }

}
