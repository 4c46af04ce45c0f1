package es.zenritec.weatherapp.presentation.composable.home

import es.zenritec.coretemp.domain.model.CtaHomeData
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel

/**
 * Registra el acceso a warnings detail y pasa la uri del CTA de forecast al callback.
 */
internal class HomeWeatherBoxForecastClick(
    private val ctaData: CtaHomeData,
    private val onClick: ((EventTrackDisplayModel) -> Unit)?,
    private val onCtaClick: ((String) -> Unit)?
) : () -> Unit {
    /**
     * Registra el acceso a warnings detail y pasa la uri del CTA de forecast al callback.
     */
    override fun invoke() {
        // The tracking event goes out before the CTA uri is passed on. Each callback is optional,
        // and a null one is skipped without affecting the other.
        this.onClick?.invoke(
            EventTrackDisplayModel(
                event = "click",
                name = "access",
                interactionProductView = "forecast",
                interactionProfileType = "alerts",
                interactionActionDetail = "access_detail_info_warnings_alert",
                interactionDestination = "warnings_detail"
            )
        )
        this.onCtaClick?.invoke(this.ctaData.uri)
    }
}
