package es.zenritec.video.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoFragment.class
)
@GeneratedEntryPoint
@InstallIn
public interface VideoFragment_GeneratedInjector {
  /**
   * Hilt_VideoFragment.onAttach calls this at most once per fragment, guarded by the injected
   * flag.
   */
  void injectVideoFragment(VideoFragment videoFragment);
}
