/*
 * Qualifier separating one injected binding from others of the same type.
 */
package es.zenritec.core.di.qualifier

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class AppScheme
