package es.zenritec.favorite.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies BookMarksRepository through its single get() method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookMarksRepository_Factory implements Factory<BookMarksRepository> {
  @Override
  public BookMarksRepository get() {
    throw null;
  }
}
