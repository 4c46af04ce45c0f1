/*
 * Hilt entry point in the fragment component with one method that injects a SettingsFragment; the
 * base class casts its generated component to it on attach.
 */
package es.zenritec.weatherapp.presentation.view.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = SettingsFragment.class)
public interface SettingsFragment_GeneratedInjector {
    void injectFragment(SettingsFragment settingsFragment);
}
