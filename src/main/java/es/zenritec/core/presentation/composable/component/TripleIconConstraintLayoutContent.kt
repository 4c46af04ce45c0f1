/*
 * Builds the constraint-layout body for a three-icon row. It remembers a measurer, an inner scope,
 * a remeasure flag, a constraint set and a content tracker, then wraps them in a measure policy, a
 * toggle and a semantics block. MultiMeasureLayout draws the inner content with that policy. Up to
 * two dividers are then placed against refs from the outer constraint scope, when hasSeparatorList
 * and showDividers allow it. The toggle flips the flag that the policy reads, so helper changes
 * force a new measure. The helpers hash taken before the body is compared again after it to decide
 * whether onSideEffect runs.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.g
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.core.widgets.Optimizer
import com.google.android.gms.ads.nonagon.signalgeneration.a_2
import es.zenritec.core.presentation.model.TripleIconDisplayModel

/**
 * Compose invokes this as a content lambda with a Composer and change flags. Every input is a
 * private val fixed at construction, so changing the model, paddings, spacings or showDividers
 * needs a new instance.
 */
internal class TripleIconConstraintLayoutContent(
    private val toggleState: MutableState<Unit>,
    private val constraintScope: ConstraintLayoutScope,
    private val onSideEffect: () -> Unit,
    private val paddingStart: Dp,
    private val paddingEnd: Dp,
    private val model: TripleIconDisplayModel,
    private val topSpacing: Dp,
    private val bottomSpacing: Dp,
    private val showDividers: Boolean
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer is skipping, the previous
        // output is kept and the body does not run.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace start here and the matching traceEventEnd at the end only run while a trace is
        // in progress.
        if (isTraceInProgress()) {
            traceEventStart(
                1200550679,
                changed,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)"
            )
        }
        val toggleState = this.toggleState
        val constraintScope = this.constraintScope
        // Hash code of the helpers before the content is built, compared again at the end
        val helpersHashCode = a_2.f(toggleState, Unit, constraintScope, composer, 1232563848)
        // Two refs from the outer scope: the first anchors the first divider and the second
        // anchors the second divider.
        val (refe1, ref2) = constraintScope.createRefs()
        // Despite its name this is a Modifier. It fills the available size and insets the content
        // by paddingStart and paddingEnd, and semantics are added on top of it below.
        val constraintLayoutScope =
            Modifier.fillMaxSize().padding(start = paddingStart, end = paddingEnd)
        val density = a_2.g(-1003410150, composer, 212064437) as Density
        val empty = Composer.Empty
        // Remembered slots are read in a fixed order. A Composer.Empty result means the slot is
        // new and is filled from the helper call. Reordering or removing any rememberedValue read
        // here would shift every later slot.
        val rememberedMeasurer = composer.rememberedValue()
        val measurerHd = (if (rememberedMeasurer === empty) g.h(density, composer) else rememberedMeasurer) as Measurer2
        val rememberedScope = composer.rememberedValue()
        val innerScope =
            (if (rememberedScope === empty) g.f(composer) else rememberedScope) as ConstraintLayoutScope
        var rememberedRequester = composer.rememberedValue()
        if (rememberedRequester === empty) {
            // Starts false. Only its flips matter: the toggle inverts it and the measure policy
            // reads it.
            rememberedRequester = mutableStateOf(false)
            composer.updateRememberedValue(rememberedRequester)
        }
        val remeasureRequester = rememberedRequester as MutableState<Boolean>
        val rememberedConstraintSet = composer.rememberedValue()
        val constraintSet = (if (rememberedConstraintSet === empty) g.g(composer, innerScope)
        else rememberedConstraintSet) as ConstraintSetForInlineDsl
        val rememberedTracker = composer.rememberedValue()
        val contentTracker =
            (if (rememberedTracker === empty) g.e(Unit, composer) else rememberedTracker) as MutableState<Unit>
        // The policy is rebuilt only when the measurer instance or the optimization level changes.
        // Otherwise the same policy object is reused, so the layout keeps its identity across
        // recompositions.
        val policyChanged = composer.changedInstance(measurerHd) or composer.changed(Optimizer.OPTIMIZATION_STANDARD)
        var rememberedPolicy = composer.rememberedValue()
        if (policyChanged || rememberedPolicy === empty) {
            rememberedPolicy = TripleIconConstraintLayoutMeasurePolicy(
                contentTracker,
                measurerHd,
                constraintSet,
                remeasureRequester
            )
            composer.updateRememberedValue(rememberedPolicy)
        }
        val measurePolicy = rememberedPolicy as MeasurePolicy
        var rememberedToggle = composer.rememberedValue()
        // Created on the first composition only and reused afterwards, so it keeps the requester
        // and constraint set it was built with.
        if (rememberedToggle === empty) {
            rememberedToggle = TripleIconConstraintLayoutToggle(remeasureRequester, constraintSet)
            composer.updateRememberedValue(rememberedToggle)
        }
        val onHelpersChanged = rememberedToggle as () -> Unit
        // The semantics block depends only on the measurer, so it is rebuilt only when that
        // instance changes.
        val semanticsChanged = composer.changedInstance(measurerHd)
        var rememberedSemantics = composer.rememberedValue()
        if (semanticsChanged || rememberedSemantics === empty) {
            rememberedSemantics = TripleIconConstraintLayoutSemantics(measurerHd)
            composer.updateRememberedValue(rememberedSemantics)
        }
        // The inner content receives contentTracker, innerScope and onHelpersChanged, while
        // measurePolicy reads contentTracker and the requester. This links what the content builds
        // to when measurement reruns.
        MultiMeasureLayout(
            modifier = constraintLayoutScope
                .semantics(
                    mergeDescendants = false,
                    properties = rememberedSemantics as Function1<SemanticsPropertyReceiver, Unit>
                ),
            content = rememberComposableLambda(
                1200550679,
                true,
                TripleIconInnerConstraintLayoutContent(
                    contentTracker,
                    innerScope,
                    onHelpersChanged,
                    model,
                    paddingEnd,
                    topSpacing,
                    bottomSpacing
                )
            ) as @Composable () -> Unit,
            measurePolicy = measurePolicy
        )
        composer.endReplaceGroup()
        // getOrNull covers short lists: an empty hasSeparatorList yields null and no first
        // divider. Separate group keys for the null, shown and other cases let Compose tell the
        // branches apart. Example: [true, false] with showDividers true draws only the first
        // divider.
        val firstOrNull = model.hasSeparatorList.getOrNull(0)
        if (firstOrNull == null) {
            composer.startReplaceGroup(1244158125)
        } else {
            composer.startReplaceGroup(1244158126)
            if (firstOrNull && showDividers) {
                composer.startReplaceGroup(2084357781)
                // The margin constraint captures paddingStart, so it is rebuilt when the padding
                // value changes. For example, going from 16dp to 24dp produces a new constraint.
                val paddingChanged = composer.changed(paddingStart.value)
                var marginConstraint = composer.rememberedValue()
                if (paddingChanged || marginConstraint === empty) {
                    marginConstraint = TripleIconViewMarginConstraint(paddingStart)
                    composer.updateRememberedValue(marginConstraint)
                }
                CustomDivider(
                    with(constraintScope) {
                        Modifier.constrainAs(refe1, marginConstraint as Function1<ConstrainScope, Unit>)
                    },
                    false
                )
            } else {
                composer.startReplaceGroup(2067414514)
            }
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
        // The same rule applies to the second entry: a list of size one gives null here and skips
        // the second divider.
        val firstOrNull2 = model.hasSeparatorList.getOrNull(1)
        if (firstOrNull2 == null) {
            composer.startReplaceGroup(1244800259)
        } else {
            composer.startReplaceGroup(1244800260)
            if (firstOrNull2 && showDividers) {
                composer.startReplaceGroup(-422763756)
                var instanceConstraint = composer.rememberedValue()
                // This constraint is a shared instance with no inputs, so it is remembered once
                // with no change check.
                if (instanceConstraint === empty) {
                    instanceConstraint = TripleIconViewInstanceConstraint.INSTANCE
                    composer.updateRememberedValue(instanceConstraint)
                }
                CustomDivider(
                    with(constraintScope) {
                        Modifier.constrainAs(ref2, instanceConstraint as Function1<ConstrainScope, Unit>)
                    },
                    false
                )
            } else {
                composer.startReplaceGroup(-440349157)
            }
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        // If building the content changed the helpers hash, onSideEffect is scheduled to run after
        // the composition is applied.
        if (constraintScope.helpersHashCode != helpersHashCode) {
            SideEffect(onSideEffect)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
