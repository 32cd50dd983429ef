/*
 * Hands out ViewIdRegistry objects, a new one per get() call, through a single provider INSTANCE
 * kept in InstanceHolder.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;

public final class ViewIdRegistryProvider implements Factory<ViewIdRegistry> {
  @Override
  public ViewIdRegistry get() {
    // Each call builds a new registry, and each registry draws fresh ids from
    // ViewCompat.generateViewId, so the same string id gets different view ids in two registries.
    // Ids stay consistent only within one registry.
    return createViewIdRegistry();
  }

  public static ViewIdRegistryProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewIdRegistry createViewIdRegistry() {
    return new ViewIdRegistry();
  }

  public static abstract class InstanceHolder {
    public static final ViewIdRegistryProvider INSTANCE = new ViewIdRegistryProvider();

    public static ViewIdRegistryProvider getInstance() {
      return INSTANCE;
    }
  }
}
