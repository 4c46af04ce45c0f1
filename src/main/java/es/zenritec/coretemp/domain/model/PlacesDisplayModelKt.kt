package es.zenritec.coretemp.domain.model
