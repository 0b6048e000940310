/*
 * Hosts a libGDX game in a full-screen Android activity that keeps the screen on, with the game
 * view inside a FrameLayout. Right after that it shows a full-screen dialog with a centered image
 * over the game, and the back key cannot close it. The dialog is kept in a static field and
 * dismissed only in onDestroy.
 */
package com.jaltafen.mycritterandme;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class GameActivity extends AndroidApplication {
  static Dialog mDialog;

  protected View gameView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Window features must be requested before setContentView (below), or Android throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

    float scale = getResources().getDisplayMetrics().density;
    // Converts 50dp to pixels with rounding; at density 2.0 this gives 50*2+0.5=100.5, truncated
    // to 100.
    int dpAsPixels = (int) (50 * scale + 0.5f);

    AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
    cfg.useAccelerometer = false;
    cfg.useCompass = false;

    FrameLayout layout = new FrameLayout(this);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT);
    layout.setLayoutParams(layoutParams);
    layout.addView(createGameView(cfg));

    setContentView(layout);

    // full-screen image dialog shown over the game; image height is 309dp
    int dpHeight = (int) (309 * scale + 0.5f);
    // Height comes from the same dp-to-pixel rounding; at density 1.5, 309*1.5+0.5=464.
    RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT, dpHeight);
    adParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
    adParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

    // create layout
    RelativeLayout myLayout = new RelativeLayout(this);

    ImageView imageView = new ImageView(this);
    imageView
        .setImageDrawable(getResources().getDrawable(R.drawable.robot15));
    myLayout.addView(imageView, adParams);
    mDialog = new Dialog(this,
        android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    // Because the dialog cannot be cancelled, the back key leaves it showing.
    mDialog.setCancelable(false);
    mDialog.setContentView(myLayout);
    mDialog.show();

  }

  @Override
  protected void onDestroy() {
    // Dismisses the dialog before the activity's window goes away, then clears the static field so
    // it no longer holds this activity.
    mDialog.dismiss();
    mDialog = null;
    super.onDestroy();
  }

  private View createGameView(AndroidApplicationConfiguration cfg) {
    // initializeForView builds the libGDX view that runs Game with the configuration set in
    // onCreate.
    gameView = initializeForView(new Game(), cfg);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT);
    gameView.setLayoutParams(layoutParams);

    return gameView;
  }

}
