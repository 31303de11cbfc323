// Stand-in for OpenImage's OpenImageUrl (com.github.FlyJingFish:OpenImage, not served): one viewer item.
package com.flyjingfish.openimagelib.beans;

public interface OpenImageUrl {
    String getImageUrl();
}
