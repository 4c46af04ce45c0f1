package es.zenritec.search.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BookMarksApi, with no provider fields for dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookMarksApi_Factory implements Factory<BookMarksApi> {
  @Override
  public final BookMarksApi get() {
    throw null;
  }
}
