// Stand-in for JW Player SDK's com.jwplayer.pub.api.events.AdScheduleFromEvent (not served): the event its JSON reader returns.
package com.jwplayer.pub.api.events;

public class AdScheduleFromEvent {
}
