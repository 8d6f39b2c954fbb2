/*
 * Parcelable snapshot of a fragment manager, holding the fragment states, the active indices and
 * the back stack states, written and read in that order.
 */
package Taldavan;

import android.os.Parcel;
import android.os.Parcelable;

final class FragmentManagerState
    implements Parcelable
{

    public FragmentManagerState()
    {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; changing one order without the
     * other breaks restoring.
     */
    public FragmentManagerState(Parcel parcel)
    {
        states = parcel.createTypedArray(FragmentState.CREATOR);
        activeIndices = parcel.createIntArray();
        backStackStates = parcel.createTypedArray(BackStackState.CREATOR);
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeTypedArray(states, i);
        parcel.writeIntArray(activeIndices);
        parcel.writeTypedArray(backStackStates, i);
    }

    public static final Parcelable.Creator<FragmentManagerState> CREATOR = new FragmentManagerStateCreator();
    int activeIndices[];
    BackStackState backStackStates[];
    FragmentState states[];

}
