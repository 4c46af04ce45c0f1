package es.zenritec.historic.domain.interactor

import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.historic.domain.HistoricRepositoryContract
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Takes the repository as its contract type, so any implementation can be passed in.
 */
class GetObrivoDataUseCase (
    private val historicRepository: HistoricRepositoryContract,
    dispatcher: CoroutineDispatcher
    ) : BaseUseCase(dispatcher)
