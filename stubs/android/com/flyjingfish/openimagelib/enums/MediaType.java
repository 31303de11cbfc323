// Stand-in for OpenImage's MediaType.
package com.flyjingfish.openimagelib.enums;

public enum MediaType {
    IMAGE
}
