package app.content;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.appcontent.AppContentAnnotationEntity;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.*;

public final class AppContentAnnotationEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = validateObjectHeader(parcel);
        String id = null;
        Uri imageUri = null;
        String description = null;

        String headline = null;
        String clusterId = null;
        String type = null;

        int imageWidth = 0;
        int imageHeight = 0;

        Bundle data = null;
        while (parcel.dataPosition() < end) {

            int position = parcel.readInt();
            switch ((char) position) {
                case '\u0001':
                    id = createString(parcel, position);
                    continue;
                case '\u0002':
                    imageUri = createParcelable(parcel, position, Uri.CREATOR);
                    continue;
                case '\u0003':
                    description = createString(parcel, position);
                    continue;
                case '\u0005':
                    headline = createString(parcel, position);
                    continue;
                case '\u0006':
                    clusterId = createString(parcel, position);
                    continue;
                case '\u0007':
                    type = createString(parcel, position);
                    continue;
                case '\b':
                    imageWidth = readInt(parcel, position);
                    continue;
                case '\t':
                    imageHeight = readInt(parcel, position);
                    continue;
                case '\n':
                    data = createBundle(parcel, position);
                    continue;
                default:
                    skipUnknownField(parcel, position);
            }
        }
        ensureAtEnd(parcel, end);
        return new AppContentAnnotationEntity(id, imageUri, description, headline, clusterId, type, imageWidth, imageHeight, data);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppContentAnnotationEntity[size];
    }
}
