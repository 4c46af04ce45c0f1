/*
 * Implements ViewBinding with no view fields, and getRoot returns null.
 */
package es.zenritec.weatherapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class Widget51Binding implements ViewBinding {


  @Override
  public View getRoot() {
    return null;
  }

}
