/*
 * Dagger factory that builds a NotificationsApi from one NotificationsService provider. It
 * requests the service anew on each get and passes it to newInstance, which calls the constructor.
 */
package es.zenritec.notifications.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsApi_Factory implements Factory<NotificationsApi> {
  private final Provider<NotificationsService> notificationsServiceProvider;

  private NotificationsApi_Factory(Provider<NotificationsService> notificationsServiceProvider) {
    this.notificationsServiceProvider = notificationsServiceProvider;
  }

  @Override
  public NotificationsApi get() {
    // Each call returns a new NotificationsApi; nothing is cached between calls.
    return newInstance(notificationsServiceProvider.get());
  }

  public static NotificationsApi_Factory create(Provider<NotificationsService> notificationsServiceProvider) {
    return new NotificationsApi_Factory(notificationsServiceProvider);
  }

  /**
   * Callers already holding a service can build the API directly, without a provider.
   */
  public static NotificationsApi newInstance(NotificationsService notificationsService) {
    return new NotificationsApi(notificationsService);
  }
}
