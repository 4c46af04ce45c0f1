package es.zenritec.search.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GetBookmarksUseCase, with no provider fields for dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBookmarksUseCase_Factory implements Factory<GetBookmarksUseCase> {
  @Override
  public final GetBookmarksUseCase get() {
    throw null;
  }
}
