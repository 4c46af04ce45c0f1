package es.zenritec.weatherapp.di.module.data

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import es.zenritec.core.domain.contract.WarningsRepositoryContract
import es.zenritec.warnings.data.repository.ELTWarningsRepository
import es.zenritec.coretemp.domain.repository.MenuRepositoryContract
import es.zenritec.weatherapp.data.repository.MenuRepository

/**
 * Abstract, so Dagger never creates an instance; any binding added here must be an abstract
 * binding or a static provider.
 */
@InstallIn(SingletonComponent::class)
@Module
@StabilityInferred(parameters = 1)
abstract class RepositoryModule {
  @Binds
  abstract fun bindsWarningsRepository(repository: ELTWarningsRepository): WarningsRepositoryContract

  @Binds
  abstract fun bindsMenuRepository(repository: MenuRepository): MenuRepositoryContract
}
