/*
 * Shows the wallpaper thumbnails in a three-column grid and sends a tapped position to
 * MainActivity in the "position" extra. onCreate builds the names pattern0 to pattern51, gives
 * them to WallpaperGridAdapter and loads a banner ad. The adapter calls openMainWithPosition back
 * through the Context it was given. Back presses open a rating dialog instead of leaving directly.
 */
package com.sp.ant_man_wallpaper.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sp.ant_man_wallpaper.R;
import com.sp.ant_man_wallpaper.adapter.WallpaperGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends AppCompatActivity {

    List<String> imageNames = new ArrayList<String>();
    Context context;
    RecyclerView recyclerView;
    WallpaperGridAdapter adapter;
    private AdView adView;
    private Boolean rated = false;


    /**
     * Yes opens the store listing and leaves this activity open. No dismisses the dialog and calls
     * finish, which is how a back press ends this screen.
     */
    private void showRateDialog() {
        AlertDialog.Builder builder;
        // The Material alert theme exists only from API 21, so older devices get the builder's
        // default theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setTitle("Rate App").setMessage("Hi, Take a second to rate this app and help us to improve.").setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openMarket();
                dialog.dismiss();
            }
        }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }).show();
    }

    private void openMarket() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The extra carries the 0-based grid position, so the first thumbnail sends 0.
     */
    public void openMainWithPosition(int position) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("position", position);
        startActivity(intent);
    }


    /**
     * super is never called, so back alone never closes the activity; only the dialog's No button
     * does.
     */
    @Override
    public void onBackPressed() {
        showRateDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_grid);

        context = this;
        // i runs to 51 inclusive, which gives 52 names. The adapter reports one fewer item, so 51
        // cells show.
        for (int i = 0; i <= 51; i++) {
            imageNames.add("pattern" + i);
        }

        Log.d("MainActivity", "onCreate:" + imageNames.toString());

        recyclerView = findViewById(R.id.rvImage);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new WallpaperGridAdapter(context, imageNames);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int itemPosition = recyclerView.getChildLayoutPosition(v);
                openMainWithPosition(itemPosition);
            }
        });

        //for admob banner ad
        adView = findViewById(R.id.adView);
        // A request is built on each onCreate, so a recreated activity loads a fresh banner.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
