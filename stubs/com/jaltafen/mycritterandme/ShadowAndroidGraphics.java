// Stand-in for the device's GPU: answers libGDX's GL ES 2.0 check.
package com.jaltafen.mycritterandme;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {
  @Implementation
  protected boolean checkGL20() {
    // Fixed true; libGDX queries EGL instead.
    return true;
  }
}
