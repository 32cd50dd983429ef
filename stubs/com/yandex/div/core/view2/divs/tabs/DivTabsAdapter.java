// Stand-in for DivKit's DivTabsAdapter: only its type is used.
package com.yandex.div.core.view2.divs.tabs;

public final class DivTabsAdapter {
}
