package es.zenritec.beaches.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the beaches regions fragment layout.
 */
public final class BeachesRegionsFragmentBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
