package es.zenritec.moon.presentation.model
