/*
 * Supplies a ViewPager with one centered, black, 24-size TextView per string in the list, and uses
 * the same string as the page title. Pages are added to and removed from the container directly.
 * The TextView itself is the page key, which is what isViewFromObject and getItemPosition rely on.
 */
package com.weldedex.drive.admin.hotel.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ExamplePagerAdapter extends PagerAdapter {
    private List<String> mDataList;

    public ExamplePagerAdapter(List<String> data) {
        mDataList = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager never asks instantiateItem or getPageTitle for
        // a position.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView textView = new TextView(container.getContext());
        textView.setText(mDataList.get(position));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(24);
        container.addView(textView);
        return textView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Finds the page again by the text it shows. With duplicate strings, indexOf returns the
        // first match. Text no longer in the list gives POSITION_NONE, so after
        // notifyDataSetChanged the pager destroys that page.
        String flag = ((TextView) object).getText().toString();
        int index = mDataList.indexOf(flag);
        if (index >= 0) {
            return index;
        }
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mDataList.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
