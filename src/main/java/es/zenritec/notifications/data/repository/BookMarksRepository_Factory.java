package es.zenritec.notifications.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory binding for BookMarksRepository; unscoped and unqualified per its metadata.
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
