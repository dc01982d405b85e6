/*
 * Holds a SHA-256 style hash state and applies the block compression step to it. Each processBlock
 * call expands one 64-byte block into 64 schedule words, runs 64 rounds over a working copy of
 * hashState, and adds the result back into hashState. workState and schedule are per-instance
 * scratch arrays overwritten on every call, so one instance must not process blocks from two
 * threads at once, and blocks must arrive in message order because each call builds on the state
 * the previous one left.
 */
package app.hash;

import app.ui4.TaxiOrderStatusView;

import app.collections.l_2;

public final class Sha256 {
    public static final int[] INITIAL_HASH = {0x6A09E667, 0xBB67AE85, 0x3C6EF372, 0xA54FF53A, 0x510E527F, 0x9B05688C, 0x1F83D9AB, 0x5BE0CD19};
    /**
     * One constant per round, read as ROUND_CONSTANTS[i] in the 64-round loop, so its length must
     * stay 64.
     */
    public static final int[] ROUND_CONSTANTS = {
            0x428A2F98, 0x71374491, 0xB5C0FBCF, 0xE9B5DBA5, 0x3956C25B, 0x59F111F1, 0x923F82A4, 0xAB1C5ED5,
            0xD807AA98, 0x12835B01, 0x243185BE, 0x550C7DC3, 0x72BE5D74, 0x80DEB1FE, 0x9BDC06A7, 0xC19BF174,
            0xE49B69C1, 0xEFBE4786, 0x0FC19DC6, 0x240CA1CC, 0x2DE92C6F, 0x4A7484AA, 0x5CB0A9DC, 0x76F988DA,
            0x983E5152, 0xA831C66D, 0xB00327C8, 0xBF597FC7, 0xC6E00BF3, 0xD5A79147, 0x06CA6351, 0x14292967,
            0x27B70A85, 0x2E1B2138, 0x4D2C6DFC, 0x53380D13, 0x650A7354, 0x766A0ABB, 0x81C2C92E, 0x92722C85,
            0xA2BFE8A1, 0xA81A664B, 0xC24B8B70, 0xC76C51A3, 0xD192E819, 0xD6990624, 0xF40E3585, 0x106AA070,
            0x19A4C116, 0x1E376C08, 0x2748774C, 0x34B0BCB5, 0x391C0CB3, 0x4ED8AA4A, 0x5B9CCA4F, 0x682E6FF3,
            0x748F82EE, 0x78A5636F, 0x84C87814, 0x8CC70208, 0x90BEFFFA, 0xA4506CEB, 0xBEF9A3F7, 0xC67178F2
    };

    public final byte[] buffer = new byte[64];
    public int bufferLength;
    public long byteCount;
    public final int[] hashState = new int[8];
    public final int[] workState = new int[8];
    public final int[] schedule = new int[64];

    public Sha256() {
        l_2.h(0, 0, INITIAL_HASH, hashState, 8);
    }

    // Runs the compression function over one 64-byte block and adds the result to the hash state.
    public final void processBlock(byte[] data) {
        // hash is an alias, not a copy, so the final loop updates hashState in place.
        int[] hash = hashState;
        int[] state = workState;
        l_2.h(0, 0, hash, state, 8);
        int[] w = schedule;

        // Loads the first 16 words big-endian, so bytes 0x01, 0x02, 0x03, 0x04 give 0x01020304;
        // masking with 0xFF stops sign extension, so byte 0x80 adds 0x80 rather than 0xFFFFFF80.
        // data needs at least 64 bytes or ArrayIndexOutOfBoundsException is thrown, and bytes past
        // 64 are ignored.
        for (int i = 0; i < 16; i++) {
            w[i] = ((data[(i * 4)] & 0xFF) << 24)
                    | ((data[(i * 4) + 1] & 0xFF) << 16)
                    | ((data[(i * 4) + 2] & 0xFF) << 8)
                    | ((data[(i * 4) + 3] & 0xFF));
        }

        // Each later word mixes w[i-16], w[i-7] and rotations and logical shifts of w[i-15] and
        // w[i-2]; sums wrap modulo 2^32 as Java int arithmetic does.
        for (int i = 16; i < 64; i++) {
            int s0 = TaxiOrderStatusView.rotateRight(w[i - 15], 7) ^ TaxiOrderStatusView.rotateRight(w[i - 15], 18) ^ (w[i - 15] >>> 3);
            int s1 = TaxiOrderStatusView.rotateRight(w[i - 2], 17) ^ TaxiOrderStatusView.rotateRight(w[i - 2], 19) ^ (w[i - 2] >>> 10);
            w[i] = w[i - 16] + s0 + w[i - 7] + s1;
        }

        for (int i = 0; i < 64; i++) {
            int s1 = TaxiOrderStatusView.rotateRight(state[4], 6) ^ TaxiOrderStatusView.rotateRight(state[4], 11) ^ TaxiOrderStatusView.rotateRight(state[4], 25);
            // choice takes each bit from state[5] where state[4] has a 1 and from state[6] where
            // it has a 0; majority below takes the bit held by at least two of state[0] to
            // state[2].
            int choice = (state[4] & state[5]) ^ ((~state[4]) & state[6]);
            int temp1 = state[7] + s1 + choice + ROUND_CONSTANTS[i] + w[i];
            int s0 = TaxiOrderStatusView.rotateRight(state[0], 2) ^ TaxiOrderStatusView.rotateRight(state[0], 13) ^ TaxiOrderStatusView.rotateRight(state[0], 22);
            int majority = (state[0] & state[1]) ^ (state[0] & state[2]) ^ (state[1] & state[2]);
            int temp2 = s0 + majority;

            // Old values are saved before any slot is written, so state[4] becomes the old
            // state[3] plus temp1, state[0] becomes temp1 plus temp2, and the old state[7]
            // survives only through temp1.
            int a = state[0];
            int b = state[1];
            int c = state[2];
            int d = state[3];
            int e = state[4];
            int f = state[5];
            int g = state[6];

            state[7] = g;
            state[6] = f;
            state[5] = e;
            state[4] = d + temp1;
            state[3] = c;
            state[2] = b;
            state[1] = a;
            state[0] = temp1 + temp2;
        }

        // Adds each working word back into the matching hash word, wrapping on overflow, so the
        // new state depends on both the block and the prior state.
        for (int i = 0; i < 8; i++) {
            hash[i] += state[i];
        }
    }

}
