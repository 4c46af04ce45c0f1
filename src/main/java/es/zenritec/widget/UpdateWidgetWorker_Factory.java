package es.zenritec.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Carries Dagger scope and qualifier metadata for UpdateWidgetWorker; declares no members.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateWidgetWorker_Factory {
}
