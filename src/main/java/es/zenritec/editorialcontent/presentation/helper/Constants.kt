package es.zenritec.editorialcontent.presentation.helper
