package app.achievement;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.achievement.AchievementEntity;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.*;

public final class AchievementEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = validateObjectHeader(parcel);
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
                    achievementId = createString(parcel, position);
                    continue;
                case '\u0002':
                    state1 = readInt(parcel, position);
                    continue;
                case '\u0003':
                    id = createString(parcel, position);
                    continue;
                case '\u0004':
                    name = createString(parcel, position);
                    continue;
                case '\u0005':
                    lockedIcon = createParcelable(parcel, position, Uri.CREATOR);
                    continue;
                case '\u0006':
                    lockedUrl = createString(parcel, position);
                    continue;
                case '\u0007':
                    revealedIcon = createParcelable(parcel, position, Uri.CREATOR);
                    continue;
                case '\b':
                    url = createString(parcel, position);
                    continue;
                case '\t':
                    type = readInt(parcel, position);
                    continue;
                case '\n':
                    state = createString(parcel, position);
                    continue;
                case '\u000b':
                    player = createParcelable(parcel, position, PlayerEntity.CREATOR);
                    continue;
                case '\f':
                    totalSteps = readInt(parcel, position);
                    continue;
                case '\r':
                    curSteps = readInt(parcel, position);
                    continue;
                case '\u000e':
                    formattedRevealedTime = createString(parcel, position);
                    continue;
                case '\u000f':
                    timestamp = readLong(parcel, position);
                    continue;
                case '\u0010':
                    longValue = readLong(parcel, position);
                    continue;
                case '\u0011':
                    value = readFloat(parcel, position);
                    continue;
                case '\u0012':
                    description = createString(parcel, position);
                    continue;
                default:
                    skipUnknownField(parcel, position);
            }
        }
        ensureAtEnd(parcel, end);
        return new AchievementEntity(achievementId, state1, id, name, lockedIcon, lockedUrl, revealedIcon, url, type, state, player, totalSteps, curSteps, formattedRevealedTime, timestamp, longValue, value, description);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AchievementEntity[size];
    }
}
