// Stand-in for DivKit's DivGalleryBinder: only its type is used.
package com.yandex.div.core.view2.divs.gallery;

public final class DivGalleryBinder {
}
