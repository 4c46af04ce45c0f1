package es.zenritec.ski.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface SkiTrackMapInfoFragment_GeneratedInjector {
  void inject(SkiTrackMapInfoFragment skiTrackMapInfoFragment);
}
