package es.zenritec.warnings.data.util
