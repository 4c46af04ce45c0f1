/*
 * Declares a member-less interface, implemented by ActivityDetectionDynamicStrategy.
 */
package com.rensavel.abl.activitydetection

interface LocationRequestStrategy
