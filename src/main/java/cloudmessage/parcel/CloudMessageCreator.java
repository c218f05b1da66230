/*
 * Rebuilds a CloudMessage from a safe-parcel. createFromParcel reads the object header to find
 * where the object ends, then walks each field header up to that point. It keeps the Intent stored
 * under field id 1 and skips any other field. The Intent is null if field 1 is absent.
 */
package cloudmessage.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CloudMessageCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int i) {
    return new CloudMessage[i];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Intent intent = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      // If field 1 appears more than once, the last Intent read wins.
      if (SafeParcelReader.getFieldId(header) != 1) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
      }
    }
    // Checks that the loop stopped exactly at the end offset from the header.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new CloudMessage(intent);
  }
}
