/*
 * Dagger factory that builds a DidomiManager from the Application its provider supplies. get asks
 * the provider for the application on every call and passes it to newInstance, so each call yields
 * a new manager. create wraps a provider, while newInstance takes the application directly.
 */
package es.zenritec.core.presentation.didomi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.app.Application;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DidomiManager_Factory implements Factory<DidomiManager> {
  private final Provider<Application> applicationProvider;

  private DidomiManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DidomiManager get() {
    return newInstance(applicationProvider.get());
  }

  public static DidomiManager_Factory create(Provider<Application> applicationProvider) {
    return new DidomiManager_Factory(applicationProvider);
  }

  public static DidomiManager newInstance(Application application) {
    return new DidomiManager(application);
  }
}
