/*
 * Entry point whose single method injects a FilterRegionFragment, called once from
 * Hilt_FilterRegionFragment's onAttach.
 */
package es.zenritec.core.presentation.view.feature.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FilterRegionFragment.class
)
@GeneratedEntryPoint
@InstallIn
public interface FilterRegionFragment_GeneratedInjector {
  void injectFilterRegionFragment(FilterRegionFragment filterRegionFragment);
}
