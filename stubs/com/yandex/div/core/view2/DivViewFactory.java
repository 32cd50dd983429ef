// Stand-in for DivKit's DivViewFactory: keeps what it is given.
package com.yandex.div.core.view2;

import android.content.Context;
import images.ImageLoader;

public final class DivViewFactory {
  public final Context context;
  public final ImageLoader imageLoader;
  public final DivViewHost host;

  public DivViewFactory(Context context, ImageLoader imageLoader, DivViewHost host) {
    this.context = context;
    this.imageLoader = imageLoader;
    this.host = host;
  }
}
