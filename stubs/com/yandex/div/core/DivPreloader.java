// Stand-in for DivKit's DivPreloader: only its type is used.
package com.yandex.div.core;

public final class DivPreloader {
}
