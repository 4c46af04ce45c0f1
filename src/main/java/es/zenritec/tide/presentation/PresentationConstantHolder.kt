package es.zenritec.tide.presentation
