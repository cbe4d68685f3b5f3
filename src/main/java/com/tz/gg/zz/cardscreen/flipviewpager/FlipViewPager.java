/*
 * A carousel ViewPager that pads itself by a margin, lets neighbouring pages show, scales pages
 * around a captured origin offset, and advances one page on a timer. The constructor registers the
 * pager as its own transformer, posts the AutoScrollTask, and swaps in a DurationScroller so every
 * page change animates over a fixed time. The task re-posts itself after each run while autoPlay
 * is true, and onDetachedFromWindow removes it.
 */
package com.tz.gg.zz.cardscreen.flipviewpager;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import app.logging.Logger;
import app.strings.StringDecoder;

public class FlipViewPager extends ViewPager implements ViewPager.PageTransformer {

    /**
     * Serves as the pager's padding and, divided by three, as each page's inner padding; zero or
     * less turns transformPage off.
     */
    public int pageMargin;

    /**
     * Zero means not yet captured; transformPage stores the first position strictly between 0 and
     * 1 and measures offsets from it.
     */
    public float scaleOrigin = 0;

    public boolean animationEnabled = true;
    public boolean fadeEnabled = false;
    public float fadeFactor = 0.5f;
    public boolean autoPlay = true;

    public long autoPlayInterval = 6 * 1000;
    public AutoScrollTask autoScrollTask;

    public FlipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unclipped children and four offscreen pages let scaled neighbours draw past their
        // bounds.
        setClipChildren(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setPageTransformer(false, this);
        setOffscreenPageLimit(4);
        pageMargin = dpToPx(context.getResources(), 15);
        setPadding(pageMargin, pageMargin, pageMargin, pageMargin);
        addOnPageChangeListener(new PageChangeListener());
        autoScrollTask = new AutoScrollTask();
        postDelayed(autoScrollTask, autoPlayInterval);
        installScroller(context, this, 500);
    }


    // Installs a DurationScroller on the pager via reflection.
    public final void installScroller(Context context, ViewPager viewPager, int duration) {
        try {
            // Looks up a declared ViewPager field by name and replaces its value; any failure is
            // printed and the default scroller stays.
            Field Scroller = ViewPager.class.getDeclaredField(StringDecoder.decode(new byte[]{
            }, 172));
            Scroller.setAccessible(true);
            DurationScroller durationScroller = new DurationScroller(context, new LinearInterpolator());
            durationScroller.setDuration(duration);
            Scroller.set(viewPager, durationScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isAutoPlay(FlipViewPager flipViewPager) {
        return flipViewPager.autoPlay;
    }

    public static long getAutoPlayInterval(FlipViewPager flipViewPager) {
        return flipViewPager.autoPlayInterval;
    }

    /**
     * Both startScroll overloads pass the stored duration, so the time ViewPager requests is
     * ignored.
     */
    public class DurationScroller extends Scroller {

        public int duration = 250;

        public DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }


        @Override
        public void onPageSelected(int position) {
            // Once page 1 is selected, padding stops clipping so neighbours show in the padded
            // area; nothing here restores clipping.
            if (position == 1) {
                setClipToPadding(false);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    public int getItemCount() {
        return getAdapter() == null ? 0 : getAdapter().getCount();
    }

    public int dpToPx(Resources resources, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public class AutoScrollTask implements Runnable {
        @Override
        public void run() {
            Logger.log(StringDecoder.decode(new byte[]{
            }, 167));
            // When autoPlay is false the task ends without re-posting, so setting autoPlay back to
            // true does not restart it.
            if (FlipViewPager.isAutoPlay(FlipViewPager.this)) {
                int itemCount = getItemCount();
                // An empty or absent adapter only reschedules, which avoids a modulo by zero.
                if (itemCount == 0) {
                    postDelayed(autoScrollTask, FlipViewPager.getAutoPlayInterval(FlipViewPager.this));
                    return;
                }
                // Wraps from the last page to the first: with 3 items, current 2 gives 0.
                int nextIndex = (getCurrentItem() + 1) % itemCount;
                setCurrentItem(nextIndex);
                postDelayed(autoScrollTask, FlipViewPager.getAutoPlayInterval(FlipViewPager.this));
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops pending advances; nothing in this class re-posts the task on a later attach.
        removeCallbacks(autoScrollTask);
    }


    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
    }

    public void setFadeFactor(float fadeFactor) {
        this.fadeFactor = fadeFactor;
    }

    @Override
    public void setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        setPadding(pageMargin, pageMargin, pageMargin, pageMargin);
    }


    @Override
    public void transformPage(View view, float position) {
        if (pageMargin <= 0 || !animationEnabled) {
            return;
        }
        // Integer division: a 45px margin gives 15px on each side.
        view.setPadding(pageMargin / 3, pageMargin / 3, pageMargin / 3, pageMargin / 3);
        if (scaleOrigin == 0 && position > 0 && position < 1) {
            scaleOrigin = position;
        }
        // With scaleOrigin 0.2, a page at 0.2 gets offset 0 and scale 1.2 at full alpha; a page at
        // 0.7 gets offset 0.5, scale 0.2*0.5+1 = 1.1, and with fadeFactor 0.5 an alpha of 0.5.
        float offset = position - scaleOrigin;
        float absOffset = Math.abs(offset);
        // A page a whole step or more away keeps its last scale; only its alpha is set, and only
        // when fading is on.
        if (offset <= -1 || offset >= 1) {
            if (fadeEnabled) {
                view.setAlpha(fadeFactor);
            }
        } else if (offset == 0) {
            view.setScaleX(scaleOrigin + 1);
            view.setScaleY(scaleOrigin + 1);
            view.setAlpha(1);
        } else {
            view.setScaleX(scaleOrigin * (1 - absOffset) + 1);
            view.setScaleY(scaleOrigin * (1 - absOffset) + 1);
            if (fadeEnabled) {
                view.setAlpha(Math.max(fadeFactor, (1 - absOffset)));
            }
        }
    }

}
