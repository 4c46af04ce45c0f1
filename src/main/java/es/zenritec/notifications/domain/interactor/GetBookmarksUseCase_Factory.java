package es.zenritec.notifications.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory binding for GetBookmarksUseCase; unscoped and unqualified per its metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBookmarksUseCase_Factory implements Factory<GetBookmarksUseCase> {
  @Override
  public GetBookmarksUseCase get() {
    throw null;
  }
}
