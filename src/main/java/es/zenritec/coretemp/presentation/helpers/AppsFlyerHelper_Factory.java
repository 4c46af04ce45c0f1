/*
 * Dagger factory type registered for AppsFlyerHelper, exposing the Factory contract through one
 * get() override and holding no providers.
 */
package es.zenritec.coretemp.presentation.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppsFlyerHelper_Factory implements Factory<AppsFlyerHelper> {
  @Override
  public AppsFlyerHelper get() {
    throw null;
  }
}
