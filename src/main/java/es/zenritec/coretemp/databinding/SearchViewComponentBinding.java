/*
 * Implements the ViewBinding contract with a single getRoot override and keeps no view references.
 */
package es.zenritec.coretemp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SearchViewComponentBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }

}
