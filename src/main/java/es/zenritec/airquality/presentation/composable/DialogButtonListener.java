/*
 * A Kotlin no-argument function that, when invoked, hands an int to a one-argument callback. A
 * null callback is skipped, and invoke() always returns Unit.
 */
package es.zenritec.airquality.presentation.composable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogButtonListener implements Function0 {
  // 0: reset the selection to 0 when a value is set, 1: pass the value on
  public final int $mode;

  public final int $value;

  public final Function1 $callback;

  /**
   * The int-first argument order selects mode 0. With value 3, invoke() calls callback(0); with
   * value 0, it calls nothing.
   */
  public DialogButtonListener(int value, Function1 callback) {
    this.$mode = 0;
    this.$value = value;
    this.$callback = callback;
  }

  /**
   * The callback-first argument order selects mode 1. With value 3, invoke() calls callback(3).
   */
  public DialogButtonListener(Function1 callback, int value) {
    this.$mode = 1;
    this.$callback = callback;
    this.$value = value;
  }

  @Override
  public final Object invoke() {
    switch (this.$mode) {
      case 0:
        if ($value != 0) {
          Function1 callback = this.$callback;
          if (callback != null) {
            callback.invoke(0);
          }
        }
        return Unit.INSTANCE;
      default: {
        Function1 callback = this.$callback;
        if (callback != null) {
          callback.invoke($value);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
