/*
 * Hilt entry point in the fragment component. Hilt_FilterFragment casts its component to this type
 * and calls inject once to fill FilterFragment's injected members.
 */
package es.zenritec.filters.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FilterFragment_GeneratedInjector {
  void inject(FilterFragment unused);
}
