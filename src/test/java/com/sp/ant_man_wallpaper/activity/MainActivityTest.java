/*
 * Starts MainActivity with and without the "position" extra and checks the pager: 51 pages, the
 * page it opens on, and the wallpaper drawable in the adapter's primaryView after opening and
 * after a jump.
 */
package com.sp.ant_man_wallpaper.activity;

import static com.sp.ant_man_wallpaper.activity.ImageGridActivityTest.assertShows;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ImageView;

import com.sp.ant_man_wallpaper.adapter.WallpaperPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void opensOnTheGivenPageAndBrowsesToAnother() {
        MainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("position", 7));
        WallpaperPagerAdapter adapter = (WallpaperPagerAdapter) activity.viewPager.getAdapter();
        assertEquals(51, adapter.getCount());
        assertEquals(7, activity.viewPager.getCurrentItem());
        // Page index 7 shows wallpaper8, because wallpaper drawable names count from 1.
        assertShows("wallpaper8", (ImageView) adapter.primaryView);

        // Passing false jumps without a smooth scroll, so the pager settles on page 30 at once.
        activity.viewPager.setCurrentItem(30, false);
        assertShows("wallpaper31", (ImageView) adapter.primaryView);
        // Only page 30 and its neighbours stay: pages 6 to 8 were let go of and removed.
        assertEquals(3, activity.viewPager.getChildCount());
    }

    @Test
    public void opensOnTheFirstPageWithoutAPosition() {
        MainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertEquals(0, activity.viewPager.getCurrentItem());
        // With no extra, getIntExtra falls back to 0, so the first page shows wallpaper1.
        assertShows("wallpaper1", (ImageView) ((WallpaperPagerAdapter) activity.viewPager.getAdapter()).primaryView);
    }
}
