/*
 * Drives ImageGridActivity, the manifest's launcher, under Robolectric. It checks the 51-thumbnail
 * grid in three columns and the drawable bound at each position, and that exactly one banner load
 * is requested. Tapping a thumbnail must start MainActivity with that position. Back must show a
 * "Rate App" dialog: its negative button finishes the activity, and its positive button starts a
 * VIEW intent for the market, or shows a toast when no activity can take that intent.
 */
package com.sp.ant_man_wallpaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.sp.ant_man_wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageGridActivityTest {

    /** Starts the launcher activity of the manifest with the intent the launcher sends. */
    static ImageGridActivity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is read from the launch intent rather than named, so asSubclass fails the test
        // if the manifest's launcher is not an ImageGridActivity.
        Class<?> activity = Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, resume and visible, so the grid is laid out and its first
        // children exist before any assertion.
        return (ImageGridActivity) Robolectric.buildActivity(activity.asSubclass(ImageGridActivity.class), intent).setup().get();
    }

    /**
     * getIdentifier returns 0 for an unknown drawable name, which fails first with the name as
     * message; otherwise the id must match the resource Robolectric recorded for the view's
     * drawable.
     */
    static void assertShows(String name, ImageView view) {
        android.content.res.Resources res = view.getResources();
        int id = res.getIdentifier(name, "drawable", view.getContext().getPackageName());
        assertTrue(name, id != 0);
        assertEquals(name, id, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void launchShowsFiftyOneThumbnailsInThreeColumnsAndLoadsTheBanner() throws Exception {
        ImageGridActivity activity = launch();
        RecyclerView grid = activity.findViewById(R.id.rvImage);
        RecyclerView.Adapter adapter = grid.getAdapter();
        assertEquals(51, adapter.getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // With three columns, child 3 opens the second row: it shares child 0's left edge and
        // starts at or below its bottom.
        View first = grid.getChildAt(0), second = grid.getChildAt(1), fourth = grid.getChildAt(3);
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() > first.getLeft());
        assertEquals(first.getLeft(), fourth.getLeft());
        assertTrue(fourth.getTop() >= first.getBottom());
        for (int n = 0; n < 51; n++) {
            // Each position is bound into a fresh holder because only the on-screen rows have
            // children; position n must show thumb n+1.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, 0);
            adapter.bindViewHolder(holder, n);
            assertShows("thumb" + (n + 1), (ImageView) holder.itemView.findViewById(R.id.imgWallpaper));
        }
        // AdView counts each loadAd call in loadCount, and onCreate's path must request exactly
        // one.
        assertEquals(1, ((AdView) activity.findViewById(R.id.adView)).loadCount);
    }

    @Test
    public void tappingAThumbnailOpensThatWallpaper() throws Exception {
        ImageGridActivity activity = launch();
        RecyclerView grid = activity.findViewById(R.id.rvImage);
        for (int position : new int[] {0, 4}) {
            grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imgWallpaper).performClick();
            // getNextStartedActivity removes the intent it returns, so on the second pass the test
            // sees only the intent from position 4.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(position, started.getIntExtra("position", -1));
        }
    }

    static AlertDialog pressBack(ImageGridActivity activity) {
        // Both halves of the key press are dispatched, as a real Back press delivers them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate App", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        return dialog;
    }

    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs whatever the click posted to the main looper before the caller checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backAsksForARatingAndNoClosesTheGrid() throws Exception {
        ImageGridActivity activity = launch();
        AlertDialog dialog = pressBack(activity);
        // Showing the dialog alone must not finish the activity.
        assertFalse(activity.isFinishing());
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void yesOpensTheStoreAndKeepsTheGrid() throws Exception {
        ImageGridActivity activity = launch();
        click(pressBack(activity), DialogInterface.BUTTON_POSITIVE);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.sp.ant_man_wallpaper", started.getDataString());
        assertFalse(activity.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void yesWithoutAStoreShowsAToast() throws Exception {
        ImageGridActivity activity = launch();
        // With activity checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, which the activity must catch and turn into a toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(pressBack(activity), DialogInterface.BUTTON_POSITIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The toast text is matched exactly, leading space included.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
