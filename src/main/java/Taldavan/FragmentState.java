/*
 * Holds one fragment's identity, arguments and saved state in a form that can be parceled, and
 * rebuilds the fragment from it. One constructor copies fields from a live Fragment, and the other
 * reads them back from a Parcel in the order writeToParcel writes them. instantiate creates the
 * fragment by class name through Fragment.instantiate, copies the stored fields onto it and keeps
 * it in the fragment field.
 */
package Taldavan;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

final class FragmentState
    implements Parcelable
{

    /**
     * Booleans travel as ints: any nonzero value reads as true, matching the 1 or 0 written by
     * writeToParcel.
     */
    public FragmentState(Parcel parcel)
    {
        className = parcel.readString();
        index = parcel.readInt();
        boolean flag;
        if (parcel.readInt() != 0)
            flag = true;
        else
            flag = false;
        fromLayout = flag;
        fragmentId = parcel.readInt();
        containerId = parcel.readInt();
        tag = parcel.readString();
        boolean flag1;
        if (parcel.readInt() != 0)
            flag1 = true;
        else
            flag1 = false;
        retainInstance = flag1;
        boolean flag2;
        if (parcel.readInt() != 0)
            flag2 = true;
        else
            flag2 = false;
        detached = flag2;
        arguments = parcel.readBundle();
        savedState = parcel.readBundle();
    }

    /**
     * savedState is not filled here; it stays null until it is assigned separately, so a state
     * parceled right after this constructor carries a null savedState.
     */
    public FragmentState(Fragment fragment1)
    {
        className = fragment1.getClass().getName();
        index = fragment1.mIndex;
        fromLayout = fragment1.mFromLayout;
        fragmentId = fragment1.mFragmentId;
        containerId = fragment1.mContainerId;
        tag = fragment1.mTag;
        retainInstance = fragment1.mRetainInstance;
        detached = fragment1.mDetached;
        arguments = fragment1.mArguments;
    }

    /**
     * The activity supplies the class loader for both bundles and the fragment manager set on the
     * new fragment; fragment1 is passed on to setIndex with the stored index.
     */
    public Fragment instantiate(FragmentActivity fragmentactivity, Fragment fragment1)
    {
        // The fragment is rebuilt only once; later calls return the same instance
        if (fragment == null) {
            // The class loader is set before the bundle is read, so Parcelable values inside it
            // can be unmarshalled with the app's own classes.
            if (arguments != null)
                arguments.setClassLoader(fragmentactivity.getClassLoader());
            fragment = Fragment.instantiate(fragmentactivity, className, arguments);
            if (savedState != null)
            {
                savedState.setClassLoader(fragmentactivity.getClassLoader());
                fragment.mSavedFragmentState = savedState;
            }
            fragment.setIndex(index, fragment1);
            fragment.mFromLayout = fromLayout;
            fragment.mRestored = true;
            fragment.mFragmentId = fragmentId;
            fragment.mContainerId = containerId;
            fragment.mTag = tag;
            fragment.mRetainInstance = retainInstance;
            fragment.mDetached = detached;
            fragment.mFragmentManager = fragmentactivity.mFragments;
            if (FragmentManagerImpl.DEBUG)
                Log.v("FragmentManager", "Instantiated fragment " + fragment);
        }
        return fragment;
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly: class name, index, fromLayout,
     * fragment id, container id, tag, retainInstance, detached, then the two bundles.
     */
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeString(className);
        parcel.writeInt(index);
        int j;
        int k;
        if (fromLayout)
            j = 1;
        else
            j = 0;
        parcel.writeInt(j);
        parcel.writeInt(fragmentId);
        parcel.writeInt(containerId);
        parcel.writeString(tag);
        if (retainInstance)
            k = 1;
        else
            k = 0;
        parcel.writeInt(k);
        int l;
        if (detached)
            l = 1;
        else
            l = 0;
        parcel.writeInt(l);
        parcel.writeBundle(arguments);
        parcel.writeBundle(savedState);
    }

    public static final Parcelable.Creator<FragmentState> CREATOR = new FragmentStateCreator();
    final Bundle arguments;
    final String className;
    final int containerId;
    final boolean detached;
    final int fragmentId;
    final boolean fromLayout;
    final int index;
    final boolean retainInstance;
    Bundle savedState;
    final String tag;
    /**
     * Instance built by instantiate; null until its first call.
     */
    Fragment fragment;

}
