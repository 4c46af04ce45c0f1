package es.zenritec.warnings.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface FilterWarningsBottomSheetDialog_GeneratedInjector {
  void inject(FilterWarningsBottomSheetDialog filterWarningsBottomSheetDialog);
}
