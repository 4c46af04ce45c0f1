package es.zenritec.coretemp.presentation.compose.component
