/*
 * Launches MainActivity under Robolectric to check the stored key on first and later launches, and
 * the hand-off to Machine. The first test depends on the preference store being empty when it
 * starts, since that is when the seeding it checks happens.
 */
package com.zalterel.scytale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static SharedPreferences conf() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.CONF_NAME, Context.MODE_PRIVATE);
    }

    @Test
    public void firstLaunchSeedsRandomSizesAndLaterLaunchesKeepThem() {
        Robolectric.setupActivity(MainActivity.class);
        SharedPreferences conf = conf();
        assertEquals(MainActivity.CONF_NAME, conf.getString("ID", null));
        int width = conf.getInt("width", 0), length = conf.getInt("length", 0), height = conf.getInt("height", 0);
        assertTrue(width >= 1 && width <= 3);
        assertTrue(length >= 6 && length <= 20);
        assertTrue(height >= 4 && height <= 10);

        // Width 9 lies outside the seeded range 1 to 3, so finding it unchanged after the second
        // launch shows the stored sizes were not seeded again.
        conf.edit().putInt("width", 9).commit();
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(9, conf.getInt("width", 0));
        assertEquals(length, conf.getInt("length", 0));
        assertEquals(height, conf.getInt("height", 0));
    }

    @Test
    public void startButtonFinishesAndStartsMachine() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.bstart).performClick();
        assertTrue(main.isFinishing());
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Machine.class.getName(), started.getComponent().getClassName());
    }
}
