package app.achievement;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.achievement.AchievementEntity;

import g.b.b.b.w3.v;

public final class AchievementEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = v.b.a(parcel);
        long longValue = 0L;
        long timestamp = 0L;
        String achievementId = null;
        String id = null;
        String name = null;

        Uri lockedIcon = null;
        String lockedUrl = null;
        Uri revealedIcon = null;

        String url = null;
        String state = null;

        PlayerEntity player = null;
        String formattedRevealedTime = null;

        int type = 0;
        int totalSteps = 0;
        int curSteps = 0;
        
        int state1 = 0;
        float value = -1.0F;

        String description = null;

        while (parcel.dataPosition() < end) {
            int position = parcel.readInt();
            switch ((char) position) {
                case '\u0001':
                    achievementId = v.b.h(parcel, position);
                    continue;
                case '\u0002':
                    state1 = v.b.p(parcel, position);
                    continue;
                case '\u0003':
                    id = v.b.h(parcel, position);
                    continue;
                case '\u0004':
                    name = v.b.h(parcel, position);
                    continue;
                case '\u0005':
                    lockedIcon = v.b.a(parcel, position, Uri.CREATOR);
                    continue;
                case '\u0006':
                    lockedUrl = v.b.h(parcel, position);
                    continue;
                case '\u0007':
                    revealedIcon = v.b.a(parcel, position, Uri.CREATOR);
                    continue;
                case '\b':
                    url = v.b.h(parcel, position);
                    continue;
                case '\t':
                    type = v.b.p(parcel, position);
                    continue;
                case '\n':
                    state = v.b.h(parcel, position);
                    continue;
                case '\u000b':
                    player = v.b.a(parcel, position, PlayerEntity.CREATOR);
                    continue;
                case '\f':
                    totalSteps = v.b.p(parcel, position);
                    continue;
                case '\r':
                    curSteps = v.b.p(parcel, position);
                    continue;
                case '\u000e':
                    formattedRevealedTime = v.b.h(parcel, position);
                    continue;
                case '\u000f':
                    timestamp = v.b.r(parcel, position);
                    continue;
                case '\u0010':
                    longValue = v.b.r(parcel, position);
                    continue;
                case '\u0011':
                    value = v.b.n(parcel, position);
                    continue;
                case '\u0012':
                    description = v.b.h(parcel, position);
                    continue;
                default:
                    v.b.u(parcel, position);
            }
        }
        v.b.k(parcel, end);
        return new AchievementEntity(achievementId, state1, id, name, lockedIcon, lockedUrl, revealedIcon, url, type, state, player, totalSteps, curSteps, formattedRevealedTime, timestamp, longValue, value, description);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AchievementEntity[size];
    }
}
