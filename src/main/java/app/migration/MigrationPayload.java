/*
 * Decodes the protobuf bytes of an authenticator migration export by hand with CodedInputStream.
 * MigrationPayload.parseFrom walks the outer message and hands each field-1 entry, as its own byte
 * array, to Token.parseFrom, adding the results to tokens in the order read. A token field that
 * never appears keeps its empty or zero default. Enum fields stay as raw numbers that
 * Algorithm.forNumber can map.
 */
package app.migration;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The protobuf message of an otpauth-migration://offline?data=... export: repeated token
 * parameters (field 1), each with secret (1, bytes), name (2), issuer (3), algorithm (4),
 * digits (5), type (6) and counter (7). Other fields are skipped.
 */
public final class MigrationPayload {
    private final List<Token> tokens = new ArrayList<>();

    public enum Algorithm {
        ALGORITHM_UNSPECIFIED, ALGORITHM_SHA1, ALGORITHM_SHA256, ALGORITHM_SHA512, ALGORITHM_MD5, UNRECOGNIZED;

        public static Algorithm forNumber(int value) {
            // Maps 0 to 4 to the constant with that ordinal, e.g. 2 gives ALGORITHM_SHA256;
            // UNRECOGNIZED's ordinal 5 and any other number, negatives included, give null.
            return value >= 0 && value < UNRECOGNIZED.ordinal() ? values()[value] : null;
        }
    }

    public enum DigitCount { DIGIT_COUNT_UNSPECIFIED, DIGIT_COUNT_SIX, DIGIT_COUNT_EIGHT, UNRECOGNIZED }

    public enum OtpType { OTP_TYPE_UNSPECIFIED, OTP_TYPE_HOTP, OTP_TYPE_TOTP, UNRECOGNIZED }

    public static final class Token {
        private ByteString secret = ByteString.EMPTY;
        private String name = "";
        private String issuer = "";
        /**
         * Raw enum numbers rather than constants, so a number outside the declared constants is
         * kept as read.
         */
        private int algorithmValue;
        private int digitsValue;
        private int typeValue;
        private long counter;

        public ByteString getSecret() { return secret; }
        public String getName() { return name; }
        public String getIssuer() { return issuer; }
        public int getAlgorithmValue() { return algorithmValue; }
        public int getDigitsValue() { return digitsValue; }
        public int getTypeValue() { return typeValue; }
        public long getCounter() { return counter; }

        static Token parseFrom(CodedInputStream in) throws IOException {
            Token token = new Token();
            // readTag returns 0 at the end of the input, which ends the loop; a field seen twice
            // keeps its last value.
            for (int tag; (tag = in.readTag()) != 0; ) {
                switch (WireFormat.getTagFieldNumber(tag)) {
                    case 1: token.secret = in.readBytes(); break;
                    case 2: token.name = in.readString(); break;
                    case 3: token.issuer = in.readString(); break;
                    case 4: token.algorithmValue = in.readEnum(); break;
                    case 5: token.digitsValue = in.readEnum(); break;
                    case 6: token.typeValue = in.readEnum(); break;
                    case 7: token.counter = in.readInt64(); break;
                    // Unknown field numbers are skipped according to their wire type, so the next
                    // tag is read from the right position.
                    default: in.skipField(tag);
                }
            }
            return token;
        }
    }

    public List<Token> getTokensList() {
        return tokens;
    }

    public static MigrationPayload parseFrom(byte[] data) throws IOException {
        MigrationPayload payload = new MigrationPayload();
        CodedInputStream in = CodedInputStream.newInstance(data);
        for (int tag; (tag = in.readTag()) != 0; ) {
            if (WireFormat.getTagFieldNumber(tag) == 1) {
                // A field-1 entry is length-delimited: its bytes are read whole and parsed in a
                // separate stream, whose end bounds that token's fields.
                payload.tokens.add(Token.parseFrom(CodedInputStream.newInstance(in.readByteArray())));
            } else {
                in.skipField(tag);
            }
        }
        return payload;
    }
}
