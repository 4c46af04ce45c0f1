/*
 * Hilt entry point installed in the fragment component; Hilt_SkiInfoFragment casts its component
 * to this and calls inject on SkiInfoFragment.
 */
package es.zenritec.ski.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SkiInfoFragment.class)
@GeneratedEntryPoint
public interface SkiInfoFragment_GeneratedInjector {
    void inject(SkiInfoFragment skiInfoFragment);
}
