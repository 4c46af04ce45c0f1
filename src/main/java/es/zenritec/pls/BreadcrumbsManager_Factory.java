/*
 * Dagger-generated Factory binding for BreadcrumbsManager; it keeps no providers, and get is the
 * one method Dagger calls when it needs a manager.
 */
package es.zenritec.pls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BreadcrumbsManager_Factory
        implements Factory<BreadcrumbsManager> {

    @Override
    public BreadcrumbsManager get() { throw null; }
}
