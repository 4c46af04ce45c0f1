package es.zenritec.search.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for UpdateBookmarkUseCase, with no provider fields for dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateBookmarkUseCase_Factory implements Factory<UpdateBookmarkUseCase> {
  @Override
  public final UpdateBookmarkUseCase get() {
    throw null;
  }
}
