package es.zenritec.core.presentation.adapter.legend
