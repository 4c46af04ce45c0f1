package es.zenritec.weatherapp.presentation.composable.home

import es.zenritec.coretemp.domain.model.CtaHomeData
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel

/**
 * Registra el acceso a precipitation chart y pasa la uri del CTA del bloque PSS al callback.
 */
internal class HomeWeatherBoxPssClick(
    private val ctaData: CtaHomeData,
    private val onClick: ((EventTrackDisplayModel) -> Unit)?,
    private val onCtaClick: ((String) -> Unit)?
) : () -> Unit {
    /**
     * Registra el acceso a precipitation chart y pasa la uri del CTA del bloque PSS al callback.
     */
    override fun invoke() {
        // Unlike the forecast click, this event sets no name or product view. Tracking still runs
        // before the CTA uri, and null callbacks are skipped.
        this.onClick?.invoke(
            EventTrackDisplayModel(
                event = "click",
                interactionProfileType = "alerts",
                interactionActionDetail = "access_detail_info_pss_alert",
                interactionDestination = "precipitation_chart"
            )
        )
        this.onCtaClick?.invoke(this.ctaData.uri)
    }
}
