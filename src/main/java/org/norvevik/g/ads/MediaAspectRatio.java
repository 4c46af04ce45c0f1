/*
 * Declares MediaAspectRatio as an annotation type with no elements, usable only as a marker.
 */
package org.norvevik.g.ads;

public @interface MediaAspectRatio
{
}
