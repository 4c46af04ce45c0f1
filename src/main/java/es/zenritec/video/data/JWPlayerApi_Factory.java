/*
 * Creates JWPlayerApi objects for Dagger from a RelatedVideoService provider; create() stores the
 * provider, and each get() fetches a service and routes it through newInstance to the JWPlayerApi
 * constructor.
 */
package es.zenritec.video.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

/**
 * Factory for [JWPlayerApi] injectable with dependencies from Hilt.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class JWPlayerApi_Factory implements Factory<JWPlayerApi> {
  private final Provider<RelatedVideoService> relatedVideoServiceProvider;

  private JWPlayerApi_Factory(Provider<RelatedVideoService> relatedVideoServiceProvider) {
    this.relatedVideoServiceProvider = relatedVideoServiceProvider;
  }

  @Override
  public JWPlayerApi get() {
    // A new JWPlayerApi is built on every call; any reuse has to come from scoping outside this
    // class.
    return newInstance(relatedVideoServiceProvider.get());
  }

  public static JWPlayerApi_Factory create(Provider<RelatedVideoService> relatedVideoServiceProvider) {
    return new JWPlayerApi_Factory(relatedVideoServiceProvider);
  }

  // Static, so a caller with a ready service can build the API without a provider.
  public static JWPlayerApi newInstance(RelatedVideoService relatedVideoService) {
    return new JWPlayerApi(relatedVideoService);
  }
}
