package es.zenritec.tide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class of tide_details_title_item.xml, included in tides_fragment.xml; the one field follows
 * its implementation's constructor call.
 */
public abstract class TideDetailsTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final View topSpacer;

  protected TideDetailsTitleItemBinding(Object _bindingComponent, View _root, View topSpacer) {
    super(_bindingComponent, _root, 0);
    this.topSpacer = topSpacer;
  }
}
