package es.zenritec.core
