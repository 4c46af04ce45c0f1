package es.zenritec.search.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AddBookmarkUseCase, with no provider fields for dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddBookmarkUseCase_Factory implements Factory<AddBookmarkUseCase> {
  @Override
  public final AddBookmarkUseCase get() {
    throw null;
  }
}
