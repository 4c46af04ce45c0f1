/*
 * ViewBinding with no fields; getRoot returns null instead of a view.
 */
package es.zenritec.coretemp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdCardViewBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
