/*
 * moveToState only writes newState into the fragment's mState, so a caller's move shows up in that
 * field at once.
 */
package Taldavan;

import android.support.v4.app.Fragment;

/**
 * The part of the fragment manager that the fragment state classes call.
 */
public class FragmentManagerImpl
{

    public static boolean DEBUG = false;

    public void moveToState(Fragment fragment, int newState, int transit, int transitionStyle, boolean keepActive)
    {
        fragment.mState = newState;
    }
}
