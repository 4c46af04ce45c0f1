/*
 * Hilt entry point on the fragment component that declares injectFragment. The base fragment class
 * calls it once on attach to fill in PssRainGraphFragment's injected members.
 */
package es.zenritec.pss.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PssRainGraphFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PssRainGraphFragment_GeneratedInjector {
  void injectFragment(PssRainGraphFragment fragment);
}
