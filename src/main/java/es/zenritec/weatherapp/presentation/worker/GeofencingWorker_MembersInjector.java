/*
 * Writes the four injected fields of GeofencingWorker: a presenter, a build-version helper, a
 * notification manager and a permission helper. injectMembers resolves each provider and passes
 * the value to the matching static setter. GeofencingWorker_Factory also calls those setters
 * directly after it constructs a worker, so both paths assign the fields the same way and in the
 * same order.
 */
package es.zenritec.weatherapp.presentation.worker;

import androidx.core.app.NotificationManagerCompat;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import es.zenritec.coretemp.presentation.helpers.BuildVersionHelper;
import es.zenritec.coretemp.presentation.helpers.PermissionHelper;

@QualifierMetadata
@DaggerGenerated
public final class GeofencingWorker_MembersInjector implements MembersInjector<GeofencingWorker> {
  /**
   * Kept unresolved, so every injectMembers call gets fresh values from the bindings.
   */
  private final Provider<GeofencingPresenter> geofencingPresenterProvider;
  private final Provider<BuildVersionHelper> buildVersionProviderProvider;
  private final Provider<NotificationManagerCompat> notificationManagerProvider;
  private final Provider<PermissionHelper> permissionCheckerProvider;

  private GeofencingWorker_MembersInjector(Provider<GeofencingPresenter> geofencingPresenterProvider, Provider<BuildVersionHelper> buildVersionProviderProvider, Provider<NotificationManagerCompat> notificationManagerProvider, Provider<PermissionHelper> permissionCheckerProvider) {
    this.geofencingPresenterProvider = geofencingPresenterProvider;
    this.buildVersionProviderProvider = buildVersionProviderProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  /**
   * Returns the general MembersInjector type; because the constructor is private, this is the only
   * way to make one.
   */
  public static MembersInjector<GeofencingWorker> create(Provider<GeofencingPresenter> geofencingPresenterProvider, Provider<BuildVersionHelper> buildVersionProviderProvider, Provider<NotificationManagerCompat> notificationManagerProvider, Provider<PermissionHelper> permissionCheckerProvider) {
    return new GeofencingWorker_MembersInjector(geofencingPresenterProvider, buildVersionProviderProvider, notificationManagerProvider, permissionCheckerProvider);
  }

  @Override
  public void injectMembers(GeofencingWorker instance) {
    injectGeofencingPresenter(instance, geofencingPresenterProvider.get());
    injectBuildVersionProvider(instance, buildVersionProviderProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private in GeofencingWorker; the
   * annotation records, as a string, the exact field this setter writes.
   */
  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.worker.GeofencingWorker.geofencingPresenter")
  public static void injectGeofencingPresenter(GeofencingWorker instance, GeofencingPresenter geofencingPresenter) {
    instance.geofencingPresenter = geofencingPresenter;
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.worker.GeofencingWorker.buildVersionProvider")
  public static void injectBuildVersionProvider(GeofencingWorker instance, BuildVersionHelper buildVersionProvider) {
    instance.buildVersionProvider = buildVersionProvider;
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.worker.GeofencingWorker.notificationManager")
  public static void injectNotificationManager(GeofencingWorker instance, NotificationManagerCompat notificationManager) {
    instance.notificationManager = notificationManager;
  }

  /**
   * Like the other setters, this writes whatever it is given, including null, without checking.
   */
  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.worker.GeofencingWorker.permissionChecker")
  public static void injectPermissionChecker(GeofencingWorker instance, PermissionHelper permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }
}
