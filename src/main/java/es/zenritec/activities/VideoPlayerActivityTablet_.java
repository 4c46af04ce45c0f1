/*
 * Installs an ActivityPresenter before the tablet video base activity is created, then reports
 * each later content-view change to an AndroidAnnotations notifier. onCreate makes this instance's
 * notifier the current one only while super.onCreate runs, then puts the previous one back. Every
 * setContentView overload notifies after the views are set.
 */
package es.zenritec.activities;

import es.zenritec.d.ActivityPresenter;

public final class VideoPlayerActivityTablet_
  extends TabletVideoBaseActivity
  implements org.androidannotations.api.view.HasViews
{

  /**
   * Its listeners are told of this activity, as a HasViews, each time notifyViewChanged runs after
   * a content view is set.
   */
  private final org.androidannotations.api.view.OnViewChangedNotifier helper = new org.androidannotations.api.view.OnViewChangedNotifier();

  public void onCreate(android.os.Bundle savedInstanceState) {
    org.androidannotations.api.view.OnViewChangedNotifier previousHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(helper);
    // Set before super.onCreate, so the base class already has a presenter while it is being
    // created.
    presenter = new ActivityPresenter(this);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousHelper);
  }

  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    helper.notifyViewChanged(this);
  }

  public void setContentView(android.view.View view, android.view.ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    helper.notifyViewChanged(this);
  }

  public void setContentView(android.view.View view) {
    super.setContentView(view);
    helper.notifyViewChanged(this);
  }

  public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
    // Platforms below API level 5 do not route the back key to onBackPressed, so the first press
    // (repeat count 0) calls it here.
    if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

}
