// Stand-in for the Play Games safe-parcel reader: int header (id | size << 16; size 0xFFFF: next int), then data.
package g.b.b.b.w3;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable.Creator;
import java.util.ArrayList;
import java.util.function.Supplier;

public class v {
	public static class b {
		private static int size(Parcel in, int header) {
			int size = header >>> 16 == 0xFFFF ? in.readInt() : header >>> 16;
			if (size < 0 || size > in.dataAvail()) {
				throw new BadParcelableException("Field " + (header & 0xFFFF) + " of size " + size + " overruns");
			}
			return size;
		}

		// Reads a field's data (null if empty), then moves to the field's end.
		private static <T> T read(Parcel in, int header, Supplier<T> reader) {
			int size = size(in, header), end = in.dataPosition() + size;
			T value = size == 0 ? null : reader.get();
			in.setDataPosition(end);
			return value;
		}

		public static int a(Parcel in) { return size(in, in.readInt()) + in.dataPosition(); }
		public static String h(Parcel in, int header) { return read(in, header, in::readString); }
		public static int p(Parcel in, int header) { return read(in, header, in::readInt); }
		public static long r(Parcel in, int header) { return read(in, header, in::readLong); }
		public static float n(Parcel in, int header) { return read(in, header, in::readFloat); }
		public static Bundle d(Parcel in, int header) { return read(in, header, in::readBundle); }
		public static void u(Parcel in, int header) { read(in, header, () -> null); }

		public static <T> T a(Parcel in, int header, Creator<T> creator) {
			return read(in, header, () -> creator.createFromParcel(in));
		}

		public static <T> ArrayList<T> c(Parcel in, int header, Creator<T> creator) {
			return read(in, header, () -> in.createTypedArrayList(creator));
		}

		public static void k(Parcel in, int end) {
			if (in.dataPosition() != end) {
				throw new BadParcelableException("Object ends at " + end + ", read to " + in.dataPosition());
			}
		}
	}
}
