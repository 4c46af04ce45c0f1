/*
 * Shows a BrandItem built from the brand's display texts, and shows nothing when brand is null.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import es.zenritec.coretemp.presentation.compose.component.BrandItem
import es.zenritec.coretemp.presentation.model.SettingsConfigStruct
import es.zenritec.weatherapp.R

@Composable
fun SettingBrandItem(brand: SettingsConfigStruct.Brand?) {
    brand?.let {
        // The prefix from the string resource is joined to the brand name with a space.
        val prefixIcon = LocalContext.current.getString(R.string.setting_share_app_prefix_icon)
        val link = "$prefixIcon ${it.display.name}"
        // For example, title "Acme" and subtitle "2024" give "Acme © 2024".
        val description = "${it.display.title} \u00a9 ${it.display.subtitle}"
        BrandItem(link = link, description = description)
    }
}
