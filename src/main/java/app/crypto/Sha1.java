/*
 * Holds SHA-1 chaining state and runs its 80-step compression. One int array packs the message
 * schedule in slots 0–79, two spare slots, and the five hash words in slots 82–86. transformBlock
 * reads sixteen block words already placed in slots 0–15, expands them, and adds the round result
 * into the hash words. The constructor loads the standard initial hash values and sizes the
 * buffers.
 */
package app.crypto;

/* SHA-1 state and block transformation */
public final class Sha1 {

    /**
     * Tables indexed by byte position 0–3 within a big-endian int. HIGH_BIT_MASKS holds that
     * byte's top bit, and CLEAR_MASKS keeps the bytes from that position down to the low end.
     */
    public static final int [] HIGH_BIT_MASKS = { 0x80000000, 0x00800000, 0x00008000, 0x00000080 };
    public static final int [] PAD_SHIFTS = { 0, 40, 48, 56 };
    public static final int [] BYTE_SHIFTS = { 0, 8, 16, 24 };
    public static final int [] REVERSE_BYTE_SHIFTS = { 0, 24, 16, 8 };
    public static final int [] CLEAR_MASKS = { 0xFFFFFFFF, 0x00FFFFFF, 0x0000FFFF, 0x000000FF };

    /**
     * The SHA-1 digest size in bytes.
     */
    private static final int DIGEST_SIZE = 20;

    private static final int DIGEST_INTICES = DIGEST_SIZE >> 2;
    private static final int WORK_SPACE = 80;
    /**
     * The hash words start after the 80 schedule words and two extra slots, so the workspace holds
     * 82 + 5 = 87 ints.
     */
    private static final int BLOCK_SPACE = WORK_SPACE + 2;
    private static final int INDEX_H0 = BLOCK_SPACE;
    private static final int INDEX_H1_CACHE = BLOCK_SPACE + 1;
    private static final int INDEX_H2_CACHE = BLOCK_SPACE + 2;
    private static final int INDEX_H3_CACHE = BLOCK_SPACE + 3;
    private static final int INDEX_H4_CACHE = BLOCK_SPACE + 4;
    private static final int INITIAL_H0 = 0x67452301;
    private static final int INITIAL_H1 = 0xEFCDAB89;
    private static final int INITIAL_H2 = 0x98BADCFE;
    private static final int INITIAL_H3 = 0x10325476;
    private static final int INITIAL_H4 = 0xC3D2E1F0;

    public final transient byte[] input;
    public final transient int[] block;
    public final transient int[] workspace = new int[BLOCK_SPACE + DIGEST_INTICES];

    public transient long messageLength;
    public transient int inputOffset;
    public transient long bitCount;
    public transient int blockIndex;

    /**
     * Resets the context and workspace.
     */
    public Sha1() {
        // SHA-1 initial hash values
        workspace[INDEX_H0] = INITIAL_H0;
        workspace[INDEX_H1_CACHE] = INITIAL_H1;
        workspace[INDEX_H2_CACHE] = INITIAL_H2;
        workspace[INDEX_H3_CACHE] = INITIAL_H3;
        workspace[INDEX_H4_CACHE] = INITIAL_H4;
        messageLength = 0L;
        block = new int[37];
        input = new byte[DIGEST_SIZE];
        inputOffset = DIGEST_SIZE;
        bitCount = 0L;
        blockIndex = 0;
    }

    /* The main transformation algorithm */
    public static void transformBlock(final int[] voltatileWorkspace) {
        // Callers must fill slots 0–15 with the block's words first. Slots 16–79 are overwritten,
        // and the array is changed in place.
        int a = voltatileWorkspace[INDEX_H0];
        int b = voltatileWorkspace[INDEX_H1_CACHE];
        int c = voltatileWorkspace[INDEX_H2_CACHE];
        int d = voltatileWorkspace[INDEX_H3_CACHE];
        int e = voltatileWorkspace[INDEX_H4_CACHE];

        for (int i = 16; i < WORK_SPACE; i++) {
            final int xorDataBlock = voltatileWorkspace[i - 3]
                    ^ voltatileWorkspace[i - 8]
                    ^ voltatileWorkspace[i - 14]
                    ^ voltatileWorkspace[i - 16];
            // Each schedule word is the XOR of the words 3, 8, 14 and 16 places back, rotated left
            // by one.
            voltatileWorkspace[i] = (xorDataBlock >>> 31) | (xorDataBlock << 1);
        }

        // logically round 1
        for (int i = 0; i < 20; i++) {
            final int anotherFunc = (a << 5) | (a >>> 27);
            // Choose function: each bit comes from c where b has a 1, and from d otherwise; a is
            // rotated left by five.
            final int mainFunc = (b & c) | (~b & d);
            final int t = anotherFunc + mainFunc;

            e += t + voltatileWorkspace[i] + 0x5A827999;
            // After the sum is added into e, b is rotated left by 30. The five registers then
            // shift one place, and the new sum becomes a.
            b = (b >>> 2) | (b << 30);

            final int temp = e;
            e = d;
            d = c;
            c = b;
            b = a;
            a = temp;
        }

        // logically round 2
        for (int i = 20; i < 40; i++) {
            final int anotherFunc = (a << 5) | (a >>> 27);
            // Parity function, which round 4 also uses.
            final int mainFunc = b ^ c ^ d;
            final int t = anotherFunc + mainFunc;

            e += t + voltatileWorkspace[i] + 0x6ED9EBA1;
            b = (b >>> 2) | (b << 30);

            final int temp = e;
            e = d;
            d = c;
            c = b;
            b = a;
            a = temp;
        }

        // logically round 3
        for (int i = 40; i < 60; i++) {
            final int anotherFunc = (a << 5) | (a >>> 27);
            // Majority function: each bit is set when at least two of b, c and d have it.
            final int mainFunc = (b & c) | (b & d) | (c & d);
            final int t = anotherFunc + mainFunc;

            e += t + voltatileWorkspace[i] + 0x8F1BBCDC;
            b = (b >>> 2) | (b << 30);

            final int temp = e;
            e = d;
            d = c;
            c = b;
            b = a;
            a = temp;
        }

        // logically round 4
        for (int i = 60; i < WORK_SPACE; i++) {
            final int anotherFunc = (a << 5) | (a >>> 27);
            final int mainFunc = b ^ c ^ d;
            final int t = anotherFunc + mainFunc;

            e += t + voltatileWorkspace[i] + 0xCA62C1D6;
            b = (b >>> 2) | (b << 30);

            final int temp = e;
            e = d;
            d = c;
            c = b;
            b = a;
            a = temp;
        }

        // The working registers are added into the stored hash words with wraparound, which chains
        // this block into the next.
        voltatileWorkspace[INDEX_H0] += a;
        voltatileWorkspace[INDEX_H1_CACHE] += b;
        voltatileWorkspace[INDEX_H2_CACHE] += c;
        voltatileWorkspace[INDEX_H3_CACHE] += d;
        voltatileWorkspace[INDEX_H4_CACHE] += e;
    }

}
