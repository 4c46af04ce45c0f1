package es.zenritec.weatherapp.presentation.worker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GeofencingWorker_MembersInjector implements MembersInjector<GeofencingWorker> {
}
