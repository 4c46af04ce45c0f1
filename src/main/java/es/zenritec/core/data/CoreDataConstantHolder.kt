package es.zenritec.core.data
