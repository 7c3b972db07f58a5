/*
 * Binds the grid cells. Each position gets a thumbnail looked up by name at run time and a click
 * handler that forwards the position to ImageGridActivity. Resource names join a prefix from
 * string resources with position + 1, so cell 0 shows the thumbnail numbered 1. The name list
 * passed in sets the item count.
 */
package com.sp.ant_man_wallpaper.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sp.ant_man_wallpaper.R;
import com.sp.ant_man_wallpaper.activity.ImageGridActivity;
import com.sp.ant_man_wallpaper.custom.GridViewItem;

import java.util.ArrayList;
import java.util.List;

public class WallpaperGridAdapter extends RecyclerView.Adapter{
    private List<String> imageNames = new ArrayList<String>();
    private Context context;

    public WallpaperGridAdapter(Context context, List<String> imageNames) {

        this.context = context;
        this.imageNames = imageNames;
    }


    // item count
    @Override
    public int getItemCount() {
        // With the 52 names from ImageGridActivity this gives 51 cells, positions 0 to 50,
        // matching the 51 pages of WallpaperPagerAdapter.
        return imageNames.size() - 1;
    }


    // creates a view holder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Every viewType gets the same row layout, because getItemViewType is not overridden and
        // returns 0.
        return createImageViewHolder(viewGroup, i);
    }

    // binds the thumbnail for the given position
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final ImageViewHolder holder = (ImageViewHolder)viewHolder;

        String imageName = imageNames.get(position);

        // Looks the drawable up by name, e.g. prefix + "7" for position 6. An unmatched name gives
        // id 0, and getDrawable then throws Resources.NotFoundException.
        Drawable imgDrawable = context.getResources().getDrawable(context.getResources().getIdentifier(context.getResources().getString(R.string.thumb_image_name) + (position + 1), "drawable", context.getPackageName()));
        // A click on the cell outside the image only logs the drawable.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("Drwable name: ", "onClick:" +  holder.imageView.getDrawable().toString());
            }
        });
        holder.imageView.setImageDrawable(imgDrawable);

            // Listeners are set again on each bind because a recycled holder would otherwise keep
            // the position captured by its earlier bind.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                 // The callback runs only when the adapter was built with an ImageGridActivity as
                 // its Context; with any other context the tap does nothing.
                 if(context instanceof ImageGridActivity) {
                     String imgResName = context.getResources().getString(context.getResources().getIdentifier(context.getResources().getString(R.string.image_name) + (position + 1), "drawable", context.getPackageName()));
                     ((ImageGridActivity)context).openMainWithPosition(position);
                 }

                }
            });
        }

    // item id
    @Override
    public long getItemId(int position) {
        return position;
    }


    class ImageViewHolder extends RecyclerView.ViewHolder {
        GridViewItem imageView;

        /**
         * The row layout's imgWallpaper must be a GridViewItem, or this lookup throws.
         */
        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imgWallpaper);
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view itself. The parent is still
     * passed so the row's layout params apply.
     */
    public ImageViewHolder createImageViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_image, parent, false);
        ImageViewHolder viewHolder = new ImageViewHolder(itemView);

        return viewHolder;
    }

}
