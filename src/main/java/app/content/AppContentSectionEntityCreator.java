package app.content;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.appcontent.AppContentActionEntity;
import com.google.android.gms.games.appcontent.AppContentAnnotationEntity;
import com.google.android.gms.games.appcontent.AppContentCardEntity;
import com.google.android.gms.games.appcontent.AppContentSectionEntity;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.*;

import java.util.ArrayList;

public final class AppContentSectionEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = validateObjectHeader(parcel);
        ArrayList actions = null;
        ArrayList cards = null;
        String title = null;
        Bundle arbitrary = null;
        String description = null;
        String sectionId = null;
        String type = null;
        ArrayList annotations = null;
        String cardType = null;
        String subtitle = null;
        while (parcel.dataPosition() < end) {
            int position = parcel.readInt();
            char c = (char) position;
            if (c != '\u0001') {
                if (c != '\u000e') {
                    switch (c) {
                        case '\u0003':
                            cards = createTypedList(parcel, position, AppContentCardEntity.CREATOR);
                            continue;
                        case '\u0004':
                            title = createString(parcel, position);
                            continue;
                        case '\u0005':
                            arbitrary = createBundle(parcel, position);
                            continue;
                        case '\u0006':
                            description = createString(parcel, position);
                            continue;
                        case '\u0007':
                            sectionId = createString(parcel, position);
                            continue;
                        case '\b':
                            type = createString(parcel, position);
                            continue;
                        case '\t':
                            cardType = createString(parcel, position);
                            continue;
                        case '\n':
                            subtitle = createString(parcel, position);
                            continue;
                        default:
                            skipUnknownField(parcel, position);
                            continue;
                    }
                } else {
                    annotations = createTypedList(parcel, position, AppContentAnnotationEntity.CREATOR);
                }
            } else {
                actions = createTypedList(parcel, position, AppContentActionEntity.CREATOR);
            }
        }
        ensureAtEnd(parcel, end);
        return new AppContentSectionEntity(actions, cards, title, arbitrary, description, sectionId, type, cardType, subtitle, annotations);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppContentSectionEntity[size];
    }
}
