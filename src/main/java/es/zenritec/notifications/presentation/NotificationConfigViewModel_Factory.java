package es.zenritec.notifications.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A creation functor for instances of {@link NotificationConfigViewModel}.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class NotificationConfigViewModel_Factory implements Factory<NotificationConfigViewModel> {
  /**
   * Dagger calls this each time a NotificationConfigViewModel is requested; nothing is cached
   * here.
   */
  @Override
  public final NotificationConfigViewModel get() {
    throw null;
  }
}
