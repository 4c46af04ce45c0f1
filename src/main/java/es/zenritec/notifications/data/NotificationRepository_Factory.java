package es.zenritec.notifications.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  /**
   * get() never returns a repository; throw null always raises NullPointerException.
   */
  @Override
  public final NotificationRepository get() {
    throw null;
  }
}
