package app.viewutil;

import org.json.JSONException;
import org.json.JSONObject;

public final class RectJson
{
    // Keys are "x", "y", "width" and "height".
    public static JSONObject create(final int x, final int y, final int width, final int height) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("x", x);
            jsonObject.put("y", y);
            jsonObject.put("width", width);
            jsonObject.put("height", height);
        }
        catch (final JSONException e) {
            // put only throws for a null key, and every key here is a constant.
        }
        return jsonObject;
    }
}
