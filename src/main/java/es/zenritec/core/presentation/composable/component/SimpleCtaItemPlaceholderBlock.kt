package es.zenritec.core.presentation.composable.component
