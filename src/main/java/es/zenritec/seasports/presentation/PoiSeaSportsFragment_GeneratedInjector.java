/*
 * Declares the Hilt entry point in the fragment component whose single method injects
 * PoiSeaSportsFragment; Hilt_PoiSeaSportsFragment.onAttach calls it.
 */
package es.zenritec.seasports.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PoiSeaSportsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PoiSeaSportsFragment_GeneratedInjector {
  void injectPoiSeaSportsFragment(PoiSeaSportsFragment poiSeaSportsFragment);
}
