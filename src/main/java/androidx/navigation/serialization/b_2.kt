/*
 * Bundles many three-argument lambdas into one class: the integer given at construction chooses a
 * branch of invoke, and the single captured value is cast to whatever that branch needs. Most
 * branches are composable bodies that take a Composer as p2 and change flags as p3, wrap their
 * work in optional trace events, and either emit UI or skip to the group end when the flags show
 * nothing changed. Branch 0 hands a route builder and three arguments to d. The last three
 * branches call a Throwable handler, pass a MutexImpl to a_2, or release a semaphore or mutex.
 * Only branches 0, 3 and 7 read p1.
 */
package androidx.navigation.serialization

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.g
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavType
import com.skydoves.balloon.compose.BalloonWindow
import es.zenritec.airquality.presentation.model.AirQualityHourlyDisplayModel
import es.zenritec.core.presentation.composable.component.DotsLoadingView
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.presentation.compose.component.CustomGauge
import es.zenritec.coretemp.presentation.compose.component.LinkOutContent
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.warnings.presentation.viewmodel.BaseWarningViewModel
import helpers.LayoutNodeHelpers
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl
import kotlinx.coroutines.sync.a_2
import androidx.navigation.R

/**
 * caseIndex is stored unchecked: 0 to 8 select named branches, and any other value, including a
 * negative one, falls through to the release branch.
 */
class b_2(captured: Any?, caseIndex: Int) : (Any?, Any?, Any?) -> Any? {
    val a_7: Int = caseIndex
    val b: Any? = captured

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val captured = b
        return when (a_7) {
            // p1, p2 and p3 are cast to Int, String and NavType, so a wrong type throws
            // ClassCastException before d is called.
            0 -> d((captured as RouteBuilder), (p1 as Int), (p2 as String), (p3 as NavType<*>))
            1 -> {
                val model = captured as AirQualityHourlyDisplayModel
                val composer = p2 as Composer
                val changed = p3 as Int
                // The first argument to shouldExecute is false only when the masked flags equal
                // 16, meaning bit 4 is set and bit 0 is clear, and only then may the composer
                // skip. For example, changed = 16 gives 16 after masking and may skip, while
                // changed = 17 gives 17, so true is passed.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -435534956, changed, -1,
                            "es.zenritec.airquality.presentation.composable.PollutantTabs.<anonymous>.<anonymous> (AirQualityChart.kt:640)"
                        )
                    }
                    val summary = model.summary
                    // Both outcomes open a replace group, each with a different key, so switching
                    // between a missing and a present summary replaces the group content instead
                    // of reusing it; with no summary the group stays empty.
                    if (summary == null) {
                        composer.startReplaceGroup(74380155)
                    } else {
                        composer.startReplaceGroup(74380156)
                        // Column with the gauge and its caption, centered horizontally.
                        val centerHorizontally = Alignment.CenterHorizontally
                        val companion = Modifier
                        val policy = columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                        val hashCode = currentCompositeKeyHashCode(composer, 0).hashCode()
                        val currentCompositionLocalMap = composer.currentCompositionLocalMap
                        val modifier = composer.materializeModifier(companion)
                        val constructor = ComposeUiNode.Constructor
                        // The composer must have an applier before a layout node is emitted; the
                        // node is created on first insertion and reused on recomposition.
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val updater = Updater<ComposeUiNode>(composer)
                        val setCompositeKeyHash = LayoutNodeHelpers.setLayoutNodeProperties(
                            ComposeUiNode.Companion, composer, policy, composer, currentCompositionLocalMap
                        )
                        // The composite key hash is written only while inserting or when the
                        // remembered value differs from the current hash, so unchanged
                        // recompositions skip the update.
                        if (composer.inserting || composer.rememberedValue() != hashCode) {
                            LayoutNodeHelpers.updateCompositeKeyHash(setCompositeKeyHash, hashCode, composer, hashCode)
                        }
                        updater.set(modifier, ComposeUiNode.SetModifier)
                        val gaugeModifier = companion.size(dimensionResource(2131165276, composer, 0))
                        val value = summary.value
                        val color = summary.level.color
                        val pollutant = model.pollutant
                        // The gauge gets the summary value and its level colour, and the
                        // pollutant's maxValue is passed on, or 500 when pollutant is null.
                        CustomGauge(
                            gaugeModifier, color, value, null, false, false, 0L, pollutant?.maxValue ?: 500, false,
                            composer, 24576, 360
                        )
                        Text(
                            stringResource(2132084924, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, secondaryTypography.body1, composer, 0, 0, 65534
                        )
                        // endNode closes the column opened by startReusableNode and must stay in
                        // the non-null branch, because only that branch started a node.
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val modifier = captured as Modifier
                val composer = p2 as Composer
                val changed = p3 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -192837223, changed, -1,
                        "es.zenritec.core.presentation.composable.component.CustomButton.<anonymous>.<anonymous> (CustomButton.kt:169)"
                    )
                }
                // This branch makes no skip check, so on every invocation it emits a full-width
                // centered column holding a 100 dp loading indicator.
                val fillModifier = modifier.fillMaxWidth()
                val centerHorizontally = Alignment.CenterHorizontally
                val policy = columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                val hashCode = currentCompositeKeyHashCode(composer, 0).hashCode()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(fillModifier)
                val constructor = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                val setCompositeKeyHash = LayoutNodeHelpers.setLayoutNodeProperties(
                    ComposeUiNode.Companion, composer, policy, composer, currentCompositionLocalMap
                )
                if (composer.inserting || composer.rememberedValue() != hashCode) {
                    LayoutNodeHelpers.updateCompositeKeyHash(setCompositeKeyHash, hashCode, composer, hashCode)
                }
                updater.set(materialized, ComposeUiNode.SetModifier)
                DotsLoadingView(Modifier.width(100.dp), false, composer, 54)
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
            3 -> {
                val content = captured as Function3<BalloonWindow, Composer, Int, Unit>
                val window = p1 as BalloonWindow
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 1 and 2 hold no information about window, the composer compares window
                // with its previous value and records 4 if it changed or 2 if it did not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(window)) 4 else 2
                }
                // The mask 0x13 covers the window bits, bit 4 and bit 0, and 18 means window
                // unchanged, bit 4 set and bit 0 clear; only then may the body be skipped. For
                // example, changed = 2 or 16 = 18 stays 18 after masking.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -421309520, changed, -1,
                            "es.zenritec.core.presentation.composable.component.CustomTooltip.<anonymous> (CustomTooltip.kt:121)"
                        )
                    }
                    // Only the window bits (changed and 0xe) are forwarded, so content learns
                    // whether its first argument changed but receives no other flags.
                    content.invoke(window, composer, changed and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val content = captured as Function2<Composer, Int, Unit>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        1350913813, changed, -1,
                        "es.zenritec.core.presentation.composable.component.VerticalAnimation.<anonymous> (VerticalAnimation.kt:47)"
                    )
                }
                // This branch makes no skip check and passes 0 as the change flags, so content
                // gets no information about what changed.
                content.invoke(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
            5 -> {
                val out = captured as BoxDisplayModel.LinkOut
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            366523976, changed, -1,
                            "es.zenritec.coretemp.presentation.compose.component.LinkOutCta.<anonymous> (LinkOutCta.kt:61)"
                        )
                    }
                    // The composable receives null as its first argument and the captured link-out
                    // as its second.
                    LinkOutContent(null, out, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val state = captured as State<BaseWarningViewModel.UiState>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1875880225, changed, -1,
                            "es.zenritec.warnings.presentation.composable.WarningDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WarningDetailScreen.kt:123)"
                        )
                    }
                    // The label string, the separator ": " and the detail from the current UI
                    // state are passed to g.q; reading state.value during composition makes a
                    // state change recompose this text.
                    val text = g.q(stringResource(2132084661, composer, 0), ": ", state.value.detail)
                    val body1 = MaterialTheme.typography(composer, MaterialTheme.`$stable`).body1
                    Text(
                        text,
                        Modifier.padding(top = dimensionResource(R.dimen.weather_map_legend_element_space, composer, 0)),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1,
                        composer, 0, 0, 65532
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // p1 must be a Throwable, which is passed straight to the captured handler, and the
            // branch returns Unit.
            7 -> {
                (captured as Function1<Throwable, Unit>).invoke(p1 as Throwable)
                Unit
            }
            // Unlike the other branches, this one reads p2 rather than p1 and passes it with the
            // captured mutex and the constant 1 to a_2, then returns a_2's result.
            8 -> a_2(captured as MutexImpl, p2, 1)
            else -> {
                (captured as SemaphoreAndMutexImpl).release()
                // Any other index releases the captured semaphore or mutex, ignores all three
                // arguments and returns Unit.
                Unit
            }
        }
    }
}
