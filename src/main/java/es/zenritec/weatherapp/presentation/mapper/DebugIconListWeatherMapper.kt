/*
 * Expands each icon name into five asset locations for a debug icon list: static Lottie at 32 and
 * 72, animated Lottie, and PNG at 32 and 72.
 */
package es.zenritec.weatherapp.presentation.mapper

import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.weatherapp.presentation.model.DebugIconDisplayModel
import javax.inject.Inject

class DebugIconListWeatherMapper @Inject constructor() :
    BaseDisplayMapper<Pair<String, List<String>>, List<DebugIconDisplayModel>>() {
    override fun map(domainModel: Pair<String, List<String>>): List<DebugIconDisplayModel> {
        val (iconsTemplatePath, icons) = domainModel
        // The template path is prefixed verbatim, so it must end with a separator. For example,
        // "assets/" and "sun" give "assets/weather/png/32/sun.png". An empty icon list yields an
        // empty result.
        return icons.map { icon ->
            val staticLargeIconPath = "${iconsTemplatePath}weather/lottie_static/72/"
            val staticSmallIconPath = "${iconsTemplatePath}weather/lottie_static/32/"
            val mediumLargeIconPath = "${iconsTemplatePath}weather/png/72/"
            val mediumSmallIconPath = "${iconsTemplatePath}weather/png/32/"
            val animateIconPath = "${iconsTemplatePath}weather/lottie/temp/"
            fun buildIconPath(path: String, iconName: String, extension: String): String =
                "$path$iconName.$extension"
            // The animated Lottie path uses a single folder with no size, unlike the four sized
            // variants.
            DebugIconDisplayModel(
                name = icon,
                lottie32 = buildIconPath(staticSmallIconPath, icon, "json"),
                lottie72 = buildIconPath(staticLargeIconPath, icon, "json"),
                animLottie = buildIconPath(animateIconPath, icon, "json"),
                png72 = buildIconPath(mediumLargeIconPath, icon, "png"),
                png32 = buildIconPath(mediumSmallIconPath, icon, "png"),
            )
        }
    }

}
