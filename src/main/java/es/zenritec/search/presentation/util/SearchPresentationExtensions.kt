package es.zenritec.search.presentation.util
