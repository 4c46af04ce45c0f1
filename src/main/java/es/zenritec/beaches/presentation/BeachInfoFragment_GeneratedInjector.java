/*
 * Hilt entry point in the fragment component; Hilt_BeachInfoFragment casts its generated component
 * to this type and calls inject during attach.
 */
package es.zenritec.beaches.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BeachInfoFragment.class
)
@GeneratedEntryPoint
public interface BeachInfoFragment_GeneratedInjector {
  void inject(BeachInfoFragment beachInfoFragment);
}
