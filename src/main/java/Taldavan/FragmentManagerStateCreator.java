/*
 * Parcelable creator that rebuilds FragmentManagerState from a parcel and makes typed arrays of
 * it; the untyped interface methods delegate to the typed helpers.
 */
package Taldavan;

import android.os.Parcel;
import android.os.Parcelable;

final class FragmentManagerStateCreator
    implements Parcelable.Creator
{

    public FragmentManagerState createState(Parcel parcel)
    {
        return new FragmentManagerState(parcel);
    }

    public FragmentManagerState[] newStateArray(int i)
    {
        return new FragmentManagerState[i];
    }

    public Object createFromParcel(Parcel parcel)
    {
        return createState(parcel);
    }

    public Object[] newArray(int i)
    {
        return newStateArray(i);
    }
}
