package es.zenritec.core.presentation.ads
