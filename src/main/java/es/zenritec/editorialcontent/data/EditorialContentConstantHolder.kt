package es.zenritec.editorialcontent.data
