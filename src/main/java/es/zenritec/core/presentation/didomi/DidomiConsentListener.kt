/*
 * Re-runs DidomiManager's consent evaluation on each SDK consent change, then logs every purpose
 * with its enabled state.
 */
package es.zenritec.core.presentation.didomi

import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import timber.log.Timber

class DidomiConsentListener (private val manager: DidomiManager) : EventListener() {

    override fun consentChanged(event: ConsentChangedEvent) {
        manager.updateConsentStatus()

        manager.didomi.getCurrentUserStatus().purposes.values.forEach { it ->
            it.id
            Timber.tag("TESTING/DIDOMI").d("purpose ${it.id} ${it.enabled}")
        }

        // The base handling runs after the manager update.
        super.consentChanged(event)
    }
}
