/*
 * Offers public fields and reflective creation only, with no lifecycle.
 */
package android.support.v4.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import Taldavan.FragmentManagerImpl;

/**
 * Stand-in for the support library's Fragment, served only as an AAR: the members the Taldavan
 * classes use, public.
 */
public class Fragment
{

    public int mState;
    public int mStateAfterAnimating;
    public View mAnimatingAway;
    public int mIndex = -1;
    public boolean mFromLayout;
    public boolean mRestored;
    public int mFragmentId;
    public int mContainerId;
    public String mTag;
    public boolean mRetainInstance;
    public boolean mDetached;
    public Bundle mArguments;
    public Bundle mSavedFragmentState;
    public FragmentManagerImpl mFragmentManager;

    /**
     * Makes the named fragment class through its no-argument constructor and hands it the arguments.
     */
    public static Fragment instantiate(Context context, String className, Bundle arguments)
    {
        try
        {
            Fragment fragment = (Fragment)Class.forName(className, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
            fragment.mArguments = arguments;
            return fragment;
        }
        catch (ReflectiveOperationException exception)
        {
            // Throws a plain RuntimeException, unlike the library, which throws
            // Fragment.InstantiationException.
            throw new RuntimeException("Unable to instantiate fragment " + className, exception);
        }
    }

    /**
     * The parent is ignored; the library's setIndex also builds mWho from it.
     */
    public void setIndex(int index, Fragment parent)
    {
        mIndex = index;
    }
}
