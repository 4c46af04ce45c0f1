/*
 * Base type for the characteristics layout binding, exposing the included box-today binding as a
 * non-null public field that is set once in the constructor.
 */
package es.zenritec.beaches.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import es.zenritec.core.databinding.BoxTodayLayoutBinding;

public abstract class BeachCharacteristicsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BoxTodayLayoutBinding boxToday;

  public BeachCharacteristicsLayoutBinding(Object _bindingComponent, View _root,
      BoxTodayLayoutBinding boxToday) {
    // The 1 reserves one observed local field slot, which the subclass uses to watch the included
    // binding.
    super(_bindingComponent, _root, 1);
    this.boxToday = boxToday;
  }
}
