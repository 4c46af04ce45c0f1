/*
 * Implements ViewBinding for the debug Lottie item layout through a single getRoot() method.
 */
package es.zenritec.weatherapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DebugLottieItemBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
