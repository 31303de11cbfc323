// Stand-in for lwkandroid ImagePicker's ImagePickType (not served).
package com.lwkandroid.imagepicker.data;

public enum ImagePickType {
    ONLY_CAMERA, SINGLE, MULTI
}
