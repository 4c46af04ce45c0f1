package es.zenritec.notifications.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory binding for BookMarksApi; unscoped and unqualified per its metadata.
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
