/*
 * Passes currentTime, turned into its decimal string, to the repository's setLanguage through the
 * interactor.
 */
package es.zenritec.core.presentation.ads

/**never used function*/
suspend fun interstitialShow(
    interstitialHandler: InterstitialInteractor, currentTime: Long
) {

    interstitialHandler.configurationRepositoryContract.setLanguage(currentTime.toString())

}
