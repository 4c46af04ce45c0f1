/*
 * Declares the Hilt entry point in the fragment component whose single method injects
 * SeaSportsFragment; Hilt_SeaSportsFragment.onAttach calls it.
 */
package es.zenritec.seasports.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SeaSportsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SeaSportsFragment_GeneratedInjector {
  void injectSeaSportsFragment(SeaSportsFragment seaSportsFragment);
}
