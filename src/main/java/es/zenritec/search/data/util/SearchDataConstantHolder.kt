package es.zenritec.search.data.util
