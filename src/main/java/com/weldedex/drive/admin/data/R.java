package com.weldedex.drive.admin.data;

public final class R {
    private R() {
    }
}
