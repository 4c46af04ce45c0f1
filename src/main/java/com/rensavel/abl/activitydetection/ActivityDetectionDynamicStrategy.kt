/*
 * Declares an empty class implementing the member-less LocationRequestStrategy interface.
 */
package com.rensavel.abl.activitydetection

class ActivityDetectionDynamicStrategy : LocationRequestStrategy
