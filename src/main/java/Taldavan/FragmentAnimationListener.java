/*
 * Listener that, when a fragment's animation ends, hands the fragment back to its manager to move
 * on to the state it was held at while animating.
 */
package Taldavan;

import android.support.v4.app.Fragment;
import android.view.animation.Animation;

class FragmentAnimationListener implements Animation.AnimationListener
{
    final Fragment fragment;
    final FragmentManagerImpl manager;

    FragmentAnimationListener(FragmentManagerImpl fragmentmanagerimpl, Fragment fragment1)
    {
        manager = fragmentmanagerimpl;
        fragment = fragment1;
    }

    public void onAnimationEnd(Animation animation)
    {
        // The null check lets the move happen once: mAnimatingAway is cleared before moveToState,
        // so a repeated end callback does nothing.
        if (fragment.mAnimatingAway != null)
        {
            fragment.mAnimatingAway = null;
            manager.moveToState(fragment, fragment.mStateAfterAnimating, 0, 0, false);
        }
    }

    public void onAnimationRepeat(Animation animation)
    {
    }

    public void onAnimationStart(Animation animation)
    {
    }
}
