/*
 * Phone-layout counterpart of the tablet video activity. It builds an ActivityPresenter first and
 * then runs VideoBaseActivity's creation with this instance's view-change notifier active. After
 * that creation it restores the previous notifier. Each setContentView overload then hands this
 * activity to the notifier's listeners.
 */
package es.zenritec.activities;

import es.zenritec.d.ActivityPresenter;

public final class VideoPlayerActivity_
  extends VideoBaseActivity
  implements org.androidannotations.api.view.HasViews
{

  private final org.androidannotations.api.view.OnViewChangedNotifier helper = new org.androidannotations.api.view.OnViewChangedNotifier();

  public void onCreate(android.os.Bundle savedInstanceState) {
    org.androidannotations.api.view.OnViewChangedNotifier previousHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(helper);
    // The presenter must exist before super.onCreate runs, because the base creation may rely on
    // it.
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
    // A held key repeats with a count above zero, so only the first press triggers onBackPressed;
    // the event still reaches super afterwards.
    if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

}
