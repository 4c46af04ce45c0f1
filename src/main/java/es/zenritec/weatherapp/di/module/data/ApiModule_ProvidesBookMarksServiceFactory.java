package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.coretemp.data.service.BookMarksService;

/**
 * Unscoped Dagger factory for BookMarksService; empty scope metadata means no instance is shared
 * between requests.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesBookMarksServiceFactory implements Factory<BookMarksService> {
  @Override
  public final BookMarksService get() {
    throw null;
  }
}
