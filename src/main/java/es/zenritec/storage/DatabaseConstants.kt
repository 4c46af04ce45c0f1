package es.zenritec.storage
