/*
 * Carries one token's display-ready values for a list row: the repository token, optional time
 * data, text for the name, remaining time, unit and code, an optional progress value, and two
 * button-enabled flags. Instances are immutable and are compared by all nine fields. They travel
 * through Android parcels. writeToParcel writes the fields in a fixed order, with presence flags
 * for the two nullable ones, and TokenDataUiCreator reads them back in that same order.
 */
package com.pelrodor.android.ui.token.list.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelrodor.android.repositories.tokens.TokenData;

import kotlin.jvm.internal.Intrinsics;

import app.tokens.TokenTimeData;

/**
 * Для отображения данных токена
 *
 * @param tokenData          данные токена
 *
 * @param tokenTimeData        данные времени токена
 *
 * @param tokenUiName        имя токена для отображения
 *
 * @param remainingTimeUi    оставшееся время для отображения
 *
 * @param remainingTimeUnit  единица оставшегося времени
 *
 * @param remainingProgressUi прогресс оставшегося времени
 *
 * @param tokenPinUi          код токена для отображения
 *
 * @param ocraButtonEnabled  OCRA-кнопка доступна или нет
 *
 * @param hotpButtonEnabled  HOTP-кнопка доступна или нет
 */
public final class TokenDataUi implements Parcelable {

    /**
     * Required, since the constructor rejects null; TokenViewHolder reads its type, emoji and
     * additional info.
     */
    public final TokenData tokenData;
    /**
     * May be null; it is written to the parcel behind a 0/1 presence flag.
     */
    public final TokenTimeData tokenTimeData;
    public final String tokenUiName;
    public final String remainingTimeUi;
    public final String remainingTimeUnit;
    /**
     * May be null; bind shows 0 progress in that case.
     */
    public final Integer remainingProgressUi;
    public final String tokenPinUi;
    public final boolean ocraButtonEnabled;
    public final boolean hotpButtonEnabled;

    /**
     * Null checks cover every reference except tokenTimeData and remainingProgressUi, which may be
     * null.
     */
    public TokenDataUi(TokenData tokenData, TokenTimeData tokenTimeData, String tokenUiName, String remainingTimeUi, String remainingTimeUnit, Integer remainingProgressUi, String tokenPinUi, boolean ocraButtonEnabled, boolean hotpButtonEnabled) {
        Intrinsics.checkNotNullParameter(tokenData, "tokenData");
        Intrinsics.checkNotNullParameter(tokenUiName, "tokenUiName");
        Intrinsics.checkNotNullParameter(remainingTimeUi, "remainingTimeUi");
        Intrinsics.checkNotNullParameter(remainingTimeUnit, "remainingTimeUnit");
        Intrinsics.checkNotNullParameter(tokenPinUi, "tokenPinUi");
        this.tokenData = tokenData;
        this.tokenTimeData = tokenTimeData;
        this.tokenUiName = tokenUiName;
        this.remainingTimeUi = remainingTimeUi;
        this.remainingTimeUnit = remainingTimeUnit;
        this.remainingProgressUi = remainingProgressUi;
        this.tokenPinUi = tokenPinUi;
        this.ocraButtonEnabled = ocraButtonEnabled;
        this.hotpButtonEnabled = hotpButtonEnabled;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flag mask is 0.
        return 0;
    }

    @Override
    public int hashCode() {
        // Folds each field with multiplier 31 in declaration order, counting null as 0 and
        // booleans as 1 or 0; it uses the same nine fields as equals, so equal objects hash alike.
        int result = tokenData.hashCode() * 31;
        result = (result + (tokenTimeData == null ? 0 : tokenTimeData.hashCode())) * 31;
        result = (result + tokenUiName.hashCode()) * 31;
        result = (result + remainingTimeUi.hashCode()) * 31;
        result = (result + remainingTimeUnit.hashCode()) * 31;
        result = (result + (remainingProgressUi == null ? 0 : remainingProgressUi.hashCode())) * 31;
        result = (result + tokenPinUi.hashCode()) * 31;
        result = (result + (ocraButtonEnabled ? 1 : 0)) * 31;
        return result + (hotpButtonEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        // Output has the form TokenDataUi(tokenData=..., ..., hotpButtonEnabled=false).
        StringBuilder r0 = new StringBuilder("TokenDataUi(tokenData=")
                .append(tokenData)
                .append(", tokenTimeData=")
                .append(tokenTimeData)
                .append(", tokenUiName=")
                .append(tokenUiName)
                .append(", remainingTimeUi=")
                .append(remainingTimeUi)
                .append(", remainingTimeUnit=")
                .append(remainingTimeUnit)
                .append(", remainingProgressUI=")
                .append(remainingProgressUi)
                .append(", tokenPinUi=")
                .append(tokenPinUi)
                .append(", ocraButtonEnabled=")
                .append(ocraButtonEnabled)
                .append(", hotpButtonEnabled=");

        r0.append(hotpButtonEnabled);
        r0.append(')');
        return r0.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null.
        if (!(other instanceof TokenDataUi)) {
            return false;
        }
        TokenDataUi tokenDataUi = (TokenDataUi) other;
        // Intrinsics.areEqual treats two nulls as equal, which matters for the two nullable
        // fields.
        return Intrinsics.areEqual(tokenData, tokenDataUi.tokenData) && Intrinsics
                .areEqual(tokenTimeData, tokenDataUi.tokenTimeData) && Intrinsics
                .areEqual(tokenUiName, tokenDataUi.tokenUiName) && Intrinsics
                .areEqual(remainingTimeUi, tokenDataUi.remainingTimeUi) && Intrinsics
                .areEqual(remainingTimeUnit, tokenDataUi.remainingTimeUnit) && Intrinsics
                .areEqual(remainingProgressUi, tokenDataUi.remainingProgressUi) && Intrinsics
                .areEqual(tokenPinUi, tokenDataUi.tokenPinUi) && ocraButtonEnabled == tokenDataUi.ocraButtonEnabled && hotpButtonEnabled == tokenDataUi.hotpButtonEnabled;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order below is the wire format; createFromParcel must read the fields in exactly
        // this sequence, or every later value shifts.
        Intrinsics.checkNotNullParameter(parcel, "out");
        tokenData.writeToParcel(parcel, i);
        TokenTimeData tokenTimeData = this.tokenTimeData;
        // A leading int marks presence: 0 means null and nothing follows, while 1 means the
        // object's own data follows.
        if (tokenTimeData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            tokenTimeData.writeToParcel(parcel, i);
        }
        parcel.writeString(this.tokenUiName);
        parcel.writeString(this.remainingTimeUi);
        parcel.writeString(this.remainingTimeUnit);
        Integer num = this.remainingProgressUi;
        // Same presence scheme: a null progress writes just 0, while 42 writes 1 and then 42.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num);
        }
        parcel.writeString(this.tokenPinUi);
        parcel.writeInt(this.ocraButtonEnabled ? 1 : 0);
        parcel.writeInt(this.hotpButtonEnabled ? 1 : 0);
    }


    /**
     * Android looks up this static CREATOR field by name when unparcelling the class.
     */
    public static final Creator<TokenDataUi> CREATOR = new TokenDataUiCreator();

    public static final class TokenDataUiCreator implements Creator<TokenDataUi> {
        @Override
        public final TokenDataUi createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Arguments are evaluated left to right, so the reads follow the write order exactly.
            // Each presence int is read before deciding whether to read the value, and any
            // non-zero int becomes true for the flags.
            return new TokenDataUi(TokenData.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : TokenTimeData.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final TokenDataUi[] newArray(int i) {
            // Returns an array of the given size with all slots null.
            return new TokenDataUi[i];
        }
    }
}
