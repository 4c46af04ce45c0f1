/*
 * Parses WebVTT thumbnail track text into cues, each holding start and end times, an optional
 * sprite region and an image URL, and stores the list on the owner. It then queues one Volley
 * image download per distinct image URL, handled by ThumbnailImageListener. A failure to load the
 * track is only logged.
 */
package jwplayer.vtt;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import androidx.compose.runtime.g;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.jwplayer.init.d;
import com.jwplayer.e.a_2;
import com.jwplayer.e.b_2;
import com.jwplayer.e.c;

import java.util.ArrayList;

public final class WebVttLoadListener implements Response.Listener, Response.ErrorListener {
    public final c owner;

    public WebVttLoadListener(c owner) {
        this.owner = owner;
    }

    @Override
    public void b(Object obj) {
        String remaining = (String) obj;
        c thumbnails = this.owner;
        String vttUrl = thumbnails.b;
        ArrayList<a_2> cues = new ArrayList<>();
        // Each pass consumes one cue, found by its "-->" arrow, then cuts remaining past that
        // cue's payload; the loop ends when no arrow is left.
        while (true) {
            int arrowIndex = remaining.indexOf("-->");
            if (arrowIndex == -1) {
                thumbnails.d_3 = cues;
                // Distinct URLs in first-seen order, so a sprite sheet shared by many cues is
                // requested only once.
                ArrayList<String> imageUrls = new ArrayList<>();
                for (a_2 cue : (ArrayList<a_2>) thumbnails.d_3) {
                    if (!imageUrls.contains(cue.d)) {
                        imageUrls.add(cue.d);
                    }
                }
                for (String imageUrl : imageUrls) {
                    Context context = thumbnails.a;
                    // The shared request queue is created on first use
                    if (d.a == null) {
                        d.a = Volley.newRequestQueue(context);
                    }
                    RequestQueue requestQueue = d.a;
                    // Separate listener objects serve the success and error callbacks, and both
                    // key on the same imageUrl.
                    ThumbnailImageListener listener = new ThumbnailImageListener(thumbnails, imageUrl);
                    ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER;
                    ThumbnailImageListener errorListener = new ThumbnailImageListener(thumbnails, imageUrl);
                    requestQueue.a(new ImageRequest(imageUrl, listener, null, errorListener));
                }
                return;
            }
            // Searches back from the arrow for a newline (char 10) to find the start of the timing
            // line; at the very start of the text there is none, so 0 is used.
            int lineStart = remaining.lastIndexOf(10, arrowIndex);
            if (lineStart == -1) {
                lineStart = 0;
            }
            // The timing line must end in a newline; if none follows the arrow, lineEnd is -1 and
            // the substring below throws.
            int lineEnd = remaining.indexOf(10, arrowIndex);
            String startText = remaining.substring(lineStart, arrowIndex);
            arrowIndex += 3;
            String endText = remaining.substring(arrowIndex, lineEnd);
            String startTrimmed = startText.trim();
            String endTrimmed = endText.trim();
            // Both timestamps are trimmed first because startText begins with the preceding
            // newline and endText may carry spaces.
            double start = com.jwplayer.e.d.a(startTrimmed);
            double end = com.jwplayer.e.d.a(endTrimmed);
            // The payload is only the single line after the timing line, up to the next newline or
            // the end of the text.
            int payloadEnd = remaining.indexOf(10, lineEnd + 1);
            if (payloadEnd == -1) {
                payloadEnd = remaining.length();
            }
            String payload = remaining.substring(lineEnd, payloadEnd).trim();
            int xywhIndex = payload.indexOf("#xywh=");
            if (xywhIndex == -1) {
                // Uses the VTT URL up to its last slash (char 47) plus the payload, so
                // "a/b/thumbs.vtt" with payload "t1.jpg" gives "a/b/t1.jpg"; this cue has no
                // region.
                String imageUrl = vttUrl.substring(0, vttUrl.lastIndexOf(47)) + "/" + payload;
                cues.add(new a_2(start, end, null, imageUrl));
            } else {
                // Sprite sheet cue: the fragment holds x, y, width and height
                b_2 region = new b_2();
                int fragmentEnd = payload.indexOf(10, xywhIndex);
                if (fragmentEnd == -1) {
                    fragmentEnd = payload.length();
                }
                // Reads after the six characters of "#xywh=", so "sprite.jpg#xywh=0,90,160,90"
                // gives 0, 90, 160 and 90; fewer than four fields or non-integers throw.
                String[] split = payload.substring(xywhIndex + 6, fragmentEnd).split(",");
                region.a = Integer.parseInt(split[0]);
                region.b = Integer.parseInt(split[1]);
                region.c = Integer.parseInt(split[2]);
                region.d = Integer.parseInt(split[3]);
                String beforeFragment = payload.substring(0, xywhIndex);
                // The image path is the text before the fragment on its line, here "sprite.jpg",
                // and it is resolved against the VTT URL's directory just as plain cues are.
                String imagePath = beforeFragment.substring(beforeFragment.lastIndexOf(10) + 1, xywhIndex).trim();
                String imageUrl = g.q(vttUrl.substring(0, vttUrl.lastIndexOf(47)), "/", imagePath);
                cues.add(new a_2(start, end, region, imageUrl));
            }
            // Drops the text through the first occurrence of this payload, or through the payload
            // line when it is empty, so the next pass starts at the following cue.
            int payloadIndex = payload.isEmpty() ? payloadEnd : remaining.indexOf(payload);
            remaining = remaining.substring(payload.length() + payloadIndex);
        }
    }

    @Override
    public void c(VolleyError volleyError) {
        // Only logs; d_3 is left unchanged and no images are requested.
        Log.e("JWPlayer", "Error loading webVttData for: " + this.owner.b);
    }
}
