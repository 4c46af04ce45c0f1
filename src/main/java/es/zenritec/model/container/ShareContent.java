/*
 * Title, image and link to be shared, converted to a JSONObject. They come either from the public
 * constructor or from a shared instance whose fields are all null.
 */
package es.zenritec.model.container;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareContent {

    /**
     * Built by the private constructor, so its getters return null and toJson on it gives an empty
     * object.
     */
    private static ShareContent instance = new ShareContent();

    private String title;
    private String image;
    private String link;

    private ShareContent(){}

    public ShareContent(String title, String img, String link) {

        this.title = title;
        this.image = img;
        this.link = link;
    }

    public static ShareContent getInstance()
    {
        return instance;
    }

    public String getTitle()
    {
        return this.title;
    }

    public String getImage()
    {
        return this.image;
    }

    public String getLink()
    {
        return this.link;
    }

    /**
     * Reads the argument, not this object. Null fields are left out, so an item with only a title
     * gives just the title key.
     */
    public JSONObject toJson(ShareContent shareContent) throws JSONException {
        JSONObject json = new JSONObject();

        if (shareContent.getTitle() != null) {
            json.put("title", shareContent.getTitle());
        }
        if (shareContent.getImage() != null) {
            json.put("image", shareContent.getImage());
        }
        if (shareContent.getLink() != null) {
            json.put("link", shareContent.getLink());
        }
        return json;
    }
}
