/*
 * Qualifier for choosing among same-typed injected values; it is kept in bytecode and invisible at
 * runtime.
 */
package es.zenritec.core.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Locale
