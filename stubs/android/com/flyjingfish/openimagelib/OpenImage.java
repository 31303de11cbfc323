// Stand-in for OpenImage (com.github.FlyJingFish:OpenImage, not served): show() opens OpenImageActivity,
// a plain viewer of the given image URLs starting at the clicked position. The source views and scale
// type only drive the real library's open animation, so they are accepted and not used.
package com.flyjingfish.openimagelib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet;

import java.util.ArrayList;
import java.util.List;

public class OpenImage {
    private final Context context;
    private final ArrayList<String> urls = new ArrayList<>();
    private int clickPosition;

    private OpenImage(Context context) {
        this.context = context;
    }

    public static OpenImage with(Context context) {
        return new OpenImage(context);
    }

    public OpenImage setClickImageView(ImageView imageView) {
        return this;
    }

    public OpenImage setClickRecyclerView(RecyclerView recyclerView, SourceImageViewIdGet<OpenImageUrl> sourceImageViewIdGet) {
        return this;
    }

    public OpenImage setSrcImageViewScaleType(ImageView.ScaleType scaleType, boolean autoSetScaleType) {
        return this;
    }

    public OpenImage setImageUrl(String url, MediaType mediaType) {
        urls.clear();
        urls.add(url);
        return this;
    }

    public OpenImage setImageUrlList(List<String> urlList, MediaType mediaType) {
        urls.clear();
        urls.addAll(urlList);
        return this;
    }

    public OpenImage setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
        return this;
    }

    public void show() {
        Intent intent = new Intent(context, OpenImageActivity.class)
                .putStringArrayListExtra(OpenImageActivity.EXTRA_URLS, urls)
                .putExtra(OpenImageActivity.EXTRA_POSITION, clickPosition);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
