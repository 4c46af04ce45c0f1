/*
 * Reuses VideoPlayerActivity unchanged under its own class name.
 */
package es.zenritec.video

class VideoPlayerActivityTablet : VideoPlayerActivity()
{

}
