/*
 * Implements Dagger's Factory interface for DeleteRecentUseCase with a single get method and no
 * fields, so an instance of this factory carries no state.
 */
package es.zenritec.recent.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteRecentUseCase_Factory implements Factory<DeleteRecentUseCase> {
  @Override
  public DeleteRecentUseCase get() {
    throw null;
  }
}
