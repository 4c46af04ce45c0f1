/*
 * Calls the repository's one-argument updateInterstitialGroupStatus with false and returns its
 * result.
 */
package es.zenritec.storage.data.repository

private suspend fun ConfigurationRepository.updateInterstitialGroupStatus() =
    updateInterstitialGroupStatus(false)
