package es.zenritec.favorite.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies BookMarksApi through its single get() method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookMarksApi_Factory implements Factory<BookMarksApi> {
  @Override
  public BookMarksApi get() {
    throw null;
  }
}
