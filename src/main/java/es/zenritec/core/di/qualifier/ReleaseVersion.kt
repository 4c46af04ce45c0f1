/*
 * Qualifier distinguishing this injected value from other bindings of its type.
 */
package es.zenritec.core.di.qualifier

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class ReleaseVersion
