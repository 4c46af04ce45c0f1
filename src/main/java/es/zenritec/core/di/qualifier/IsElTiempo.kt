/*
 * Dagger qualifier that tells apart bindings of the same type, kept in class files.
 */
package es.zenritec.core.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IsElTiempo
