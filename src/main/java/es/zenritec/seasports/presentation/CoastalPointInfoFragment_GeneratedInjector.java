/*
 * Declares the Hilt entry point in the fragment component whose single method injects
 * CoastalPointInfoFragment; Hilt_CoastalPointInfoFragment.onAttach calls it once per instance.
 */
package es.zenritec.seasports.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoastalPointInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CoastalPointInfoFragment_GeneratedInjector {
  void injectCoastalPointInfoFragment(CoastalPointInfoFragment coastalPointInfoFragment);
}
