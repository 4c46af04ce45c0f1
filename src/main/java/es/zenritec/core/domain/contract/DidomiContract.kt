package es.zenritec.core.domain.contract

/**
 * Consent calls that DidomiManager answers.
 */
interface DidomiContract {
    fun whenReady(action: () -> Unit)

    fun resetConsent()

    fun disagreeToAll()
}
