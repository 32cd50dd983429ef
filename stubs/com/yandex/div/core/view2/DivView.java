// Stand-in for DivKit's DivView: keeps what it is given.
package com.yandex.div.core.view2;

public final class DivView {
  public final DivViewFactory context;
  public final DivViewBinder binder;

  public DivView(DivViewFactory context, DivViewBinder binder) {
    this.context = context;
    this.binder = binder;
  }
}
