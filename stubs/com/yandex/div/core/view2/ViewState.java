// Stand-in for DivKit's ViewState: keeps what it is given.
package com.yandex.div.core.view2;

import android.content.Context;

public final class ViewState {
  public final Context context;
  public final ViewIdRegistry idRegistry;

  public ViewState(Context context, ViewIdRegistry idRegistry) {
    this.context = context;
    this.idRegistry = idRegistry;
  }
}
