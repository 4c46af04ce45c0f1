package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.video.data.RelatedVideoService;

/**
 * Dagger Factory for the RelatedVideoService binding declared by ApiModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesRelatedVideoServiceFactory implements Factory<RelatedVideoService> {
  @Override
  public final RelatedVideoService get() {
    throw null;
  }
}
