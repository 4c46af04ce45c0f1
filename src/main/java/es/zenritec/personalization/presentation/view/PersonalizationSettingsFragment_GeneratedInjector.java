/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose inject method fills
 * PersonalizationSettingsFragment's injected members during its first attach.
 */
package es.zenritec.personalization.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PersonalizationSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(value={FragmentComponent.class})
public interface PersonalizationSettingsFragment_GeneratedInjector {
  void inject(PersonalizationSettingsFragment personalizationSettingsFragment);
}
