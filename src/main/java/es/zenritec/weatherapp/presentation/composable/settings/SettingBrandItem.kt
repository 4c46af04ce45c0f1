package es.zenritec.weatherapp.presentation.composable.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import es.zenritec.coretemp.presentation.compose.component.BrandItem
import es.zenritec.coretemp.presentation.model.SettingsConfigStruct
import es.zenritec.weatherapp.R

@Composable
fun SettingBrandItem(brand: SettingsConfigStruct.Brand?) {
    brand?.brandDisplayModel?.let {
        // The version line is the localized label, a space, then appVersion.
        val version = "${LocalContext.current.getString(R.string.settings_app_version)} ${it.appVersion}"
        BrandItem(
            modifier = Modifier,
            copyright = "${it.appName} \u00a9 ${it.year}",
            copyrightVersion = version,
        )
    }
}
