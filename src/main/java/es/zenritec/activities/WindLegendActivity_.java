/*
 * Same pattern for the wind legend screen. While WindLegendActivity's onCreate runs, this
 * instance's notifier is the current one. Each setContentView overload passes the new views to
 * that notifier's listeners, which can resolve views through internalFindViewById.
 */
package es.zenritec.activities;

public final class WindLegendActivity_
  extends WindLegendActivity
  implements org.androidannotations.api.view.HasViews
{

  /**
   * A separate notifier per activity instance keeps listeners from one screen off another.
   */
  private final org.androidannotations.api.view.OnViewChangedNotifier helper = new org.androidannotations.api.view.OnViewChangedNotifier();

  public void onCreate(android.os.Bundle savedInstanceState) {
    org.androidannotations.api.view.OnViewChangedNotifier previousHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(helper);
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

  @Override
  public <T extends android.view.View> T internalFindViewById(int id) {
    // Returns null when no view in the content has this id.
    return (T) findViewById(id);
  }

  public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
    // Only API levels below 5, the back key and a repeat count of 0 call onBackPressed; all keys
    // still go to super.
    if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

}
