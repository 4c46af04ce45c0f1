package es.zenritec.airquality.presentation.util
