package es.zenritec.notifications.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory binding for AddBookmarkUseCase; unscoped and unqualified per its metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddBookmarkUseCase_Factory implements Factory<AddBookmarkUseCase> {
  @Override
  public AddBookmarkUseCase get() {
    throw null;
  }
}
