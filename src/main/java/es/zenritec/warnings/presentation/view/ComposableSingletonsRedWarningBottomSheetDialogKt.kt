package es.zenritec.warnings.presentation.view
