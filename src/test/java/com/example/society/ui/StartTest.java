/*
 * Checks that the test application is BaseApp with its location service built, and that
 * SplashActivity starts MainActivity and finishes once the main looper's clock moves past its
 * delay.
 */
package com.example.society.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.society.AppTest;
import com.example.society.app.BaseApp;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.activity.sp.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class StartTest extends AppTest {

    @Test
    public void appStartsAndSplashFadesIntoMain() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApp);
        assertTrue(((BaseApp) RuntimeEnvironment.getApplication()).locationService != null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moving the paused looper forward 2.1 seconds runs the splash screen's delayed task,
        // which is where the start and the finish come from.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Intent next = started(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
