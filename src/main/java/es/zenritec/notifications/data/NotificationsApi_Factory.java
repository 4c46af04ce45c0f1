package es.zenritec.notifications.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsApi_Factory implements Factory<NotificationsApi> {
  /**
   * get() never returns an api; throw null always raises NullPointerException.
   */
  @Override
  public final NotificationsApi get() {
    throw null;
  }
}
