/*
 * Robolectric tests that run GameActivity through setup to check its window flags, where gameView
 * sits in the layout, and how long the static mDialog image dialog lasts.
 */
package com.jaltafen.mycritterandme;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
  @Test
  public void showsGameViewFullScreen() {
    GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    Window window = activity.getWindow();
    assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
    assertTrue(shadowOf(window).getFlag(FLAG_FULLSCREEN));
    assertTrue(shadowOf(window).getFlag(FLAG_KEEP_SCREEN_ON));
    ViewGroup content = activity.findViewById(android.R.id.content);
    // gameView is not a direct child of the content frame: it sits first inside a wrapping
    // ViewGroup.
    assertSame(activity.gameView, ((ViewGroup) content.getChildAt(0)).getChildAt(0));
    assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, activity.gameView.getLayoutParams().height);
    assertTrue(activity.getApplicationListener() instanceof Game);
  }

  @Test
  @Config(qualifiers = "xhdpi")
  public void showsImageDialogThatOnlyDestroyCloses() {
    GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    // A back press should leave the dialog showing, so only destroying the activity may close it.
    GameActivity.mDialog.onBackPressed();
    assertTrue(GameActivity.mDialog.isShowing());
    ViewGroup content = GameActivity.mDialog.findViewById(android.R.id.content);
    ImageView image = (ImageView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    // The expected 618-pixel height depends on the xhdpi qualifier set above, so changing that
    // qualifier changes this value.
    assertEquals(618, image.getLayoutParams().height);
    assertEquals(R.drawable.robot15, shadowOf(image.getDrawable()).getCreatedFromResId());
    activity.recreate();
    // Idling the main looper runs the queued recreation, so the old activity's destroy has
    // happened before the detach check.
    shadowOf(activity.getMainLooper()).idle();
    assertFalse(image.isAttachedToWindow());
  }
}
