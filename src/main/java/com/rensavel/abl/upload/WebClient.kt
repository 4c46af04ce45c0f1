package com.rensavel.abl.upload

/**
 * Declares no members here, so it fixes no request contract.
 */
abstract class WebClient
