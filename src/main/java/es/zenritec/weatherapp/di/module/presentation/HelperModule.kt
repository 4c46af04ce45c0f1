package es.zenritec.weatherapp.di.module.presentation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import es.zenritec.core.presentation.ads.AdInteractor
import es.zenritec.core.presentation.ads.InterstitialInteractor
import es.zenritec.core.presentation.ads.interactor.AdInteractorContract
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract

/**
 * Installed into no Hilt component through @InstallIn; the component lists it by name. It binds the
 * ad interactors that every fragment injects to their implementations.
 */
@Module
@InstallIn(value = [])
public abstract class HelperModule {
    @Binds
    abstract fun bindAdInteractor(adInteractor: AdInteractor): AdInteractorContract

    @Binds
    abstract fun bindInterstitialInteractor(interstitialInteractor: InterstitialInteractor): InterstitialInteractorContract
}
