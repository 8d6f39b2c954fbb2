/*
 * Parcelable creator for FragmentState: createFromParcel reads one state through the Parcel
 * constructor and newArray allocates an empty typed array of the requested size.
 */
package Taldavan;

import android.os.Parcel;
import android.os.Parcelable;

final class FragmentStateCreator
    implements Parcelable.Creator
{

    public FragmentState createState(Parcel parcel)
    {
        return new FragmentState(parcel);
    }

    public FragmentState[] newStateArray(int i)
    {
        return new FragmentState[i];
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
