package es.zenritec.coretemp.presentation.helpers
