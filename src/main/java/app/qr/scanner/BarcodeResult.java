/*
 * Parcelable pair of a scanned barcode's text and its QrType, sent from the scanner screen as an
 * Intent extra. Value equality, hashing and the parcel format all cover exactly these two fields.
 */
package app.qr.scanner;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelrodor.android.ui.qr_scanner.QRDetectedEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeResult implements Parcelable {
    /**
     * Android reads this static CREATOR when rebuilding the object from a parcel.
     */
    public static final Parcelable.Creator<BarcodeResult> CREATOR = new BarcodeCreator();
    public final String displayValue;
    public final QRDetectedEvent.QrType qrType;

    public BarcodeResult(String displayValue, QRDetectedEvent.QrType qrType) {
        Intrinsics.checkNotNullParameter(qrType, "qrType");
        this.displayValue = displayValue;
        this.qrType = qrType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BarcodeResult)) {
            return false;
        }
        BarcodeResult barcodeResult = (BarcodeResult) other;
        return Intrinsics.areEqual(this.displayValue, barcodeResult.displayValue) && this.qrType == barcodeResult.qrType;
    }

    @Override
    public final int hashCode() {
        String value = this.displayValue;
        // The hash is qrType's hash plus 31 times the text's hash, with a null text counting as 0.
        // Enum hashCode is identity-based, so the value is not stable across processes.
        return this.qrType.hashCode() + ((value == null ? 0 : value.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Barcode(displayValue=" + this.displayValue + ", qrType=" + this.qrType + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order must match BarcodeCreator's reads: text first, then the enum name. A
        // null text is written and read back as null.
        out.writeString(this.displayValue);
        out.writeString(this.qrType.name());
    }

    public static final class BarcodeCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException if the stored name no longer matches a
            // QrType constant.
            return new BarcodeResult(parcel.readString(), QRDetectedEvent.QrType.valueOf(parcel.readString()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new BarcodeResult[size];
        }
    }
}
