/*
 * Hilt entry point in the fragment component; Hilt_SkiCamsFragment casts its component to this
 * interface and calls inject to fill SkiCamsFragment's members.
 */
package es.zenritec.ski.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SkiCamsFragment.class)
@GeneratedEntryPoint
public interface SkiCamsFragment_GeneratedInjector {
    void inject(SkiCamsFragment skiCamsFragment);
}
