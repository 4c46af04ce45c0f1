package es.zenritec.notifications.presentation.composable
