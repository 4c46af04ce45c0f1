/*
 * Lets a fragment-level Hilt component inject MeteogramInfoFragment; Hilt_MeteogramInfoFragment
 * casts its component to this type on the first attach and calls inject once.
 */
package es.zenritec.weather.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Entry point that injects the members of MeteogramInfoFragment.
@OriginatingElement(
    topLevelClass = MeteogramInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MeteogramInfoFragment_GeneratedInjector {
  void inject(MeteogramInfoFragment fragment);
}
