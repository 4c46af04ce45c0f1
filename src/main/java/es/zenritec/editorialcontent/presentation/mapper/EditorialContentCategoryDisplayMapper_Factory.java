/*
 * Supplies EditorialContentCategoryDisplayMapper for injection. The mapper takes no dependencies,
 * so get builds a new one each time it is called.
 */
package es.zenritec.editorialcontent.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class EditorialContentCategoryDisplayMapper_Factory implements Factory<EditorialContentCategoryDisplayMapper> {
    @Override // javax.inject.Provider
    public final EditorialContentCategoryDisplayMapper get() {
        // No instance is cached, so two calls return two separate mappers.
        return new EditorialContentCategoryDisplayMapper();
    }

    public static final class InstanceHolder {
    }
}
