/*
 * Creates a DivViewFactory from an Android Context, an ImageLoader and a DivViewHost. Each is
 * fetched from its provider on every get() call and passed to createDivViewFactory in that order.
 */
package com.yandex.div.core.view2;

import android.content.Context;
import dagger.internal.Factory;
import images.ImageLoader;
import javax.inject.Provider;

public final class DivViewFactoryProvider implements Factory<DivViewFactory> {
  public final Provider<Context> contextProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<DivViewHost> hostProvider;

  public DivViewFactoryProvider(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<DivViewHost> hostProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.hostProvider = hostProvider;
  }

  public static DivViewFactoryProvider create(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<DivViewHost> hostProvider) {
    return new DivViewFactoryProvider(contextProvider, imageLoaderProvider, hostProvider);
  }

  /**
   * Works without providers when all three collaborators are already at hand; each call returns a
   * new DivViewFactory.
   */
  public static DivViewFactory createDivViewFactory(Context context, ImageLoader imageLoader,
      DivViewHost host) {
    return new DivViewFactory(context, imageLoader, host);
  }

  @Override
  public DivViewFactory get() {
    // Context is resolved first, then ImageLoader, then DivViewHost. If any provider throws, the
    // later ones are not called and no factory is created.
    return createDivViewFactory(contextProvider.get(), imageLoaderProvider.get(), hostProvider.get());
  }
}
