package es.zenritec.weatherapp.di.module.data

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import es.zenritec.core.domain.contract.RemoveSponsorsUseCaseContract
import es.zenritec.core.domain.contract.WarningsRepositoryContract
import es.zenritec.coretemp.data.repository.LocationRepository
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract
import es.zenritec.coretemp.domain.interactor.RemoveSponsorsUseCase
import es.zenritec.coretemp.domain.repository.LocationRepositoryContract
import es.zenritec.layoutcurrentconditions.domain.GetCurrentConditionsUseCase
import es.zenritec.notifications.data.repository.NotificationRepository
import es.zenritec.notifications.domain.contract.NotificationsRepositoryContract
import es.zenritec.warnings.data.repository.ELTWarningsRepository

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
  abstract fun bindsLocationRepository(repository: LocationRepository): LocationRepositoryContract

  @Binds
  abstract fun bindsGetCurrentConditionUseCase(useCase: GetCurrentConditionsUseCase): GetCurrentConditionUseCaseContract

  @Binds
  abstract fun bindsRemoveSponsorsUseCase(useCase: RemoveSponsorsUseCase): RemoveSponsorsUseCaseContract

  @Binds
  abstract fun bindsNotificationsRepository(repository: NotificationRepository): NotificationsRepositoryContract
}
