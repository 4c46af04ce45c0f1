package es.zenritec.search.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for DeleteBookmarkUseCase, with no provider fields for dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteBookmarkUseCase_Factory implements Factory<DeleteBookmarkUseCase> {
  @Override
  public final DeleteBookmarkUseCase get() {
    throw null;
  }
}
