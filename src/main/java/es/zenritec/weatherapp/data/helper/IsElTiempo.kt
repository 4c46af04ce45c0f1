package es.zenritec.weatherapp.data.helper
