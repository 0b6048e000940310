/*
 * Empty libGDX listener: every lifecycle callback keeps ApplicationAdapter's do-nothing default.
 */
package com.jaltafen.mycritterandme;

import com.badlogic.gdx.ApplicationAdapter;

public class Game extends ApplicationAdapter {
}
