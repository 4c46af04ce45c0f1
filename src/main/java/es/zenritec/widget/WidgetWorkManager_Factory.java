/*
 * Supplies WidgetWorkManager objects, each wrapping the androidx WorkManager its provider returns.
 * Every get call builds a new wrapper.
 */
package es.zenritec.widget;

import androidx.work.WorkManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetWorkManager_Factory implements Factory<WidgetWorkManager> {
  private final Provider<WorkManager> workManagerProvider;

  private WidgetWorkManager_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public final WidgetWorkManager get() {
    // The WorkManager is requested on each call, not when create runs, so building the factory
    // does not touch WorkManager.
    return newInstance(workManagerProvider.get());
  }

  public static WidgetWorkManager_Factory create(Provider<WorkManager> workManagerProvider) {
    return new WidgetWorkManager_Factory(workManagerProvider);
  }

  /**
   * Builds the wrapper straight from a WorkManager that is already resolved, without any provider.
   */
  public static WidgetWorkManager newInstance(WorkManager workManager) {
    return new WidgetWorkManager(workManager);
  }
}
