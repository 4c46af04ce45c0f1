/*
 * Builds LegendViewModel for Dagger: create stores a LegendDisplayMapper provider, and each get
 * call takes one mapper from it and passes it to the constructor through newInstance.
 */
package es.zenritec.core.presentation.viewmodel.feature.legend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.presentation.mapper.LegendDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegendViewModel_Factory implements Factory<LegendViewModel> {
  private final Provider<LegendDisplayMapper> mapperProvider;

  private LegendViewModel_Factory(Provider<LegendDisplayMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LegendViewModel get() {
    return newInstance(mapperProvider.get());
  }

  public static LegendViewModel_Factory create(Provider<LegendDisplayMapper> mapperProvider) {
    return new LegendViewModel_Factory(mapperProvider);
  }

  /**
   * Static so a caller holding a mapper can build the ViewModel without a provider.
   */
  public static LegendViewModel newInstance(LegendDisplayMapper mapper) {
    return new LegendViewModel(mapper);
  }
}
