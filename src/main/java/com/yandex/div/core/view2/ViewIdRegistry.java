package com.yandex.div.core.view2;

import android.view.View;
import androidx.core.view.ViewCompat;
import java.util.Map;
import util.MapFactory;

/**
 * Ids stay stable only within one registry. A new registry starts empty and assigns fresh ids.
 */
public final class ViewIdRegistry {
  public final Map<String, Integer> ids = MapFactory.createMap();

  // Returns the view id bound to the given string id, generating one on first use.
  public final int getId(final String id) {
    // Null is never stored and always yields View.NO_ID.
    if (id == null) {
      return View.NO_ID;
    }

    Integer newId = ids.get(id);
    if (newId == null) {
      newId = ViewCompat.generateViewId();
      ids.put(id, newId);
    }

    return newId;
  }
}
