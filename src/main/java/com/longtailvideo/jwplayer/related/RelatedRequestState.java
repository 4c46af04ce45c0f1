/*
 * Shared holder, given to each FeedResponseHandler, that links the related controller and its
 * warning reporter.
 */
package com.longtailvideo.jwplayer.related;

import com.longtailvideo.jwplayer.eventbridge.WarningEventBridge;

public final class RelatedRequestState {
    public RelatedController controller;
    public WarningEventBridge reporter;
}
