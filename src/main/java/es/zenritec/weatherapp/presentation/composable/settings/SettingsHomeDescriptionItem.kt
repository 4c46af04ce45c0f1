package es.zenritec.weatherapp.presentation.composable.settings
