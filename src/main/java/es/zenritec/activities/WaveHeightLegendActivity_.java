/*
 * Wraps the wave height legend screen so that its view changes reach AndroidAnnotations listeners.
 * During super.onCreate this instance's notifier is the current one. Each setContentView overload
 * then notifies it with this activity. internalFindViewById lets those listeners look up views by
 * id.
 */
package es.zenritec.activities;

public final class WaveHeightLegendActivity_
  extends WaveHeightLegendActivity
  implements org.androidannotations.api.view.HasViews
{

  private final org.androidannotations.api.view.OnViewChangedNotifier helper = new org.androidannotations.api.view.OnViewChangedNotifier();

  public void onCreate(android.os.Bundle savedInstanceState) {
    // The previous notifier is saved and restored afterwards, so the swap only lasts for this
    // activity's creation.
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
    // The cast is unchecked: a caller that expects the wrong View subtype gets a
    // ClassCastException where the value is used, and an unknown id yields null.
    return (T) findViewById(id);
  }

  public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
    // Before API level 5, the back key is turned into an onBackPressed call here.
    if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

}
