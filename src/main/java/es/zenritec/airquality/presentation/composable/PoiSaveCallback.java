/*
 * A Compose restart lambda for the AirQualitySummary composable. It captures every argument of one
 * call plus that call's two change-flag words. When Compose invokes it with a Composer, it calls
 * AirQualitySummary again with the same values. The Integer passed as the second argument is
 * unboxed but otherwise ignored.
 */
package es.zenritec.airquality.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.airquality.presentation.model.AirQualityHourlyDisplayModel;
import es.zenritec.airquality.presentation.model.AirQualityPollutantDisplayModel;
import es.zenritec.airquality.presentation.model.AirQualitySummaryDisplayModel;

import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PoiSaveCallback implements Function2 {
  public final Modifier $modifier;

  public final boolean $isRefreshing;

  public final boolean $isCompact;

  public final AirQualitySummaryDisplayModel $summary;

  public final AirQualityPollutantDisplayModel $pollutant;

  public final List $pollutantList;

  public final AirQualityHourlyDisplayModel $hourlyCurrent;

  public final AirQualityHourlyDisplayModel $hourlyNext;

  public final Triple $thresholds;

  public final Function0 $onRetry;

  public final Function1 $onSelect;

  /**
   * These are the change bitmasks of the original call. They are not replayed as they are but run
   * through updateChangedFlags before reuse.
   */
  public final int $$changed;

  public final int $$changed1;

  public PoiSaveCallback(Modifier modifier, boolean isRefreshing, boolean isCompact,
      AirQualitySummaryDisplayModel summary, AirQualityPollutantDisplayModel pollutant,
      List pollutantList, AirQualityHourlyDisplayModel hourlyCurrent,
      AirQualityHourlyDisplayModel hourlyNext, Triple thresholds, Function0 onRetry,
      Function1 onSelect, int $changed, int $changed1) {
    $modifier = modifier;
    $isRefreshing = isRefreshing;
    $isCompact = isCompact;
    $summary = summary;
    $pollutant = pollutant;
    $pollutantList = pollutantList;
    $hourlyCurrent = hourlyCurrent;
    $hourlyNext = hourlyNext;
    $thresholds = thresholds;
    $onRetry = onRetry;
    $onSelect = onSelect;
    $$changed = $changed;
    $$changed1 = $changed1;
  }

  @Override
  public final Object invoke(Object $composer, Object $changed) {
    $composer = (Composer) $composer;
    ((Integer) $changed).intValue();
    // The lowest bit is set on the first word before updating. Compose reads that bit as a forced
    // call, so the body re-runs instead of being skipped when its arguments are unchanged.
    int $$changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
    int $$changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
    // The argument order must match AirQualitySummary's parameter list exactly, because bit
    // positions in the two flag words describe parameters by position.
    AirQualitySummaryKt.AirQualitySummary(this.$modifier, this.$isRefreshing,
        this.$isCompact, this.$summary, this.$pollutant, this.$pollutantList,
        this.$hourlyCurrent, this.$hourlyNext, this.$thresholds, this.$onRetry, this.$onSelect,
        (Composer) $composer, $$changed, $$changed1);
    return Unit.INSTANCE;
  }
}
