package es.zenritec.db.data.util
