// Stand-in for the ScaleTransitionPagerTitleView the app imports (a MagicIndicator demo class): a
// SimplePagerTitleView drawn full size when selected and slightly smaller otherwise.
package net.lucode.hackware.magicindicator.titles;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.titles.SimplePagerTitleView;

public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {
    /**
     * The scale snaps on select here, while the library demo grows it gradually during a swipe.
     */
    private static final float MIN_SCALE = 0.9f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScaleX(MIN_SCALE);
        setScaleY(MIN_SCALE);
    }
}
