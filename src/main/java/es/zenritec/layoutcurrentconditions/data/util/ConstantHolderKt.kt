package es.zenritec.layoutcurrentconditions.data.util
