/*
 * Builds the content of the wind legend's ConstraintLayout: it creates one reference, body,
 * constrains it from the start and end margins and the radar diameter, and places a nested
 * ConstraintLayout there whose children come from WindLegendLayoutContentRelayout. The nested
 * layout keeps its Measurer, scope and remeasure flag in the composition, so they survive
 * recomposition. Every replaceable group started here is ended in reverse order, and onSettled
 * runs only when the outer scope's helpers hash moved across the reset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.view.feature.legend.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import androidx.constraintlayout.core.widgets.Optimizer

import es.zenritec.coretemp.R

class WindLegendLayoutContent(
  val scope: ConstraintLayoutScope,
  val onSettled: () -> Unit,
  val startMargin: Float,
  val endMargin: Float,
  val topMargin: Float,
  val bottomMargin: Float
) : Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, changed: Int) {
    // When the composer is skipping and the changed flags pass this check, the group is skipped
    // and the previous layout stays as it was.
    if ((changed and 11) == 2 && composer.skipping) {
      composer.skipToGroupEnd();
    } else {
      // The hash is read before reset so it can be compared with the value after the children are
      // declared again.
      val helpersHashCode: Int = scope.helpersHashCode;
      scope.reset();
      composer.startReplaceableGroup(-654758158);
      val `body`: ConstrainedLayoutReference = scope.createRef();
      val radarX: Float = dimensionResource(R.dimen.wind_radar_diameter, composer, 0);
      composer.startReplaceableGroup(-21127026);
      val startMargin: Float = this.startMargin;
      val endMargin: Float = this.endMargin;
      // The constrain block is rebuilt only when one of its three inputs changed or nothing was
      // remembered yet; otherwise the same instance is reused, so constrainAs sees an unchanged
      // block.
      val invalid: Boolean = composer.changed(startMargin) or composer.changed(radarX) or composer.changed(endMargin);
      var constrainBlock: Any? = composer.rememberedValue();
      if (invalid || constrainBlock == Composer.Empty) {
        constrainBlock = WindLegendFillWidthConstraint(startMargin, radarX, endMargin);
        composer.updateRememberedValue(constrainBlock);
      }
      @Suppress("UNCHECKED_CAST")
      val constrain: (ConstrainScope) -> Unit = constrainBlock as (ConstrainScope) -> Unit;
      composer.endReplaceableGroup();
      val bodyModifier: Modifier = with(scope) { Modifier.constrainAs(`body`, constrain) };

      // Inner ConstraintLayout: remembered measurer, scope and remeasure state
      composer.startReplaceableGroup(-270267587);
      composer.startReplaceableGroup(-3687241);
      var measurerValue: Any? = composer.rememberedValue();
      // The Measurer, the inner scope and the remeasure flag all follow one pattern: create on the
      // first composition, then return the remembered instance.
      if (measurerValue == Composer.Empty) {
        measurerValue = Measurer();
        composer.updateRememberedValue(measurerValue);
      }
      composer.endReplaceableGroup();
      val measurer: Measurer = measurerValue as Measurer;
      composer.startReplaceableGroup(-3687241);
      var scopeValue: Any? = composer.rememberedValue();
      if (scopeValue == Composer.Empty) {
        scopeValue = ConstraintLayoutScope();
        composer.updateRememberedValue(scopeValue);
      }
      composer.endReplaceableGroup();
      // This local shadows the constructor's scope, so from here on scope means the inner layout's
      // scope, which is what WindLegendLayoutContentRelayout receives.
      val scope: ConstraintLayoutScope = scopeValue as ConstraintLayoutScope;
      composer.startReplaceableGroup(-3687241);
      var remeasureRequesterState: Any? = composer.rememberedValue();
      if (remeasureRequesterState == Composer.Empty) {
        remeasureRequesterState = mutableStateOf(false);
        composer.updateRememberedValue(remeasureRequesterState);
      }
      composer.endReplaceableGroup();
      @Suppress("UNCHECKED_CAST")
      val measurePolicyAndRequester: Pair<MeasurePolicy, () -> Unit> = rememberConstraintLayoutMeasurePolicy(Optimizer.OPTIMIZATION_STANDARD, scope,
          remeasureRequesterState as MutableState<Boolean>, measurer, composer, 4544);
      val measurePolicy: MeasurePolicy = measurePolicyAndRequester.first;
      val remeasureRequester: () -> Unit = measurePolicyAndRequester.second;
      val semanticsModifier: Modifier = bodyModifier.semantics(false, WindLegendMeasurerSemanticsNested(measurer));
      MultiMeasureLayout(
        semanticsModifier,
        composableLambda(composer, -819894182, true,
            WindLegendLayoutContentRelayout(scope, remeasureRequester, topMargin, startMargin, bottomMargin)),
        measurePolicy,
        composer,
        48,
        0
      );
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      // This reads this.scope, the outer scope, not the shadowing local; onSettled fires only when
      // the outer helpers hash differs from the one read before reset.
      if (this.scope.helpersHashCode != helpersHashCode) {
        onSettled.invoke();
      }
    }
  }
}
