/*
 * Carries a back stack entry through a Parcel. The constructor reads the int array, string and int
 * in the same order that writeToParcel writes them, and CREATOR is what Parcel readers call to
 * rebuild an entry.
 */
package Taldavan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable snapshot of one back stack entry: its operations, name and index.
 */
final class BackStackState
    implements Parcelable
{

    public BackStackState(Parcel parcel)
    {
        ops = parcel.createIntArray();
        name = parcel.readString();
        index = parcel.readInt();
    }

    public int describeContents()
    {
        // Zero tells Parcel that no file descriptors are written.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeIntArray(ops);
        parcel.writeString(name);
        parcel.writeInt(index);
    }

    public static final Parcelable.Creator<BackStackState> CREATOR = new Parcelable.Creator<BackStackState>() {
        public BackStackState createFromParcel(Parcel parcel)
        {
            return new BackStackState(parcel);
        }

        public BackStackState[] newArray(int i)
        {
            return new BackStackState[i];
        }
    };
    final int ops[];
    final String name;
    final int index;
}
