package es.zenritec.tide.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class MarkerLayoutBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
