/*
 * Robolectric tests for the fragment state classes. A FragmentManagerState holding one fragment
 * state and one back stack entry must survive a parcel round trip. FragmentState.instantiate must
 * rebuild a fragment with its saved fields and return the same object when called again. A second
 * animation end on FragmentAnimationListener must leave the fragment's state alone.
 */
package Taldavan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentStateTest
{

    /**
     * Public and static, so the fragment can be rebuilt from its class name.
     */
    public static class Sample extends Fragment
    {
    }

    private static Parcel written(FragmentManagerState state)
    {
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinding to 0 lets the reader start at the first value written; without it the read
        // would begin at the end.
        parcel.setDataPosition(0);
        return parcel;
    }

    /**
     * Gives every field checked later a distinct value, plus argument and saved-state bundles, so
     * a field that is dropped or swapped shows up as a wrong value.
     */
    private static FragmentState sampleState()
    {
        Sample sample = new Sample();
        sample.mIndex = 3;
        sample.mFromLayout = true;
        sample.mFragmentId = 7;
        sample.mContainerId = 9;
        sample.mTag = "tag";
        sample.mDetached = true;
        sample.mArguments = new Bundle();
        sample.mArguments.putString("key", "argument");
        FragmentState state = new FragmentState(sample);
        state.savedState = new Bundle();
        state.savedState.putInt("saved", 5);
        return state;
    }

    @Test
    public void managerStateComesBackWholeFromAParcel()
    {
        Parcel parcel = Parcel.obtain();
        // Written in the order the BackStackState parcel constructor reads: int array, name,
        // index.
        parcel.writeIntArray(new int[] { 1, 2 });
        parcel.writeString("entry");
        parcel.writeInt(4);
        parcel.setDataPosition(0);
        FragmentManagerState state = new FragmentManagerState();
        state.states = new FragmentState[] { sampleState() };
        state.activeIndices = new int[] { 3 };
        state.backStackStates = new BackStackState[] { BackStackState.CREATOR.createFromParcel(parcel) };
        FragmentManagerState copy = FragmentManagerState.CREATOR.createFromParcel(written(state));
        // Equal bytes from writing the original and the copy show that every field came back, not
        // just the two checked by name.
        assertArrayEquals(written(state).marshall(), written(copy).marshall());
        assertEquals("tag", copy.states[0].tag);
        assertEquals("entry", copy.backStackStates[0].name);
    }

    @Test
    public void instantiateRebuildsTheFragmentByClassNameOnce()
    {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        FragmentState state = sampleState();
        Fragment fragment = state.instantiate(activity, null);
        assertTrue(fragment instanceof Sample);
        assertEquals("argument", fragment.mArguments.getString("key"));
        assertEquals(5, fragment.mSavedFragmentState.getInt("saved"));
        // Index 3, fragment id 7 and container id 9 all come from sampleState.
        assertArrayEquals(new int[] { 3, 7, 9 }, new int[] { fragment.mIndex, fragment.mFragmentId, fragment.mContainerId });
        assertTrue(fragment.mRestored && fragment.mFromLayout && fragment.mDetached);
        assertEquals("tag", fragment.mTag);
        assertSame(activity.mFragments, fragment.mFragmentManager);
        // A second call returns the fragment already built instead of a new one.
        assertSame(fragment, state.instantiate(activity, null));
    }

    @Test
    public void animationEndMovesTheFragmentOnce()
    {
        Fragment fragment = new Sample();
        fragment.mAnimatingAway = new View(RuntimeEnvironment.getApplication());
        fragment.mStateAfterAnimating = 2;
        FragmentAnimationListener listener = new FragmentAnimationListener(new FragmentManagerImpl(), fragment);
        listener.onAnimationEnd(null);
        assertEquals(2, fragment.mState);
        assertNull(fragment.mAnimatingAway);
        // The state 1 set by hand must survive a second end, now that mAnimatingAway is null.
        fragment.mState = 1;
        listener.onAnimationEnd(null);
        assertEquals(1, fragment.mState);
    }
}
