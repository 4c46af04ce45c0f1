package es.zenritec.weatherapp.presentation.services;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.huawei.hms.push.HmsMessageService;

/**
 * Hilt base of MyHmsMessageService: the service component is made on first use and the members are injected in
 * onCreate, before the subclass's own onCreate runs.
 */
public abstract class Hilt_MyHmsMessageService extends HmsMessageService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyHmsMessageService_GeneratedInjector) this.generatedComponent()).injectMyHmsMessageService((MyHmsMessageService) this);
    }
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
}
