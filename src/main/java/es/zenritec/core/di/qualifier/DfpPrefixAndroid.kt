/*
 * Qualifier that separates same-typed injected bindings; it is recorded in bytecode but absent
 * from runtime reflection.
 */
package es.zenritec.core.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DfpPrefixAndroid
