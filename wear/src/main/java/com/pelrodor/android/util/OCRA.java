package com.pelrodor.android.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * OCRA, the OATH challenge-response algorithm (RFC 6287). A suite reads
 * {@code OCRA-1:HOTP-SHA<1|256|512>-<digits>:<data input>}, the data input being any of {@code C}, {@code Q<A|N|H><nn>},
 * {@code S<nnn>} and {@code T<n><S|M|H>} joined by '-'. Suites with a password ({@code P...}) are not supported.
 */
public class OCRA {
    private OCRA() {
    }

    /**
     * Computes the response.
     *
     * @param ocraSuite          the suite
     * @param key                the shared secret
     * @param counter            C: the counter, hex ("" when the suite has none)
     * @param question           Q: the challenge as the user gives it: digits for QN, text for QA, hex for QH
     * @param sessionInformation S: session information, hex
     * @param timeStamp          T: the time step count, hex (see {@link #getTimeStepForOcra})
     * @return the response, zero-padded to the suite's number of digits
     */
    public static String generateOCRA(String ocraSuite, byte[] key, String counter, String question,
                                      String sessionInformation, String timeStamp) {
        String[] parts = ocraSuite.split(":");
        String[] crypto = parts[1].split("-");
        String algorithm = "Hmac" + crypto[1].toUpperCase(Locale.US);
        int digits = Integer.parseInt(crypto[2]);
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        write(message, ocraSuite.getBytes(StandardCharsets.US_ASCII));
        message.write(0);
        for (String input : parts[2].toUpperCase(Locale.US).split("-")) {
            char kind = input.charAt(0);
            if (kind == 'C') {
                write(message, hex(counter, 8, true));
            } else if (kind == 'Q') {
                write(message, hex(questionHex(input.charAt(1), question), 128, false));
            } else if (kind == 'S') {
                write(message, hex(sessionInformation, Integer.parseInt(input.substring(1)), true));
            } else if (kind == 'T') {
                write(message, hex(timeStamp, 8, true));
            } else {
                throw new IllegalArgumentException("Unsupported OCRA data input: " + input);
            }
        }
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key, "RAW"));
            byte[] hash = mac.doFinal(message.toByteArray());
            int offset = hash[hash.length - 1] & 0xF;
            long binary = ((hash[offset] & 0x7FL) << 24) | ((hash[offset + 1] & 0xFFL) << 16)
                    | ((hash[offset + 2] & 0xFFL) << 8) | (hash[offset + 3] & 0xFFL);
            String code = Long.toString(binary % (long) Math.pow(10, digits));
            while (code.length() < digits) code = "0" + code;
            return code;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The T input for a suite: the current time (with the stored time correction, as {@link TotpClock} gives it)
     * divided by the suite's time step, in hex; "" when the suite has no T.
     */
    public static String getTimeStepForOcra(Context context, String ocraSuite) {
        for (String input : ocraSuite.substring(ocraSuite.lastIndexOf(':') + 1).toUpperCase(Locale.US).split("-")) {
            if (input.startsWith("T")) {
                long step = Long.parseLong(input.substring(1, input.length() - 1));
                char unit = input.charAt(input.length() - 1);
                long seconds = step * (unit == 'H' ? 3600 : unit == 'M' ? 60 : 1);
                long now = Utilities.millisToSeconds(new TotpClock(context).currentTimeMillis());
                return Long.toHexString(now / seconds);
            }
        }
        return "";
    }

    private static void write(ByteArrayOutputStream out, byte[] bytes) {
        out.write(bytes, 0, bytes.length);
    }

    private static String questionHex(char format, String question) {
        switch (format) {
            case 'N':
                return new BigInteger(question, 10).toString(16);
            case 'A':
                StringBuilder text = new StringBuilder();
                for (byte b : question.getBytes(StandardCharsets.US_ASCII)) text.append(String.format("%02x", b));
                return text.toString();
            default:
                return question;
        }
    }

    /** Hex text as bytes, padded with zeros to length bytes: on the left (numbers) or on the right (questions). */
    private static byte[] hex(String text, int length, boolean padLeft) {
        StringBuilder padded = new StringBuilder(text == null ? "" : text);
        while (padded.length() < length * 2) {
            if (padLeft) padded.insert(0, '0');
            else padded.append('0');
        }
        String digits = padLeft ? padded.substring(padded.length() - length * 2) : padded.substring(0, length * 2);
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        return bytes;
    }
}
