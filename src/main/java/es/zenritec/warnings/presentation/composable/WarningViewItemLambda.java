/*
 * Captures the arguments of a WarningViewItem call so Compose can run it again. When invoked with
 * a composer, it calls WarningViewItemKt.WarningViewItem with the same modifier, display model,
 * divider and expansion flags, and click callback.
 */
package es.zenritec.warnings.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.coretemp.presentation.model.WarningDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WarningViewItemLambda implements Function2 {
  public final Modifier modifier;

  public final WarningDisplayModel displayModel;

  public final boolean showDivider;

  public final boolean isExpanded;

  public final Function0 onClick;

  /**
   * Changed-flags bitmask captured with the original arguments and reused on every re-invocation.
   */
  public final int changedBits;

  public WarningViewItemLambda(Modifier modifier, WarningDisplayModel displayModel, boolean showDivider,
      boolean isExpanded, Function0 onClick, int changedBits) {
    this.modifier = modifier;
    this.displayModel = displayModel;
    this.showDivider = showDivider;
    this.isExpanded = isExpanded;
    this.onClick = onClick;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Casts the second argument to Integer and unboxes it; a null there would throw on unboxing.
    return invoke((Composer) p1, (Integer) p2);
  }

  public Object invoke(Composer $composer, int $changed) {
    // The incoming $changed is ignored and the stored bits are used with the low bit ORed in, e.g.
    // changedBits 6 becomes 7 before updateChangedFlags.
    int compChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
    WarningViewItemKt.WarningViewItem(modifier, displayModel, showDivider, isExpanded, onClick, $composer, compChanged);
    return Unit.INSTANCE;
  }
}
