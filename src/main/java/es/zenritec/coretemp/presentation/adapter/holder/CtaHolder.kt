/*
 * Declares no members, so it serves only as a shared type for implementers.
 */
package es.zenritec.coretemp.presentation.adapter.holder

interface CtaHolder
