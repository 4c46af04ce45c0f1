/*
 * Builds the map detail screen inside an outer constraint layout. When there is a map type model,
 * a tab bar, a divider and a horizontal pager sit above a footer; otherwise a surface-coloured
 * spacer takes the header slot. Coast maps get a fixed-height footer laid out by a nested
 * constraint layout whose measurer, scope, constraint set and measure policy are remembered; other
 * maps get an empty footer spacer. If the scope's helpers change during a rebuild, the supplied
 * callback is scheduled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")

package es.zenritec.maps.presentation.feature.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.coretemp.presentation.compose.component.AnimatedScrollTabBar
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import kotlinx.coroutines.CoroutineScope

/**
 * Each call resets and refills layoutScope; fragment supplies the context for tab titles and is
 * also handed to tab selection and page content.
 */
internal class ConstraintLayoutContent(
    private val tabState: MutableState<Unit>,
    private val layoutScope: ConstraintLayoutScope,
    private val sideEffectCallback: () -> Unit,
    private val uiState: State<MapDetailViewModel.UiState>,
    private val fragment: MapDetailFragment,
    private val coroutineScope: CoroutineScope,
) {
    @Composable
    operator fun invoke() {
        // Reading the content invalidates the measure policy of the enclosing layout
        tabState.value = Unit
        // Taken before reset so that the check at the end compares the previous pass's helpers
        // hash with the one this pass produces.
        val helpersHashCode: Int = layoutScope.helpersHashCode
        // Cleared because every reference and constraint below is created again on each call.
        layoutScope.reset()
        with(layoutScope) {
            val (header, main, divider) = createRefs()
            val (footer) = createRefs()
            // The count is read from the UI state through a lambda, so the pager follows list
            // changes; a missing model gives zero pages, and three types give pages 0 to 2.
            val pagerState = rememberPagerState(
                initialPage = 0,
                pageCount = {
                    uiState.value.mapTypeDisplayModel?.first?.typeList?.size ?: 0
                }
            )
            val mapType = uiState.value.mapTypeDisplayModel?.first
            if (mapType != null) {
                // Each type becomes a tab at its index; on page 1 of wave, watertemp and
                // coastwind, only the watertemp tab is marked selected.
                val items = mapType.typeList.mapIndexed { index, type ->
                    AnimatedTabItemDisplayModel.MapsAnimatedTabItem(
                        type = type,
                        position = index,
                        title = tabLabel(type),
                        isSelected = index == pagerState.currentPage
                    )
                }
                AnimatedScrollTabBar(
                    items = items,
                    selectedIndex = pagerState.currentPage,
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(header, tabRowConstraint()),
                    onTabSelected = TabSelectionHandler(
                        pagerState = pagerState,
                        fragment = fragment,
                        mapTypeModel = mapType,
                        coroutineScope = coroutineScope
                    )
                )
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(divider, dividerConstraint(header)),
                    false
                )
                // Placed between the divider and the footer; the footer is constrained in both
                // branches below, so this link always has a target.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(main, pagerConstraint(divider, footer)),
                    pageContent = PagerContent(mapType, pagerState, fragment)
                )
            } else {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = MaterialTheme.colors.surface)
                        .constrainAs(header, spacerConstraint(footer))
                )
            }

            // The remembered values below survive recomposition, so the nested layout keeps one
            // measurer, scope and constraint set while this branch stays composed.
            if (uiState.value.isCoastMap) {
                // Nested constraint layout for the footer, built the same way as the outer one
                val density = LocalDensity.current
                val measurer = remember { Measurer2(density) }
                val footerScope = remember { ConstraintLayoutScope() }
                val remeasureRequester = remember { mutableStateOf(false) }
                val footerDsl = remember { ConstraintSetForInlineDsl(footerScope) }
                val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
                val measurePolicy = remember(measurer, 0x101) {
                    ConstraintLayoutMeasurePolicy(contentTracker, measurer, footerDsl, remeasureRequester)
                }
                // Shares remeasureRequester with the measure policy, which reads it during
                // measurement, so any write to it requests a new measure.
                val onHelpersChanged = remember { ConstraintLayoutToggle(remeasureRequester, footerDsl) }
                val designInfo = remember(measurer) { ConstraintLayoutDesignInfo(measurer) }
                MultiMeasureLayout(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.map_height))
                        .constrainAs(ref = footer, constrainBlock = heightConstraint())
                        .semantics(properties = designInfo),
                    content = {
                        NestedConstraintLayoutContent(contentTracker, footerScope, onHelpersChanged, fragment)()
                    },
                    measurePolicy = measurePolicy,
                )
            } else {
                // Keeps the footer reference constrained when the map is not a coast map.
                Spacer(modifier = Modifier.constrainAs(footer, emptyConstraint()))
            }
        }
        // SideEffect runs the callback after this composition is applied, and only when the
        // helpers hash changed.
        if (helpersHashCode != layoutScope.helpersHashCode) {
            SideEffect(sideEffectCallback)
        }
    }

    private fun tabLabel(type: String): String {
        // Without a context, the raw type is shown as the title.
        val context = fragment.context ?: return type
        return try {
            val resources = context.resources
            // Any unlisted type falls back to the temperature string key.
            val key = when (type) {
                "wave" -> "coast_waveheight"
                "watertemp" -> "coast_seatemp"
                "coastwind" -> "coast_seawind"
                else -> "map_temperature"
            }
            // getIdentifier returns 0 when no string has that name; getString(0) then throws, and
            // the catch reports the exception to Crashlytics and shows the raw type.
            val stringRes = resources.getIdentifier(key, "string", fragment.context?.packageName)
            context.getString(stringRes)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            type
        }
    }
}
