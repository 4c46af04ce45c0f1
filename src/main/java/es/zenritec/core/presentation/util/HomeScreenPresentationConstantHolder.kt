package es.zenritec.core.presentation.util
