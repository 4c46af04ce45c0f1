/*
 * Registers a Dagger Factory for SendPermissionsUseCase that has only a get() override, with no
 * provider fields and no static create or newInstance helpers.
 */
package es.zenritec.permissions.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendPermissionsUseCase_Factory implements Factory<SendPermissionsUseCase> {
  @Override
  public SendPermissionsUseCase get() {
    throw null;
  }
}
