/*
 * Drives a full launch: it finds the launcher activity through the package manager, clicks through
 * to the mode screen and back, opens the instructions, then leaves through the exit screen. Each
 * move uses Screens.next to build the activity a screen requested, and Screens.answer to hand a
 * finished child's result to its parent. The order of the answer calls therefore follows the back
 * stack.
 */
package com.welvovia.bubblepopgame;

import static com.welvovia.bubblepopgame.Screens.answer;
import static com.welvovia.bubblepopgame.Screens.next;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app from the manifest's launcher activity, as the README's start command does.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{

    @Test
    public void launcherPlayOpensMainMenuWhoseBackAndExitYesCloseTheApp() throws Exception
    {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class comes from the manifest's launch intent, so the test starts whatever
        // is registered there instead of naming a class.
        Activity start = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        start.findViewById(R.id.play).performClick();
        BubblePopMenuOne menu = next(start, BubblePopMenuOne.class);
        menu.findViewById(R.id.play).performClick();
        ActivityBubblePopMenuTwo modes = next(menu, ActivityBubblePopMenuTwo.class);
        modes.findViewById(R.id.back).performClick();
        // Getting the mode screen's result back must leave the menu open; only the exit screen's
        // yes closes it.
        answer(menu, modes);
        assertFalse(menu.isFinishing());
        menu.findViewById(R.id.instructions).performClick();
        next(menu, ActivityInstructions.class);
        menu.onBackPressed();
        ActivityExit exit = next(menu, ActivityExit.class);
        exit.findViewById(R.id.yes).performClick();
        // Results unwind from child to parent: yes finishes the exit screen, its result finishes
        // the menu, and the menu's result finishes the start screen.
        answer(menu, exit);
        answer(start, menu);
        assertTrue(start.isFinishing());
    }
}
