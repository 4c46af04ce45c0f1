package es.zenritec.coretemp.presentation.compose.model
