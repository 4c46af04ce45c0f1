/*
 * Produces a weather share image in two steps: kind 0 maps the home data to share content, renders
 * it into a bitmap and saves it, passing a kind-1 handler for the save result; kind 1 then emits
 * either a share event with the image path or a share error dialog. Both steps use the same view
 * model and POI.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import android.net.Uri
import es.zenritec.coretemp.presentation.model.customview.BitmapTypeShare
import es.zenritec.coretemp.presentation.model.customview.DialogInfoType
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.ShareWeatherDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.customview.ShareContentLayout
import es.zenritec.coretemp.presentation.view.customview.ShareWeatherLayout
import es.zenritec.weatherapp.R

internal class ShareResultHandler(
    private val viewModel: BaseWeatherViewModel,
    private val poi: PoiDisplayModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            // Build the share bitmap
            0 -> {
                // The cast checks only that the payload is a Pair; its element types are erased,
                // so mismatched contents fail only when they are used.
                val pair = result as Pair<HomePagerModel, String>
                val shareHelper = viewModel.shareHelper
                val content = viewModel.shareWeatherDisplayMapper.map(pair)
                // The save result comes back into this class as kind 1, which expects a Uri or
                // null.
                val callback = ShareResultHandler(viewModel, poi, 1)
                val layout: ShareContentLayout<ShareWeatherDisplayModel> =
                    ShareWeatherLayout(shareHelper.context, R.layout.share_view)
                // The bitmap is saved from the createBitmap callback, so saving starts only after
                // rendering finishes.
                layout.createBitmap(
                    content,
                    shareHelper.context.getString(R.string.share_weather_title),
                    shareHelper.flavorProvider.getFlavor().config().endpoint,
                    200,
                ) { bitmap -> shareHelper.saveBitmap(bitmap, callback) }
            }
            // Share the generated image, or show an error when there is none
            else -> {
                when (val path = result as Uri?) {
                    null -> viewModel.mutableScreenFlow.setValue(
                        ScreenFlowStatus.ErrorFlow.DialogErrorInfo(
                            DialogInfoType.ShareError,
                        ),
                    )

                    else -> viewModel.mutableScreenFlow.setValue(
                        ScreenFlowStatus.CommonFlow.ShareBitmap(
                            BitmapTypeShare.Weather(
                                imagePath = path,
                                poi = poi,
                            ),
                        ),
                    )
                }
            }
        }
    }
}
