package es.zenritec.core.presentation.didomi
