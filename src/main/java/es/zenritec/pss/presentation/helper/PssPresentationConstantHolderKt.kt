package es.zenritec.pss.presentation.helper
