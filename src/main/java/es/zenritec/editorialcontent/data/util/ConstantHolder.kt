package es.zenritec.editorialcontent.data.util
