package es.zenritec.favorite.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies DeleteBookmarkUseCase through its single get() method.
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
