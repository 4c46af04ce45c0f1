package es.zenritec.coretemp.presentation.compose.preview
