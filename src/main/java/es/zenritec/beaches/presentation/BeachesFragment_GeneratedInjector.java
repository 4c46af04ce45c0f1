/*
 * Hilt entry point in the fragment component; Hilt_BeachesFragment casts its component to it and
 * injects the fragment once.
 */
package es.zenritec.beaches.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BeachesFragment.class
)
@GeneratedEntryPoint
public interface BeachesFragment_GeneratedInjector {
  void inject(BeachesFragment beachesFragment);
}
