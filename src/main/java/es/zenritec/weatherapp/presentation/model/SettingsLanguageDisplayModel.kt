/*
 * Lists the app's selectable display languages as a closed set of singletons. Each one pairs a
 * locale tag with the string resource for its shown name. A settings screen can go through them or
 * match one by tag, then mark the chosen language through the shared isSelected flag.
 */
package es.zenritec.weatherapp.presentation.model

import es.zenritec.weatherapp.R

sealed class SettingsLanguageDisplayModel(val languageTag: String, val nameResId: Int) {
    /**
     * Each subtype is a data object, so only one instance exists per language, and every holder of
     * that object sees a change to this flag. The flag is declared in the class body rather than
     * the constructor, so it takes no part in the generated equals, hashCode or toString.
     */
    var isSelected: Boolean = false
    data object Basque : SettingsLanguageDisplayModel("eu-ES", R.string.eu_ES)
    data object Bulgarian: SettingsLanguageDisplayModel("bg-BG", R.string.bg_BG)
    data object Catalan : SettingsLanguageDisplayModel("ca-ES", R.string.ca_ES)
    data object Dutch : SettingsLanguageDisplayModel("nl-NL", R.string.nl_NL)
    data object English : SettingsLanguageDisplayModel("en-EN", R.string.en_EN)
    data object Finnish: SettingsLanguageDisplayModel("fi-FI", R.string.fi_FI)
    data object French : SettingsLanguageDisplayModel("fr-FR", R.string.fr_FR)
    data object Galician: SettingsLanguageDisplayModel("gl-ES", R.string.gl_ES)
    data object German : SettingsLanguageDisplayModel("de-DE", R.string.de_DE)
    data object Greek : SettingsLanguageDisplayModel("el-GR", R.string.el_GR)
    data object Italian : SettingsLanguageDisplayModel("it-IT", R.string.it_IT)
    data object Norwegian : SettingsLanguageDisplayModel("no-NO", R.string.no_NO)
    data object Polish: SettingsLanguageDisplayModel("pl-PL", R.string.pl_PL)
    data object Portuguese: SettingsLanguageDisplayModel("pt-PT", R.string.pt_PT)
    data object Romanian: SettingsLanguageDisplayModel("ro-RO", R.string.ro_RO)
    data object Russian: SettingsLanguageDisplayModel("ru-RU", R.string.ru_RU)
    data object Spanish: SettingsLanguageDisplayModel("es-ES", R.string.es_ES)
    data object Swedish: SettingsLanguageDisplayModel("sv-SE", R.string.sv_SE)
    data object Turkish: SettingsLanguageDisplayModel("tr-TR", R.string.tr_TR)
    data object Ukrainian : SettingsLanguageDisplayModel("uk-UA", R.string.uk_UA)
}
