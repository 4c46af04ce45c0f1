package es.zenritec.coretemp.presentation.extensions
