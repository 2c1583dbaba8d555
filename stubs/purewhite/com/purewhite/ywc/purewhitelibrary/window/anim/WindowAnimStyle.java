// Stand-in for the purewhite base library's dialog window styles.
package com.purewhite.ywc.purewhitelibrary.window.anim;

public class WindowAnimStyle {
    /** Puts the dialog window at the bottom of the screen, sliding up. */
    public static final int bottom_anim_window = 1;
}
