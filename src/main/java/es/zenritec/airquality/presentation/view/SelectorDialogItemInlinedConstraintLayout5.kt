/*
 * Composes one selector dialog item as a row inside an outer ConstraintLayout. The row is sized
 * from dimension resources, pinned top-start through measureScope, and hosts a nested constraint
 * layout whose content lambda is built from the display model. Remembered slots hold the
 * constraint block, the measurer, the scope, a Boolean toggle, the constraint set and a content
 * tracker, in a fixed order that every composition must repeat. The measure policy, the remeasure
 * callback and the semantics block are built from those slots and handed to MultiMeasureLayout.
 * After composing, a changed helpers hash schedules the outer remeasureRequester.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.airquality.presentation.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.g
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.core.widgets.Optimizer
import com.google.android.gms.ads.nonagon.signalgeneration.a_2
import es.zenritec.airquality.presentation.model.AirQualityMethodDisplayModel

/**
 * measureScope is the outer layout scope that creates this row's reference and supplies the
 * helpers hash; remeasureRequester runs only when that hash changes; item is the base modifier
 * that gets extended; model goes to the content lambda unchanged.
 */
class SelectorDialogItemInlinedConstraintLayout5(
  private val contentValidState: MutableState<Unit>,
  private val measureScope: ConstraintLayoutScope,
  private val remeasureRequester: (() -> Unit),
  private val item: Modifier,
  private val model: AirQualityMethodDisplayModel,
) : Function2<Composer, Int, Unit> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: Composer, changed: Int) {
                                // When the low two bits of changed equal 2 and the composer allows
                                // skipping, nothing needs recomposing, so the whole group is
                                // skipped and no slots are read.
                                if ((changed and 3) == 2 && composer.skipping) {
                                    composer.skipToGroupEnd()
                                    return
                                }
                                // Trace events are emitted only while tracing is active; the
                                // matching end call at the bottom uses the same check, so the
                                // start and end calls stay paired.
                                if (isTraceInProgress()) {
                                    traceEventStart(
                                        1200550679,
                                        changed,
                                        -1,
                                        "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)",
                                    )
                                }
                                // Compared after the content to detect changed helpers
                                val previousHelpersHashCode =
                                    a_2.f(contentValidState, Unit, measureScope, composer, -474326805)
                                // A fresh reference is created in the outer scope on every
                                // composition and is used only to constrain this row.
                                val ref = measureScope.createRef()
                                // innerPadding becomes the row's horizontal padding, and imageSize
                                // is passed to the content lambda.
                                val innerPadding = dimensionResource(id = R.dimen.margin)
                                val imageSize = dimensionResource(id = R.dimen.size_m)
                                // Vertical padding is zero, so the row keeps the full item_height
                                // resource; for example, a 56dp height stays 56dp while the width
                                // loses two innerPadding insets.
                                val itemModifier = item
                                        .fillMaxWidth()
                                        .height(dimensionResource(id = R.dimen.item_height))
                                        .padding(horizontal = innerPadding, vertical = 0.dp)
                                // Each rememberedValue call reads the next slot in order, so
                                // reordering these reads or skipping one of them conditionally
                                // would shift every later slot and break the casts below.
                                var topStartConstraints = composer.rememberedValue()
                                if (topStartConstraints === Composer.Empty) {
                                    // The top-start block is a single shared object, so it is
                                    // stored once and cast back to a constraint lambda when it is
                                    // applied.
                                    topStartConstraints = SelectorDialogItemTopStartConstraints
                                    composer.updateRememberedValue(topStartConstraints)
                                }
                                val constrainedModifier = with(measureScope) {
                                    itemModifier.constrainAs(ref, topStartConstraints as (ConstrainScope) -> Unit)
                                }
                                val density = a_2.g(-1003410150, composer, 212064437) as Density
                                // The measurer is created only when its slot is empty; density is
                                // read on every composition but is used only for that first
                                // creation.
                                val measurer = composer.rememberedValue().let {
                                    if (it === Composer.Empty) g.h(density, composer) else it
                                } as Measurer2
                                val layoutScope = composer.rememberedValue().let {
                                    if (it === Composer.Empty) g.f(composer) else it
                                } as ConstraintLayoutScope
                                // Starts as false and is flipped by the remeasure callback; the
                                // measure policy reads it, so each flip invalidates measurement.
                                var rememberedLocationCache = composer.rememberedValue()
                                if (rememberedLocationCache === Composer.Empty) {
                                    rememberedLocationCache = mutableStateOf(false)
                                    composer.updateRememberedValue(rememberedLocationCache)
                                }
                                val locationCache = rememberedLocationCache as MutableState<Boolean>
                                // The constraint set is built once from the remembered layoutScope
                                // and is then shared by the measure policy and the remeasure
                                // callback.
                                val constraintSet = composer.rememberedValue().let {
                                    if (it === Composer.Empty) g.g(composer, layoutScope) else it
                                } as ConstraintSetForInlineDsl
                                // The content tracker is passed to the policy, which reads it, so
                                // a write to it re-runs measure.
                                val contentTracker = composer.rememberedValue().let {
                                    if (it === Composer.Empty) g.e(Unit, composer) else it
                                } as MutableState<Unit>
                                // The policy captures measurer, so a new measurer instance
                                // rebuilds it. The level tracked here is the same constant passed to
                                // performMeasure.
                                val policyInvalid = composer.changedInstance(measurer) or composer.changed(Optimizer.OPTIMIZATION_STANDARD)
                                // If neither the measurer instance nor the optimization level has
                                // changed and a policy is already stored, that policy is reused
                                // across recompositions.
                                var measurePolicy = composer.rememberedValue()
                                if (policyInvalid || measurePolicy === Composer.Empty) {
                                    measurePolicy = SelectorDialogItemLambdaInlinedConstraintLayout2(
                                        contentTracker,
                                        measurer,
                                        constraintSet,
                                        locationCache,
                                    )
                                    composer.updateRememberedValue(measurePolicy)
                                }
                                // The remeasure callback is created once; the toggle state and
                                // constraint set it captures are themselves remembered once, so it
                                // never needs rebuilding.
                                var remeasure = composer.rememberedValue()
                                if (remeasure === Composer.Empty) {
                                    remeasure = SelectorDialogItemLambdaInlinedConstraintLayout3(locationCache, constraintSet)
                                    composer.updateRememberedValue(remeasure)
                                }
                                val measurerChanged = composer.changedInstance(measurer)
                                // The semantics block is rebuilt whenever the measurer instance
                                // changes, so the exposed designInfoProvider always refers to the
                                // current measurer.
                                var designInfo = composer.rememberedValue()
                                if (measurerChanged || designInfo === Composer.Empty) {
                                    designInfo = SelectorDialogItemLambdaInlinedConstraintLayout4(measurer)
                                    composer.updateRememberedValue(designInfo)
                                }
                                // MultiMeasureLayout lets the policy measure children more than
                                // once in a pass, which the constraint solver needs.
                                MultiMeasureLayout(
                                    modifier = constrainedModifier.semantics(
                                        properties = designInfo as (SemanticsPropertyReceiver) -> Unit,
                                    ),
                                    content = rememberComposableLambda(
                                        1200550679,
                                        true,
                                        SelectorDialogItemLambdaInlinedConstraintLayout5(
                                            contentTracker,
                                            layoutScope,
                                            remeasure as () -> Unit,
                                            model,
                                            imageSize,
                                        ),
                                    ) as @Composable () -> Unit,
                                    measurePolicy = measurePolicy as MeasurePolicy,
                                )
                                // This compares the hash from before the content ran with the hash
                                // after it, so helpers added or removed while composing the
                                // content are detected.
                                if (ConstraintLayoutContentHelpers.helpersHashCode(composer, measureScope) !=
                                    previousHelpersHashCode
                                ) {
                                    // SideEffect runs the requester only after the composition is
                                    // applied, never during composition.
                                    SideEffect(remeasureRequester)
                                }
                                // Closes the trace section that was opened at the top, under the
                                // same tracing check.
                                if (isTraceInProgress()) {
                                    traceEventEnd()
                                }
  }
}
