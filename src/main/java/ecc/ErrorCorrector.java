package ecc;

import barcode.ChecksumException;

import galois.DecodeException;
import galois.Decoder;
import galois.GaloisField;

/**
 * <p>Corrects errors in codewords in place.</p>
 */
public final class ErrorCorrector {

  public final Decoder codec;

  public ErrorCorrector() {
    codec = new Decoder(GaloisField.instance);
  }

  /**
   * <p>Given data and error-correction codewords received, possibly corrupted by errors, attempts to
   * correct the errors in-place.</p>
   *
   * @param codewordBytes data and error correction codewords
   * @param numDataCodewords number of codewords that are data bytes
   * @throws ChecksumException if error correction fails
   */
  public final void decode(byte[] codewordBytes, int offset, int numDataCodewords, int numECCodewords, int numericEncodationType) throws ChecksumException {
    // Type 0 uses every codeword. Type 1 or 2 uses only the even or odd positions, halving the
    // arrays.
    int numCodewords = numDataCodewords + numECCodewords;
    boolean twoCodewordsPerCol = numericEncodationType == 0;
    int[] codewordInts = new int[numCodewords / (twoCodewordsPerCol ? 1 : 2)];
    // Example: 10 data and 6 EC codewords with type 1 take positions 0, 2 … 14 into indices 0 … 7,
    // and 3 EC codewords are passed on.
    for (int i = 0; i < numCodewords; i++) {
      if (numericEncodationType == 0 || (i % 2) == (numericEncodationType - 1)) {
        // Masking yields the unsigned value 0..255.
        codewordInts[i / (twoCodewordsPerCol ? 1 : 2)] = codewordBytes[i + offset] & 0xFF;
      }
    }

    try {
      codec.decode(codewordInts, numECCodewords / (twoCodewordsPerCol ? 1 : 2));
    } catch (DecodeException ignored) {
      // Any decoder failure is reported as a checksum failure.
      throw ChecksumException.getChecksumInstance();
    }

    // Only data codewords are written back. EC positions keep their received bytes.
    for (int i = 0; i < numDataCodewords; i++) {
      if (numericEncodationType == 0 || (i % 2) == (numericEncodationType - 1)) {
        codewordBytes[i + offset] = (byte) codewordInts[i / (twoCodewordsPerCol ? 1 : 2)];
      }
    }
  }
}
