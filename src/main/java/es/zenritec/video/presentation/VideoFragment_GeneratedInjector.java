/*
 * Entry point in the fragment component through which Hilt_VideoFragment injects a VideoFragment's
 * members during onAttach.
 */
package es.zenritec.video.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoFragment_GeneratedInjector {
  void injectVideoFragment(VideoFragment videoFragment);
}
