/*
 * Renders home-screen Compose content for a HomeFragment, with flag choosing one of four bodies.
 * Flag 1 wraps the flag 0 content in TransparentScreen. Flag 2 wraps the shimmer body, reached by
 * flag 3 or any other unlisted value, in EltScreen. Each wrapper builds its inner lambda with
 * rememberComposableLambda under the same key that the inner body passes to its own trace. The
 * flag 0 body collects the view model's UI state, starts two keyed effects, animates a rotation
 * and shows RotatingRefreshIconContent inside an AnimatedVisibility. Every branch either runs its
 * body between optional trace events or skips to the group end.
 */
package es.zenritec.weatherapp.presentation.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.compose.component.TransparentScreen
import es.zenritec.weatherapp.presentation.view.shimmer.HomeShimmer
import es.zenritec.weatherapp.presentation.viewmodel.HomeViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content used by [HomeFragment]; [flag] selects which content is rendered.
 */
class HomeViewComposeLambda(
    val fragment: HomeFragment,
    val flag: Int
) : (Composer, Int) -> Unit {

    /**
     * Any flag other than 0, 1 or 2 falls into the else branch, so flag 3 and, say, 7 both render
     * the shimmer.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (flag) {
            0 -> {
                // Each branch passes the caller's changed bits to shouldExecute. When that returns
                // false, the body is skipped with skipToGroupEnd, so the slots written on the
                // previous pass stay as they are.
                if (composer.shouldExecute(
                        changed and 0x3 != 0x2,
                        changed and 0x1
                    )
                ) {
                    // Tracing starts only while a trace is in progress, and the matching
                    // traceEventEnd is guarded by the same check, so start and end stay paired.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            47676759,
                            changed,
                            -1,
                            "es.zenritec.weatherapp.presentation.view.HomeFragment.initViews.<anonymous>.<anonymous>.<anonymous> (HomeFragment.kt:255)"
                        )
                    }
                    // Reads the view model's uiState as Compose State with lifecycle-aware
                    // collection. Every later read of value in this body ties the body to newly
                    // emitted UiState values.
                    val collectAsStateWithLifecycle: State<HomeViewModel.UiState> =
                        collectAsStateWithLifecycle(
                            (fragment.viewModel as HomeViewModel).uiState,
                            null as LifecycleOwner?,
                            null as Lifecycle.State?,
                            null as CoroutineContext?,
                            composer,
                            0,
                            7
                        )
                    // isExpanded is the key of the first LaunchedEffect, so that effect is
                    // cancelled and restarted whenever the value differs from the last
                    // composition, null included.
                    val isExpanded: Boolean? =
                        collectAsStateWithLifecycle.value.isExpanded
                    // The effect block is rebuilt only when the State object or the fragment
                    // instance differs. A new UiState inside the same State does not rebuild it,
                    // because the block is given the State rather than its value.
                    val expandedChanged: Boolean =
                        composer.changed(collectAsStateWithLifecycle) or composer.changedInstance(
                            fragment
                        )
                    // rememberedValue reads the next slot in order, so these remember steps must
                    // keep the same sequence on every composition. Composer.Empty marks a slot
                    // never written, as on the first composition.
                    var expandedEffect: Any? = composer.rememberedValue()
                    if (expandedChanged || expandedEffect === Composer.Empty) {
                        expandedEffect = HomeFragmentEffect1(
                            collectAsStateWithLifecycle,
                            fragment,
                            null
                        )
                        composer.updateRememberedValue(expandedEffect)
                    }
                    LaunchedEffect(
                        isExpanded,
                        expandedEffect as suspend CoroutineScope.() -> Unit,
                        composer,
                        0
                    )
                    // Same pattern for refreshAd: the second effect restarts each time refreshAd
                    // changes, and its block is kept unless the State or the fragment changes.
                    val refreshAd: Boolean? =
                        collectAsStateWithLifecycle.value.refreshAd
                    val refreshAdChanged: Boolean =
                        composer.changed(collectAsStateWithLifecycle) or composer.changedInstance(
                            fragment
                        )
                    var refreshAdEffect: Any? = composer.rememberedValue()
                    if (refreshAdChanged || refreshAdEffect === Composer.Empty) {
                        refreshAdEffect = HomeFragmentEffect2(
                            collectAsStateWithLifecycle,
                            fragment,
                            null
                        )
                        composer.updateRememberedValue(refreshAdEffect)
                    }
                    LaunchedEffect(
                        refreshAd,
                        refreshAdEffect as suspend CoroutineScope.() -> Unit,
                        composer,
                        0
                    )
                    // Targets 0 degrees when isExpanded is true and 180 otherwise, so null and
                    // false both give 180. Flipping isExpanded from false to true animates the
                    // angle from 180 back to 0.
                    val rotation: State<Float> = animateFloatAsState(
                        if (collectAsStateWithLifecycle.value.isExpanded == true) 0.0f else 180.0f,
                        null,
                        0.0f,
                        "",
                        null,
                        composer,
                        3072,
                        22
                    )
                    // Shows the icon only while showChevron is true, expanding it in and shrinking
                    // it out vertically. The rotation is passed as State and read only inside the
                    // icon content, so animation frames do not read it in this body.
                    AnimatedVisibility(
                        collectAsStateWithLifecycle.value.showChevron,
                        null,
                        expandVertically(),
                        shrinkVertically(),
                        null,
                        rememberComposableLambda(
                            1280455039,
                            true,
                            RotatingRefreshIconContent(
                                rotation,
                                collectAsStateWithLifecycle,
                                fragment
                            ),
                            composer,
                            54
                        ) as (AnimatedVisibilityScope, Composer, Int) -> Unit,
                        composer,
                        200064,
                        18
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps every slot and child group from the previous composition,
                    // including the remembered effect blocks.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute(
                        changed and 0x3 != 0x2,
                        changed and 0x1
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            709416164,
                            changed,
                            -1,
                            "es.zenritec.weatherapp.presentation.view.HomeFragment.initViews.<anonymous>.<anonymous> (HomeFragment.kt:254)"
                        )
                    }
                    // Wraps the flag 0 content in TransparentScreen, remembering the inner lambda
                    // under the key that the flag 0 body also passes to its trace.
                    TransparentScreen(
                        composer,
                        6,
                        rememberComposableLambda(
                            47676759,
                            true,
                            HomeViewComposeLambda(fragment, 0),
                            composer,
                            54
                        )
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if (composer.shouldExecute(
                        changed and 0x3 != 0x2,
                        changed and 0x1
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1555748455,
                            changed,
                            -1,
                            "es.zenritec.weatherapp.presentation.view.HomeFragment.showLoader.<anonymous>.<anonymous> (HomeFragment.kt:840)"
                        )
                    }
                    // Wraps the shimmer in EltScreen, with a flag 3 lambda remembered under the
                    // key that the else branch uses for its trace.
                    EltScreen(
                        composer,
                        6,
                        rememberComposableLambda(
                            -1057269,
                            true,
                            HomeViewComposeLambda(fragment, 3),
                            composer,
                            54
                        )
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute(
                        changed and 0x3 != 0x2,
                        changed and 0x1
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1057269,
                            changed,
                            -1,
                            "es.zenritec.weatherapp.presentation.view.HomeFragment.showLoader.<anonymous>.<anonymous>.<anonymous> (HomeFragment.kt:841)"
                        )
                    }
                    // Shows the loading shimmer. Whether the user is premium is read from
                    // billingProvider2 each time this body executes.
                    HomeShimmer(
                        null,
                        (fragment.viewModel as HomeViewModel).billingProvider2.isPremium(),
                        composer,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
