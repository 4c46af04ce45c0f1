package es.zenritec.weatherapp.presentation.worker;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn
@OriginatingElement
public interface GeofencingWorker_HiltModule {
}
