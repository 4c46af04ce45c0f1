/*
 * Only holds a MoonService, so callers reach the service through this wrapper.
 */
package es.zenritec.moon.data

class MoonApi(val moonService: MoonService)
