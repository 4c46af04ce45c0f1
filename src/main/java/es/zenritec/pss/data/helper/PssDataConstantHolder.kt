package es.zenritec.pss.data.helper
