/*
 * Holds every argument of a WeatherDetailBox call so the call can be repeated later. invoke()
 * takes a Composer first and re-runs WeatherDetailBox with the captured model, strings, callbacks
 * and flags. Its second argument is never read.
 */
package es.zenritec.weather.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.weather.presentation.model.WeatherDetailDisplayModel;
import es.zenritec.weather.presentation.model.WeatherHeightDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WeatherDetailBoxComposable implements Function2 {
  public final Modifier modifier;
  public final WeatherDetailDisplayModel detail;
  public final WeatherHeightDisplayModel height;
  public final String first;
  public final String second;
  public final Function0 onClick;
  public final Function1 onFirst;
  public final Function1 onSecond;
  public final Function1 onThird;
  /**
   * Both flag words are copied from the original call. invoke() passes defaultFlags back unchanged
   * but rewrites changed.
   */
  public final int changed;
  public final int defaultFlags;
  public final float scale;

  public WeatherDetailBoxComposable(
      Modifier modifier,
      float scale,
      WeatherDetailDisplayModel detail,
      WeatherHeightDisplayModel height,
      String first,
      String second,
      Function0 onClick,
      Function1 onFirst,
      Function1 onSecond,
      Function1 onThird,
      int changed,
      int defaultFlags) {
      super();
      this.modifier = modifier;
      this.scale = scale;
      this.detail = detail;
      this.height = height;
      this.first = first;
      this.second = second;
      this.onClick = onClick;
      this.onFirst = onFirst;
      this.onSecond = onSecond;
      this.onThird = onThird;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
  }

  @Override
  public Object invoke(Object p0, Object p1) {
    Composer composer = (Composer)p0;
    // Setting the lowest bit asks the callee to run rather than skip. For example, changed = 6
    // becomes 7 before updateChangedFlags adjusts it for the new call.
    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    WeatherDetailBoxKt.WeatherDetailBox(
      modifier,
      scale,
      detail,
      height,
      first,
      second,
      onClick, onFirst, onSecond, onThird,
      composer,
      updatedFlags, defaultFlags);
      // Returns Unit because the Kotlin function type must return a value, even though
      // WeatherDetailBox produces none.
      return Unit.INSTANCE;
  }
}
