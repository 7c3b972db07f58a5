/*
 * Supplies 51 full-size wallpaper pages to a ViewPager. Each page is inflated from pager_item and
 * shows the drawable named by the image prefix plus position + 1. The view of the current page is
 * kept in primaryView for other classes to read.
 */
package com.sp.ant_man_wallpaper.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sp.ant_man_wallpaper.R;

public class WallpaperPagerAdapter extends PagerAdapter {
    public View primaryView;
    private Context context;
    private LayoutInflater inflater;

    public WallpaperPagerAdapter(Context context) {
        this.context = context;
    }


    // number of pages
    @Override
    public int getCount() {

        // Fixed count matching the grid: pages 0 to 50 load the images numbered 1 to 51.
        return 51;

    }

    // inflates the page for the given position
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View viewlayout = inflater.inflate(R.layout.pager_item, container, false);

        ImageView imgWallpaper = viewlayout.findViewById(R.id.imgWallpaper);
        imgWallpaper.setImageResource(context.getResources().getIdentifier(context.getResources().getString(R.string.image_name) + (position + 1), "drawable", context.getPackageName()));
        // The pager needs instantiateItem to add the view itself and return the key that
        // isViewFromObject later compares against.
        container.addView(viewlayout);
        return viewlayout;

    }

    // removes a page from the pager
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
       container.removeView((ImageView) object);
    }

    // whether the view belongs to the page object
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((ImageView) object);
    }

    // remembers the view of the current page
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // ViewPager calls this when the current page changes, so primaryView follows the page on
        // screen.
        primaryView = (View)object;
    }

}
