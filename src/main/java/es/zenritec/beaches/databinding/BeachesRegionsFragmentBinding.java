package es.zenritec.beaches.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * View binding for the beaches regions fragment layout.
 */
public abstract class BeachesRegionsFragmentBinding extends ViewDataBinding {
  // Its Impl hands the root first and the binding component last; the two views it keeps are not read.
  protected BeachesRegionsFragmentBinding(View root, View view4, View view1, Object bindingComponent) {
    super(bindingComponent, root, 0);
  }
}
