package app.content;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.appcontent.AppContentAnnotationEntity;

import g.b.b.b.w3.v;

public final class AppContentAnnotationEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = v.b.a(parcel);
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
                    id = v.b.h(parcel, position);
                    continue;
                case '\u0002':
                    imageUri = v.b.a(parcel, position, Uri.CREATOR);
                    continue;
                case '\u0003':
                    description = v.b.h(parcel, position);
                    continue;
                case '\u0005':
                    headline = v.b.h(parcel, position);
                    continue;
                case '\u0006':
                    clusterId = v.b.h(parcel, position);
                    continue;
                case '\u0007':
                    type = v.b.h(parcel, position);
                    continue;
                case '\b':
                    imageWidth = v.b.p(parcel, position);
                    continue;
                case '\t':
                    imageHeight = v.b.p(parcel, position);
                    continue;
                case '\n':
                    data = v.b.d(parcel, position);
                    continue;
                default:
                    v.b.u(parcel, position);
            }
        }
        v.b.k(parcel, end);
        return new AppContentAnnotationEntity(id, imageUri, description, headline, clusterId, type, imageWidth, imageHeight, data);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppContentAnnotationEntity[size];
    }
}
