package es.zenritec.seasports.presentation.util
