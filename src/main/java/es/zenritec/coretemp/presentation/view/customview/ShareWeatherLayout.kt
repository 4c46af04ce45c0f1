/*
 * Fills a weather share layout from its display model and signals when it is ready to be captured.
 * Texts and an optional background are set directly, while the weather icon loads through Glide.
 * The share callback runs only once that icon arrives as a non-null bitmap, so a failed icon load
 * means no share image is produced.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.extensions.loadBitmapForImageView
import es.zenritec.coretemp.presentation.extensions.setBackgroundFromContext
import es.zenritec.coretemp.presentation.helpers.GlideRequestManagerProvider
import es.zenritec.coretemp.presentation.model.display.common.ShareWeatherDisplayModel

@StabilityInferred(parameters = 0)
class ShareWeatherLayout(
    context: Context,
    styleAttr: Int
) : ShareContentLayout<ShareWeatherDisplayModel>(context, styleAttr) {

    //region Overrides
    override fun bindContent(displayModel: ShareWeatherDisplayModel, callback: ShareImageFunction) {
        // Without a background in the model, the view keeps its current one.
        displayModel.background?.let {
            view.setBackgroundFromContext(it.backgroundResId, it.foregroundResId)
        }
        // Each findViewById result is used null-safely, so a layout missing one of these ids just
        // skips that field.
        view.findViewById<TextView>(R.id.shareQualityInfo_POIName)?.text = displayModel.poiName
        view.findViewById<TextView>(R.id.shareQualityInfo_POIRegion)?.text = displayModel.poiRegion
        view.findViewById<TextView>(R.id.shareQualityInfo_SkyDescription)?.text = displayModel.description
        view.findViewById<TextView>(R.id.shareQualityInfo_DateText)?.text = displayModel.date
        view.findViewById<TextView>(R.id.shareQualityInfo_CurrentTempText)?.text = displayModel.currentTemperature
        view.findViewById<TextView>(R.id.shareQualityInfo_MaxTempImage)?.text = displayModel.maxTemperature
        view.findViewById<TextView>(R.id.shareQualityInfo_MinTempText)?.text = displayModel.minTemperature

        // A null icon is passed to the loader as an empty string.
        view.findViewById<ImageView>(R.id.shareQualityInfo_WeatherImage)?.also {
            it.loadBitmapForImageView(
                displayModel.weatherIcon.orEmpty(), GlideRequestManagerProvider.getRequestManager(context),
                onLoad = { bitmap ->
                    if (bitmap != null) callback.invoke()
                }
            )
        }
    }
}
