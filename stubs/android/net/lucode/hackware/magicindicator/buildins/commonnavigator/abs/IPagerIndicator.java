// Stand-in for MagicIndicator's IPagerIndicator: the mark drawn under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    /** The title views, in page order; the indicator reads their bounds when it draws. */
    void onTitlesProvided(List<View> titles);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
