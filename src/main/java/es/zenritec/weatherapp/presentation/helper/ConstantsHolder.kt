package es.zenritec.weatherapp.presentation.helper
