package es.zenritec.notifications.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateNotificationStatusUseCase_Factory implements Factory<UpdateNotificationStatusUseCase> {
  /**
   * get() never returns an instance; throw null always raises NullPointerException.
   */
  @Override
  public final UpdateNotificationStatusUseCase get() {
    throw null;
  }
}
