package util;

import java.util.HashMap;
import java.util.Map;

public final class MapFactory {
  /**
   * Returns a new, empty and unsynchronized map on every call.
   */
  public static Map<String, Integer> createMap() {
    return new HashMap<String, Integer>();
  }
}
