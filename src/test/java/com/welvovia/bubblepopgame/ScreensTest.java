/*
 * Checks single screens on their own: each activity is built directly, its buttons are clicked,
 * and the test reads what the shadows recorded. That covers started intents, finishing state, and
 * sound playback through SoundManager.
 */
package com.welvovia.bubblepopgame;

import static com.welvovia.bubblepopgame.Screens.bannerIn;
import static com.welvovia.bubblepopgame.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Taldavan.SoundManager;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest
{

    @Test
    public void instructionsShowTheRulesInTheGameFontAndBackCloses()
    {
        ActivityInstructions screen = Robolectric.buildActivity(ActivityInstructions.class).setup().get();
        assertEquals(screen.getString(R.string.rules), text(screen, R.id.body));
        // This only proves that some non-default typeface was set on the header, not which one.
        assertNotSame(Typeface.DEFAULT, ((TextView)screen.findViewById(R.id.header)).getTypeface());
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void exitScreenShowsItsBannerAndSharesAndRatesWithoutClosing()
    {
        ActivityExit exit = Robolectric.buildActivity(ActivityExit.class).setup().get();
        assertEquals("exit banner", bannerIn(exit, R.id.ad));
        exit.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(exit).getNextStartedActivity();
        // Share starts a chooser, so the send action is found in the chooser's EXTRA_INTENT rather
        // than on the started intent itself.
        assertEquals(Intent.ACTION_SEND, ((Intent)chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        exit.findViewById(R.id.rate).performClick();
        // Rate opens the store page through a market: URI for this package's id.
        assertEquals("market://details?id=com.welvovia.bubblepopgame", shadowOf(exit).getNextStartedActivity().getDataString());
        // Neither share nor rate may close the exit screen.
        assertFalse(exit.isFinishing());
    }

    @Test
    public void buttonsClickAndTheMusicPausesAndResumesWithTheScreen()
    {
        // Gives every media source a 1000 ms duration and no preparation delay, so the shadow
        // MediaPlayer can prepare and play instead of erroring on sources it has not been told
        // about.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<BubblePopMenuOne> menu = Robolectric.buildActivity(BubblePopMenuOne.class).setup();
        SoundManager sound = SoundManager.getInstance(menu.get());
        assertTrue(sound.music.isPlaying());
        menu.get().findViewById(R.id.play).performClick();
        assertTrue(shadowOf(sound.soundPool).wasResourcePlayed(R.raw.click));
        // Pausing and resuming the controller runs the activity's onPause and onResume, and these
        // must stop and then restart the music.
        menu.pause();
        assertFalse(sound.music.isPlaying());
        menu.resume();
        assertTrue(sound.music.isPlaying());
    }
}
