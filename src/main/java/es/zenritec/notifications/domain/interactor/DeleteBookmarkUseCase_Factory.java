package es.zenritec.notifications.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory binding for DeleteBookmarkUseCase; unscoped and unqualified per its metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteBookmarkUseCase_Factory implements Factory<DeleteBookmarkUseCase> {
  @Override
  public DeleteBookmarkUseCase get() {
    throw null;
  }
}
