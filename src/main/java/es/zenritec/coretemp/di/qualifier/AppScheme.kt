package es.zenritec.coretemp.di.qualifier

import javax.inject.Qualifier

// Scheme de la app
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppScheme
