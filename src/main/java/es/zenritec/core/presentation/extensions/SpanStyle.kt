package es.zenritec.core.presentation.extensions
