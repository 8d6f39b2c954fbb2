/*
 * Only the fragment manager field; no FragmentActivity behaviour.
 */
package android.support.v4.app;

import android.app.Activity;

import Taldavan.FragmentManagerImpl;

/**
 * Stand-in for the support library's FragmentActivity, served only as an AAR: the one member the
 * Taldavan classes use, public.
 */
public class FragmentActivity extends Activity
{

    public final FragmentManagerImpl mFragments = new FragmentManagerImpl();
}
