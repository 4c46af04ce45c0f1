package es.zenritec.favorite.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies UpdateBookmarkUseCase through its single get() method.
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
