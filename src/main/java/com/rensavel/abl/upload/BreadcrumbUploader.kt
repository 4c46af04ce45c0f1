package com.rensavel.abl.upload

/**
 * Marker type for breadcrumb uploaders; it declares no members, so implementations carry their own
 * state.
 */
interface BreadcrumbUploader {

}
