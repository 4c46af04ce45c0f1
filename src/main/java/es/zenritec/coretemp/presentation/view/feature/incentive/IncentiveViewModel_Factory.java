package es.zenritec.coretemp.presentation.view.feature.incentive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for IncentiveViewModel. It declares no qualifier and no scope.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IncentiveViewModel_Factory implements Factory<IncentiveViewModel> {
  @Override
  public IncentiveViewModel get() {
    throw null;
  }
}
