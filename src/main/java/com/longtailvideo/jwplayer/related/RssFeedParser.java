/*
 * SAX handler that turns an RSS-style feed into PlaylistItems. startElement creates a fresh
 * PlaylistItem.Builder and caption list at each item element, and fills in the file, image and
 * captions from attributes of source, track, content and thumbnail elements. endElement copies the
 * gathered text into title, description, image or mediaId, and at the end of an item builds the
 * item and adds it to items. Text is gathered by characters between a start tag and the next end
 * tag, and the buffer resets at every start tag.
 */
package com.longtailvideo.jwplayer.related;

import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

final class RssFeedParser extends DefaultHandler {
    public ArrayList items = null;
    public ArrayList captions = null;
    public PlaylistItem.Builder currentItem;
    public boolean inElement = false;
    public String text = "";

    public RssFeedParser() {
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void characters(char[] cArr, int i, int i2) {
        // Text may arrive in several chunks, so it is appended. After any end tag inElement is
        // false, so text that follows a nested element inside its parent is dropped.
        if (this.inElement) {
            this.text = this.text + new String(cArr, i, i2);
        }
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void endElement(String str, String str2, String str3) {
        this.inElement = false;
        // Element text is ignored until the first item starts, so a channel-level title or
        // description never reaches an item.
        if (this.currentItem != null) {
            if (str2.equalsIgnoreCase("title")) {
                this.currentItem.title = this.text;
            } else if (str2.equalsIgnoreCase("description")) {
                this.currentItem.description = this.text;
            } else if (str2.equalsIgnoreCase("image")) {
                this.currentItem.image = this.text;
            } else if (str2.equalsIgnoreCase("guid")) {
                this.currentItem.mediaId = this.text;
            } else if (str2.equalsIgnoreCase("item")) {
                ArrayList arrayList = this.captions;
                if (arrayList != null) {
                    // Tracks are replaced only when a caption list exists; a new list is created
                    // at each item start.
                    this.currentItem.tracks = arrayList;
                }
                this.items.add(new PlaylistItem(this.currentItem));
            }
        }
    }

    @Override // org.xml.sax.helpers.DefaultHandler, org.xml.sax.ContentHandler
    public final void startElement(String str, String str2, String str3, Attributes attributes) {
        this.inElement = true;
        this.text = "";
        // The list is created lazily at the first start tag, so a document with no elements leaves
        // items null.
        if (this.items == null) {
            this.items = new ArrayList();
        }
        // The item element is matched on its qualified name, while the other elements are matched
        // on their local name.
        if (str3.equalsIgnoreCase("item")) {
            this.currentItem = new PlaylistItem.Builder();
            this.captions = new ArrayList();
        } else if (str2.equalsIgnoreCase("source")) {
            this.currentItem.file = attributes.getValue("file");
        } else if (str2.equalsIgnoreCase("track")) {
            Caption.Builder builder = new Caption.Builder();
            builder.file = attributes.getValue("file");
            Caption caption = new Caption(builder);
            ArrayList arrayList = this.captions;
            if (arrayList != null) {
                arrayList.add(caption);
            }
        } else if (str2.equalsIgnoreCase("content")) {
            // When both a source file and a content url appear, the later element's value wins.
            this.currentItem.file = attributes.getValue("url");
        } else if (str2.equalsIgnoreCase("thumbnail")) {
            // An image element that ends later in the same item overwrites this thumbnail url with
            // its text.
            this.currentItem.image = attributes.getValue("url");
        }
    }
}
