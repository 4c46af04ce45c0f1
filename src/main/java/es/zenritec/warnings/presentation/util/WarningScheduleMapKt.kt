package es.zenritec.warnings.presentation.util
