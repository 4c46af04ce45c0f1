/*
 * Creates GeofencingWorker objects, which need runtime arguments. get takes the context and
 * WorkerParameters from WorkManager and constructs the worker through newInstance. It then sets
 * the worker's four injected fields using the static setters of GeofencingWorker_MembersInjector.
 * The worker's constructor runs before any of those fields is written.
 */
package es.zenritec.weatherapp.presentation.worker;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkerParameters;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.presentation.helpers.BuildVersionHelper;
import es.zenritec.coretemp.presentation.helpers.PermissionHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeofencingWorker_Factory {
  /**
   * Providers are kept and asked again on each get, so each worker receives whatever values the
   * bindings give at that moment.
   */
  private final Provider<GeofencingPresenter> geofencingPresenterProvider;
  private final Provider<BuildVersionHelper> buildVersionProviderProvider;
  private final Provider<NotificationManagerCompat> notificationManagerProvider;
  private final Provider<PermissionHelper> permissionCheckerProvider;

  private GeofencingWorker_Factory(Provider<GeofencingPresenter> geofencingPresenterProvider, Provider<BuildVersionHelper> buildVersionProviderProvider, Provider<NotificationManagerCompat> notificationManagerProvider, Provider<PermissionHelper> permissionCheckerProvider) {
    this.geofencingPresenterProvider = geofencingPresenterProvider;
    this.buildVersionProviderProvider = buildVersionProviderProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  /**
   * Fields are set in the same order as in the members injector, and each provider is resolved
   * once per worker. A provider that throws means the half-filled worker is never returned.
   */
  public GeofencingWorker get(Context context, WorkerParameters workerParams) {
    GeofencingWorker instance = newInstance(context, workerParams);
    GeofencingWorker_MembersInjector.injectGeofencingPresenter(instance, geofencingPresenterProvider.get());
    GeofencingWorker_MembersInjector.injectBuildVersionProvider(instance, buildVersionProviderProvider.get());
    GeofencingWorker_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    GeofencingWorker_MembersInjector.injectPermissionChecker(instance, permissionCheckerProvider.get());
    return instance;
  }

  /**
   * This is the only way to construct the factory, because its constructor is private.
   */
  public static GeofencingWorker_Factory create(Provider<GeofencingPresenter> geofencingPresenterProvider, Provider<BuildVersionHelper> buildVersionProviderProvider, Provider<NotificationManagerCompat> notificationManagerProvider, Provider<PermissionHelper> permissionCheckerProvider) {
    return new GeofencingWorker_Factory(geofencingPresenterProvider, buildVersionProviderProvider, notificationManagerProvider, permissionCheckerProvider);
  }

  /**
   * Builds the worker without setting any of its injected fields.
   */
  public static GeofencingWorker newInstance(Context context, WorkerParameters workerParams) {
    return new GeofencingWorker(context, workerParams);
  }
}
