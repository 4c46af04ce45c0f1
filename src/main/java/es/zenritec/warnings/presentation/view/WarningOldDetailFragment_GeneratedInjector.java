/*
 * Hilt entry point installed in the fragment component; Hilt_WarningOldDetailFragment casts its
 * component to this type and injects on first attach.
 */
package es.zenritec.warnings.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WarningOldDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WarningOldDetailFragment_GeneratedInjector {
  void injectWarningOldDetailFragment(WarningOldDetailFragment warningOldDetailFragment);
}
