package es.zenritec.compare.presentation.util
