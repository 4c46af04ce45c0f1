package es.zenritec.maps.presentation.util
