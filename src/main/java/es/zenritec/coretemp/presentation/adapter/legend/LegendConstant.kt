package es.zenritec.coretemp.presentation.adapter.legend
