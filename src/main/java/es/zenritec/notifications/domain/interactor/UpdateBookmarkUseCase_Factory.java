package es.zenritec.notifications.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory binding for UpdateBookmarkUseCase; unscoped and unqualified per its metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateBookmarkUseCase_Factory implements Factory<UpdateBookmarkUseCase> {
  @Override
  public UpdateBookmarkUseCase get() {
    throw null;
  }
}
