package es.zenritec.storage.data.util
