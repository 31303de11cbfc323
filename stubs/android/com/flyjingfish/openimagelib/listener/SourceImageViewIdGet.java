// Stand-in for OpenImage's SourceImageViewIdGet: names the ImageView id of each list cell (the real
// library animates from it; this stand-in's viewer does not animate).
package com.flyjingfish.openimagelib.listener;

public interface SourceImageViewIdGet<T> {
    int getImageViewId(T data, int position);
}
