/*
 * Dagger-generated Factory binding for BreadcrumbsConfigLoader; it holds no providers, and get is
 * the single method Dagger calls when it needs an instance.
 */
package es.zenritec.pls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BreadcrumbsConfigLoader_Factory
        implements Factory<BreadcrumbsConfigLoader> {

    @Override
    public BreadcrumbsConfigLoader get() { throw null; }
}
