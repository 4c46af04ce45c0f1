package es.zenritec.coretemp.presentation.navigation

/**
 * Marker interface with no members; implementing it adds only the type.
 */
interface ScreenFlowContract
