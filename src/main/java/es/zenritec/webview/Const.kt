package es.zenritec.webview
