/*
 * Qualifier annotation that tells apart injected bindings of one type.
 */
package es.zenritec.coretemp.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MAIN
