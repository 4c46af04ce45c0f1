package es.zenritec.core.domain.helper
