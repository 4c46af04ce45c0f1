package es.zenritec.favorite.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies AddBookmarkUseCase through its single get() method.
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
