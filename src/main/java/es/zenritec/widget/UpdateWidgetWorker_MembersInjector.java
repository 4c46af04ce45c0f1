package es.zenritec.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector type for UpdateWidgetWorker, tagged with qualifier metadata.
 */
@QualifierMetadata
@DaggerGenerated
public final class UpdateWidgetWorker_MembersInjector implements MembersInjector<UpdateWidgetWorker> {
}
