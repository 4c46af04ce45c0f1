/*
 * Hilt entry point installed in the fragment component. Hilt_FilterRegionFragment casts its
 * component to this type and calls inject once to fill FilterRegionFragment's injected members.
 */
package es.zenritec.filters.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FilterRegionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FilterRegionFragment_GeneratedInjector {
  void inject(FilterRegionFragment unused);
}
