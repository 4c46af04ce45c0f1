package es.zenritec.notifications.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigureAutomaticNotificationsUseCase_Factory implements Factory<ConfigureAutomaticNotificationsUseCase> {
  /**
   * get() never yields this use case; throw null always raises a NullPointerException.
   */
  @Override
  public final ConfigureAutomaticNotificationsUseCase get() {
    throw null;
  }
}
