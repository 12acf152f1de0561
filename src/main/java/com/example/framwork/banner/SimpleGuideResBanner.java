/*
 * Pages are built by an adapter that makes one ImageView per resource id in source and tags it
 * with its position. The page-change listener uses that tag to find the selected page and plays a
 * new instance of the chosen animator on it. A main-looper handler runs scrollTask, which re-posts
 * itself and advances the page. Call setSource before startScroll so the task has pages to move
 * through; the animator class and click listener are read when they are used, so they can be set
 * at any time.
 */
package com.example.framwork.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.banner.anim.BaseAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Guide pager over image resources. Pages are real positions (no looping); auto-scroll moves to the
 * next page every 5 s (wrapping to the first) until pauseScroll(). The select animation is played on
 * each newly selected page.
 */
public class SimpleGuideResBanner extends ViewPager {
    private static final long SCROLL_PERIOD = 5000;
    /**
     * Bound to the main looper so scrollTask runs on the UI thread, where the pager's current item
     * must be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds a copy of the caller's list; setSource clears and refills it, and the adapter reads it
     * on each call.
     */
    private final List<Integer> source = new ArrayList<>();
    /**
     * A class rather than an instance: each selection creates a fresh animator by reflection, so
     * the class needs a public no-argument constructor.
     */
    private Class<? extends BaseAnimator> selectAnimClass;
    private OnItemClickL onItemClickL;

    public interface OnItemClickL {
        void onItemClick(int position);
    }

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // Re-posted first, so a pauseScroll() from onPageSelected stops it.
            handler.postDelayed(this, SCROLL_PERIOD);
            if (source.size() > 1) {
                // Wraps to the first page, e.g. with 3 pages item 2 goes to (2 + 1) % 3 = 0; with
                // 0 or 1 pages nothing moves, but the task keeps re-posting.
                setCurrentItem((getCurrentItem() + 1) % source.size());
            }
        }
    };

    public SimpleGuideResBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only pages the pager currently holds carry a matching Integer tag; if the page
                // is not instantiated, this is null and no animation plays.
                View page = findViewWithTag(position);
                if (selectAnimClass != null && page != null) {
                    try {
                        // Any reflection or animation exception is swallowed, so a bad animator
                        // class only skips the animation.
                        selectAnimClass.newInstance().playOn(page);
                    } catch (Exception ignored) {
                    }
                }
            }
        });
    }

    public SimpleGuideResBanner setSelectAnimClass(Class<? extends BaseAnimator> selectAnimClass) {
        this.selectAnimClass = selectAnimClass;
        return this;
    }

    public SimpleGuideResBanner setSource(List<Integer> list) {
        source.clear();
        source.addAll(list);
        // A new adapter on every call, so all pages are rebuilt from the refilled source.
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return source.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView iv = new ImageView(container.getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageResource(source.get(position));
                // The tag is what onPageSelected searches for.
                iv.setTag(position);
                // The listener field is read at click time, so setOnItemClickL works before or
                // after setSource.
                iv.setOnClickListener(v -> {
                    if (onItemClickL != null) {
                        onItemClickL.onItemClick(position);
                    }
                });
                // The pager needs the same view added here and returned, because isViewFromObject
                // compares by identity.
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        return this;
    }

    public void startScroll() {
        // Removing any pending task first keeps at most one in the queue, so repeated calls don't
        // speed up scrolling.
        pauseScroll();
        handler.postDelayed(scrollTask, SCROLL_PERIOD);
    }

    public void pauseScroll() {
        handler.removeCallbacks(scrollTask);
    }

    public void setOnItemClickL(OnItemClickL onItemClickL) {
        this.onItemClickL = onItemClickL;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-re-posting task once the view leaves the window.
        pauseScroll();
        super.onDetachedFromWindow();
    }
}
