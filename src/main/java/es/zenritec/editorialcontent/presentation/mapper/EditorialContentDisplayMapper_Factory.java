/*
 * Supplies EditorialContentDisplayMapper for injection. It has no dependencies, so each call to
 * get returns a newly built mapper.
 */
package es.zenritec.editorialcontent.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class EditorialContentDisplayMapper_Factory implements Factory<EditorialContentDisplayMapper> {
    @Override // javax.inject.Provider
    public final EditorialContentDisplayMapper get() {
        return new EditorialContentDisplayMapper();
    }

    public static final class InstanceHolder {
    }
}
