/*
 * Implements androidx ViewBinding for the map search view; getRoot() returns null.
 */
package es.zenritec.maps.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewMapSearchBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
