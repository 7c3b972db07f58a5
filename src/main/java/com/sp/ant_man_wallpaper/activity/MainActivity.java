/*
 * Hosts a ViewPager fed by WallpaperPagerAdapter; onCreate inflates the layout, attaches the
 * adapter and only then moves the pager to the requested page.
 */
package com.sp.ant_man_wallpaper.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.sp.ant_man_wallpaper.R;
import com.sp.ant_man_wallpaper.adapter.WallpaperPagerAdapter;

/**
 * Full-size wallpapers, opened on the page given by the extra "position".
 */
public class MainActivity extends AppCompatActivity {

    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new WallpaperPagerAdapter(this));
        // Without the extra the pager starts on page 0; this call follows setAdapter because a
        // pager with no adapter has no pages to move to.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
