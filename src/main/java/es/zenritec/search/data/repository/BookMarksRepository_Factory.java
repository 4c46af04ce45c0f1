/*
 * Dagger factory type for BookMarksRepository with no fields or providers; its only member is the
 * get override.
 */
package es.zenritec.search.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookMarksRepository_Factory implements Factory<BookMarksRepository> {
  @Override
  public final BookMarksRepository get() {
    throw null;
  }
}
