/*
 * Qualifier telling apart injected values of one type; retained in class files.
 */
package es.zenritec.core.di.qualifier

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class AppName
