/*
 * Marks one of several same-typed injected values; it is retained in bytecode only, not for
 * reflection.
 */
package es.zenritec.core.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppVersionCode
