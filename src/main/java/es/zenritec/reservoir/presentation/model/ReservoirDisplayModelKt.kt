package es.zenritec.reservoir.presentation.model
