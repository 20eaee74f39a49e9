/*
 * Runs Reed-Solomon correction in the 64-element MaxiCode field over a block of codewords, either
 * the whole block or only its even or odd positions. The corrected data codewords are written back
 * into the caller's byte array in place. A decoding failure surfaces as a ChecksumException.
 */
package barcode.decode;

import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.GenericGF;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class InterleavedErrorCorrector {
    public final ReedSolomonDecoder rsDecoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);

    public final void correctErrors(byte[] codewordBytes, int start, int dataCodewords, int ecCodewords, int mode) throws ChecksumException {
        int codewordCount = dataCodewords + ecCodewords;
        // Mode 0 corrects every codeword; modes 1 and 2 correct only one interleaved half
        int step;
        if (mode == 0) {
            step = 1;
        } else {
            step = 2;
        }
        // For 4 data and 6 error-correction codewords in mode 2, the array holds 5 entries.
        // Positions 1, 3, 5, 7 and 9 go to slots 0 to 4, decoding uses 3 check symbols, and only
        // data positions 1 and 3 are written back, from slots 0 and 1.
        int[] codewordsInts = new int[codewordCount / step];

        for(int i = 0; i < codewordCount; ++i) {
            if (mode == 0 || i % 2 == mode - 1) {
                // The mask maps the signed byte to 0 through 255 before decoding.
                codewordsInts[i / step] = codewordBytes[i + start] & 255;
            }
        }

        try {
            rsDecoder.decode(codewordsInts, ecCodewords / step);
        } catch (ReedSolomonException ex) {
            throw ChecksumException.getChecksumInstance();
        }

        for(int i = 0; i < dataCodewords; ++i) {
            if (mode == 0 || i % 2 == mode - 1) {
                // Error-correction codewords are not copied back; only the data positions this
                // mode handles change.
                codewordBytes[i + start] = (byte)codewordsInts[i / step];
            }
        }
    }
}
