/*
 * Screen state values that can be written to a Parcel. Each variant writes a single int 1, and its
 * Creator maps any nonzero int back to the shared INSTANCE, so reference comparisons still hold
 * after a restore, while a zero yields null. Every variant writes the same marker, so the concrete
 * type comes from whichever CREATOR reads it, not from the parcel contents.
 */
package io.zennedex.client.features.callhistory.details;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The private constructor limits subclasses to the nested Idle, Loading, DoneLoading and Error, each kept
 * as a single shared instance.
 */
public abstract class UiState implements Parcelable {
  private UiState(){}

  public static final class Idle extends UiState {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
      super();
    }

    @Override
    public int describeContents() {
      // No file descriptors are written, so no content flags are reported.
      return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
      Intrinsics.checkParameterIsNotNull(parcel, "parcel");
      // Writes only the marker 1; the object has no fields to save, and the Creator checks this
      // marker.
      parcel.writeInt(1);
    }

    /**
     * CREATOR is the static field the platform looks up by name to rebuild an Idle from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {

      @Override
      public final Idle createFromParcel(Parcel in) {
        Intrinsics.checkParameterIsNotNull(in, "in");
        // Returns the existing INSTANCE instead of a new object, so a restored state equals the
        // original by reference; a marker of 0 yields null.
        return in.readInt() != 0 ? Idle.INSTANCE : null;
      }

      @Override
      public final Idle[] newArray(int size) {
        // Elements start as null, as for any new object array.
        return new Idle[size];
      }
    }
  }

  public static final class Loading extends UiState {
    public static final Loading INSTANCE = new Loading();

    private Loading() {
      super();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
      Intrinsics.checkParameterIsNotNull(parcel, "parcel");
      // Same single-int marker as Idle; Loading.Creator reads it back.
      parcel.writeInt(1);
    }

    public static final Parcelable.Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {

      @Override
      public final Loading createFromParcel(Parcel in) {
        Intrinsics.checkParameterIsNotNull(in, "in");
        // A nonzero marker maps to Loading.INSTANCE, a zero to null.
        return in.readInt() != 0 ? Loading.INSTANCE : null;
      }

      @Override
      public final Loading[] newArray(int size) {
        return new Loading[size];
      }
    }
  }

  public static final class DoneLoading extends UiState {
    public static final DoneLoading INSTANCE = new DoneLoading();

    private DoneLoading() {
      super();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
      Intrinsics.checkParameterIsNotNull(parcel, "parcel");
      // Same single-int marker, read back by DoneLoading.Creator.
      parcel.writeInt(1);
    }

    public static final Parcelable.Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {

      @Override
      public final DoneLoading createFromParcel(Parcel in) {
        Intrinsics.checkParameterIsNotNull(in, "in");
        // A nonzero marker maps to DoneLoading.INSTANCE, a zero to null.
        return in.readInt() != 0 ? DoneLoading.INSTANCE : null;
      }

      @Override
      public final DoneLoading[] newArray(int size) {
        return new DoneLoading[size];
      }
    }
  }

  public static final class Error extends UiState {
    public static final Error INSTANCE = new Error();

    private Error() {
      super();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
      Intrinsics.checkParameterIsNotNull(parcel, "parcel");
      // Same single-int marker, read back by Error.Creator.
      parcel.writeInt(1);
    }

    public static final Parcelable.Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {

      @Override
      public final Error createFromParcel(Parcel in) {
        Intrinsics.checkParameterIsNotNull(in, "in");
        // A nonzero marker maps to Error.INSTANCE, a zero to null.
        return in.readInt() != 0 ? Error.INSTANCE : null;
      }

      @Override
      public final Error[] newArray(int size) {
        return new Error[size];
      }
    }
  }
}
