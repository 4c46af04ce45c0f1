package es.zenritec.db.data.mapper
