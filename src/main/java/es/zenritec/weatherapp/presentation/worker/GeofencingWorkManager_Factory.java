/*
 * Supplies GeofencingWorkManager instances for Dagger. On each get it pulls a WorkManager from its
 * provider and passes it to the constructor through newInstance. Nothing is cached, so every get
 * returns a new object.
 */
package es.zenritec.weatherapp.presentation.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import es.zenritec.notifications.presentation.GeofencingWorkManagerProvider;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeofencingWorkManager_Factory implements Factory<GeofencingWorkManager> {
  private final Provider<WorkManager> workManagerProvider;

  private GeofencingWorkManager_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  /**
   * Resolves the WorkManager at call time rather than when the factory is created.
   */
  @Override
  public final GeofencingWorkManager get() {
    return newInstance(workManagerProvider.get());
  }

  public static GeofencingWorkManager_Factory create(Provider<WorkManager> workManagerProvider) {
    return new GeofencingWorkManager_Factory(workManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold a WorkManager.
   */
  public static GeofencingWorkManager newInstance(WorkManager workManager) {
    return new GeofencingWorkManager(workManager);
  }
}
