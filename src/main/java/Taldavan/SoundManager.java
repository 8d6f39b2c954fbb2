/*
 * One instance per application context owns a two-stream SoundPool for the click and a looping
 * MediaPlayer for the music. Screens call pause in onPause and resume in onResume, so the music
 * follows whichever screen is in front.
 */
package Taldavan;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.welvovia.bubblepopgame.R;

/**
 * The click sound and the looping background music, one set for the application.
 */
public class SoundManager
{

    private static SoundManager instance;
    private final Context context;
    public final SoundPool soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
    private final int clickSound;
    /**
     * Null when the device cannot play the music file; the game then runs silent.
     */
    public final MediaPlayer music;

    private SoundManager(Context context)
    {
        this.context = context;
        clickSound = soundPool.load(context, R.raw.click, 1);
        music = MediaPlayer.create(context, R.raw.music);
        if (music != null)
            music.setLooping(true);
    }

    public static synchronized SoundManager getInstance(Context context)
    {
        Context application = context.getApplicationContext();
        // A different application context replaces the instance. Holding only application contexts
        // keeps activities out of this static field.
        if (instance == null || instance.context != application)
            instance = new SoundManager(application);
        return instance;
    }

    public void playClick()
    {
        // Plays at full volume on both channels, with priority 0, no loop and normal rate.
        soundPool.play(clickSound, 1F, 1F, 0, 0, 1F);
    }

    public void pause()
    {
        if (music != null && music.isPlaying())
            music.pause();
    }

    public void resume()
    {
        if (music != null)
            music.start();
    }
}
