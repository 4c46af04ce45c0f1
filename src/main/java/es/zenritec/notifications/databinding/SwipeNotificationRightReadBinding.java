/*
 * Declares the ViewBinding type for the notification right-swipe read layout.
 */
package es.zenritec.notifications.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SwipeNotificationRightReadBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
