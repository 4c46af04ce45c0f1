/*
 * Builds MenuItemDisplayMapper for Dagger through get() alone, which calls the no-argument
 * constructor directly so every call returns a new mapper.
 */
package es.zenritec.coretemp.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuItemDisplayMapper_Factory implements Factory<MenuItemDisplayMapper> {
    @Override
    public MenuItemDisplayMapper get() {
        return new MenuItemDisplayMapper();
    }

    public static final class InstanceHolder {
    }
}
