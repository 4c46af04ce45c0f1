package es.zenritec.notifications.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveNotificationsHistoryUseCase_Factory implements Factory<RemoveNotificationsHistoryUseCase> {
  /**
   * get() never returns an instance; throw null always raises NullPointerException.
   */
  @Override
  public final RemoveNotificationsHistoryUseCase get() {
    throw null;
  }
}
