/*
 * Computes challenge-response one-time codes. generateOtp reads the digit count and field flags
 * from the colon-separated challenge. It builds a message from the challenge bytes, a zero
 * delimiter and fixed-size c, q, p, s and t fields, HMACs it with the key, and truncates the
 * result to decimal digits. computeTimeCounter supplies the t value, and null leaves that field
 * out.
 */
package app.crypto;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.database.AccountContract;
import app.totp.TimeCorrection;

import java.lang.reflect.UndeclaredThrowableException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Otp {
	/**
	 * Powers of ten for 0 to 8 digits; a larger digit count makes the modulus lookup throw.
	 */
	public static final int[] DIGIT_MODULI = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000};

    public static String generateOtp(String challenge, byte[] key, String pin, AccountContract.HashAlgorithm hash, Long timeCounter) {
		byte[] pbytes = pin.getBytes();
		char[] hexArray = HexDigits.HEX_DIGITS;
		char[] hexChars = new char[pbytes.length * 2];
		for (int j = 0; j < pbytes.length; j++) {
			int v = pbytes[j] & 0xFF;
			hexChars[j * 2] = hexArray[v >>> 4];
			hexChars[j * 2 + 1] = hexArray[v & 0x0F];
		}
		// The PIN becomes uppercase hex of its bytes; for example, "12" gives "3132".
		pin = new String(hexChars);

		int codeDigits = 0;
		int c_length = 0, p_length = 0, q_length = 0, s_length = 0, t_length = 0;

		int hashLength = challenge.getBytes().length;

        String algo;
        switch (hash.ordinal()) {
            case 1:
                algo = "HmacSHA256";
                break;
            case 2:
                algo = "HmacSHA512";
                break;
            default:
                algo = "HmacSHA1";
        }

        // Takes the text from the first colon up to the second. For "X-1:HOTP-SHA1-6:QN08" that is
        // ":HOTP-SHA1-6", and the part after its last '-' gives 6 digits. A challenge with fewer
        // than two colons throws here.
        String szParams = challenge.substring(challenge.indexOf(":"), challenge.indexOf(":", challenge.indexOf(":") + 1));
        String codeDigitsString = szParams.substring(szParams.lastIndexOf("-") + 1);
        codeDigits = Integer.decode(codeDigitsString);

		String key_c = "";
		String key_p = null;
		String key_s = "";
		String key_t = null;

		// A flag counts only past index 1. It sets the field's byte length and zero-fills that
		// field's hex string to twice the length.
		if (challenge.toLowerCase().indexOf(":c") > 1) {
			c_length = 8;
			while (key_c.length() < 16) key_c = "0" + key_c;
		}

		// q holds the PIN hex right-padded with zeros to 256 digits, which is 128 bytes.
		if (challenge.toLowerCase().indexOf(":q") > 1 || challenge.toLowerCase().indexOf("-q") > 1) {
			q_length = 128;
			while (pin.length() < 256) pin += "0";
		}

		if (challenge.toLowerCase().indexOf(":p") > 1 || challenge.toLowerCase().indexOf("-p") > 1) {
			if (challenge.toLowerCase().contains("psha256"))
				p_length = 32;
			else if (challenge.toLowerCase().contains("psha512"))
				p_length = 64;
			else
				p_length = 20;
			key_p = "";
			while (key_p.length() < p_length * 2) key_p = "0" + key_p;
		}

		if (challenge.toLowerCase().indexOf(":s") > 1 || challenge.toLowerCase().indexOf("-s", challenge.indexOf(":", challenge.indexOf(":") + 1)) > 1) {
			s_length = 64;
			while (key_s.length() < 128) key_s = "0" + key_s;
		}

		if (timeCounter != null) {
			t_length = 8;
			key_t = Long.toHexString(timeCounter);
			while (key_t.length() < 16) key_t = "0" + key_t;
		}

		// The +1 is the delimiter. The fields follow it in the order c, q, p, s, t, each offset by
		// the lengths of the fields before it.
		byte[] text = new byte[hashLength + c_length + q_length + p_length + s_length + t_length + 1];
		byte[] advString = challenge.getBytes();
		System.arraycopy(advString, 0, text, 0, advString.length);

		// Put a zero byte as a delimiter
		text[advString.length] = 0;

		if (c_length > 0) {
			byte[] cm = Otp.hexToBytes(key_c);
			for (int i = 0; i < cm.length; i++) {
				text[i + hashLength + 1] = cm[i];
			}
		}

		if (pin.length() > 0) {
			byte[] pn = Otp.hexToBytes(pin);
			for (int i = 0; i < pn.length; i++) {
				text[i + hashLength + 1 + c_length] = pn[i];
			}
		}

		if (key_p != null && key_p.length() > 0) {
			byte[] pb = Otp.hexToBytes(key_p);
			for (int i = 0; i < pb.length; i++) {
				text[i + hashLength + 1 + c_length + q_length] = pb[i];
			}
		}

		if (key_s.length() > 0) {
			byte[] st = Otp.hexToBytes(key_s);
			for (int j = 0; j < 128; j++) {
				if (j < st.length) {
					text[j + hashLength + 1 + c_length + q_length + p_length] = st[j];
				}
			}
		}

		if (key_t != null && key_t.length() > 0) {
			byte[] tm = Otp.hexToBytes(key_t);
			for (int i = 0; i < 8; i++) {
				if (i < tm.length) {
					text[i + hashLength + 1 + c_length + q_length + p_length + s_length] = tm[i];
				}
			}
		}

		byte[] hmac;
		try {
			Mac mac = Mac.getInstance(algo);
			SecretKeySpec macKey = new SecretKeySpec(key, "RAW");
			mac.init(macKey);
			hmac = mac.doFinal(text);
		} catch (GeneralSecurityException gse) {
			throw new UndeclaredThrowableException(gse);
		}

		// Calculating HOTP
		int bits = hmac[hmac.length - 1] & 0xf;
		int truncatedHash = 0;
		// The last byte's low nibble picks an offset. Four bytes from there form a big-endian
		// value with its top bit cleared, so the value stays non-negative.
		truncatedHash = ((hmac[bits] & 0x7f) << 24) | ((hmac[bits + 1] & 0xff) << 16) | ((hmac[bits + 2] & 0xff) << 8) | (hmac[bits + 3] & 0xff);
		// Example: bytes 00 00 30 39 give 12345, which with 6 digits is padded below to "012345".
		truncatedHash %= Otp.DIGIT_MODULI[codeDigits];

		String result = Integer.toString(truncatedHash);
		while (result.length() < codeDigits) result = "0" + result;
		return result;
	}

	/**
	 * Reads the time step from the text after "-T" (or ":T" if that is absent) and returns the
	 * current step number. Returns null when neither marker occurs.
	 */
	public static Long computeTimeCounter(Application app, String challenge) {
		String timeCounter = null;
		// time step in milliseconds, one minute by default
		int timeUnit = 60000;
		int timePart = 1;

		challenge = challenge.toUpperCase();

		if (challenge.contains("-T") || challenge.contains(":T")) {
			int timeIndex = challenge.indexOf("-T");

			if (timeIndex < 0) {
				timeIndex = challenge.indexOf(":T");
			}
			timeCounter = challenge.substring(timeIndex);
		}

		if (timeCounter != null) {
			if (timeCounter.length() > 2) {
				// Every digit after the marker is joined into one number. An S or H anywhere after
				// the marker picks seconds or hours; otherwise the unit is minutes. "-T30S" gives
				// steps of 30 × 1000 ms, and a bare "-T" keeps one minute.
				String timeNum = timeCounter.replaceAll("\\D+", "");
				timePart = Integer.parseInt(timeNum);

				if (timeCounter.contains("S")) timeUnit = 1000;
				else if (timeCounter.contains("H")) timeUnit = 3600000;
			}
		} else {
			return null;
		}

		Object lock = new Object();
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
		long now = System.currentTimeMillis();
		int correctionMinutes;
		synchronized (lock) {
			if (TimeCorrection.cachedMinutes == null) {
				// The stored correction is read once into a shared cache and reused on later
				// calls.
				TimeCorrection.cachedMinutes = preferences.getInt("timeCorrectionMinutes", 0);
			}
			correctionMinutes = TimeCorrection.cachedMinutes;
		}

		// With no correction and now at 90000 ms, "-T30S" yields 90000/30/1000 = 3.
		return (correctionMinutes * 60000L + now) / timePart / timeUnit;
	}

	public static byte[] hexToBytes(String hex) {
		// The "10" prefix keeps leading zero bytes: "00ff" parses as 0x1000ff, giving bytes 10 00
		// FF, and the first byte is dropped. An even digit count is expected, and "" yields an
		// empty array.
		byte[] ba = (new BigInteger("10" + hex, 16)).toByteArray();
		byte[] newArray = new byte[ba.length - 1];
		System.arraycopy(ba, 1, newArray, 0, newArray.length);
		return newArray;
	}

}
