package com.media.optimize;

/**
 * Wraps a byte array, providing methods that allow it to be read as a bitstream.
 */
public final class BitReader {

    public byte[] data;

    /**
     * Read cursor: bitOffset (0-7) counts bits already consumed in data[bytePosition], starting
     * from the most significant bit.
     */
    public int bytePosition;
    public int bitOffset;
    public int limit;

    public BitReader() {
    }

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public BitReader(byte[] data) {
        this(data, data.length);
    }

    /**
     * Reads up to 32 bits.
     *
     * @param numBits The number of bits to read.
     * @return An integer whose bottom {@code numBits} bits hold the read values.
     */
    public int readBits(int numBits) {
        if (numBits == 0) {
            return 0;
        }

        int returnValue = 0;

        // Whole bytes are read first, most significant bit first.
        int wholeBytes = (numBits / 8);
        for (int i = 0; i < wholeBytes; i++) {
            int byteValue;
            if (bitOffset != 0) {
                // When unaligned, each byte joins the low bits of the current byte with the high
                // bits of the next. E.g. offset 3 takes 5 bits plus 3 bits.
                byteValue = ((data[bytePosition] & 0xFF) << bitOffset)
                        | ((data[bytePosition + 1] & 0xFF) >>> (8 - bitOffset));
            } else {
                byteValue = data[bytePosition];
            }
            numBits -= 8;
            // The mask drops bits shifted above bit 7, and the sign extension from the aligned
            // path.
            returnValue |= (byteValue & 0xFF) << numBits;
            bytePosition++;
        }

        if (numBits > 0) {
            int nextBit = bitOffset + numBits;
            // Keeps only the numBits low bits, e.g. 3 bits give 0x07.
            byte writeMask = (byte) (0xFF >> (8 - numBits));

            // The remaining bits straddle into the next byte.
            if (nextBit > 8) {
                returnValue |= ((((data[bytePosition] & 0xFF) << (nextBit - 8)
                        | ((data[bytePosition + 1] & 0xFF) >> (16 - nextBit))) & writeMask));
                bytePosition++;
            } else {
                returnValue |= (((data[bytePosition] & 0xFF) >> (8 - nextBit)) & writeMask);
                // Ending exactly on a byte boundary moves to the next byte with offset 0.
                if (nextBit == 8) {
                    bytePosition++;
                }
            }

            bitOffset = nextBit % 8;
        }

        checkInvariants();
        return returnValue;
    }

    /**
     * @return The number of bits left.
     */
    public int bitsLeft() {
        // E.g. limit 4, bytePosition 1, bitOffset 3 gives 3*8-3 = 21 bits.
        return (limit - bytePosition) * 8 - bitOffset;
    }

    /**
     * Skips bits.
     *
     * @param numBits The number of bits to skip.
     */
    public void skipBits(int numBits) {
        bytePosition += (numBits / 8);
        bitOffset += (numBits % 8);
        // Carries into the next byte. E.g. offset 6 plus 3 bits gives the next byte at offset 1.
        if (bitOffset > 7) {
            bytePosition++;
            bitOffset -= 8;
        }
        checkInvariants();
    }

    /**
     * Reads one bit.
     *
     * @return {@code true} if the bit is set, {@code false} if not.
     */
    public boolean readBit() {
        return readBits(1) == 1;
    }

    /**
     * Sets the reader's bit position.
     *
     * @param position The new bit position.
     */
    public void setBitPosition(int position) {
        bytePosition = position / 8;
        // E.g. position 13 gives byte 1, offset 5.
        bitOffset = position - (bytePosition * 8);
        checkInvariants();
    }

    /**
     * Checks whether a complete exponential Golomb code can be read from the current position,
     * without advancing the position.
     *
     * @return {@code true} if enough bits are left for the code.
     */
    public boolean canReadExpGolombCodedNum() {
        int initialBytePosition = bytePosition;
        int initialBitOffset = bitOffset;
        int leadingZeros = 0;
        // Counts leading zeros up to the first 1 or the limit, then restores the cursor, so the
        // position never changes.
        while (bytePosition < limit && !readBit()) {
            leadingZeros++;
        }
        boolean hitLimit = bytePosition == limit;
        bytePosition = initialBytePosition;
        bitOffset = initialBitOffset;
        // A full code needs the zeros, the 1 and as many suffix bits as zeros.
        return !hitLimit && bitsLeft() >= leadingZeros * 2 + 1;
    }

    /**
     * Reads an unsigned exponential Golomb code.
     *
     * @return The read value.
     */
    public final int readExpGolombUnsigned() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        // E.g. bits 00101: two zeros, suffix 01, giving 3 + 1 = 4.
        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }

    /**
     * Reads a signed exponential Golomb code.
     *
     * @return The read value.
     */
    public int readExpGolombSigned() {
        int codeNum = readExpGolombUnsigned();
        // Maps 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2.
        return (codeNum % 2 == 0 ? -1 : 1) * ((codeNum + 1) / 2);
    }

    public final void checkInvariants() {
        // Being exactly at the limit is valid only when byte-aligned.
        Assertions.checkState(bytePosition >= 0
                && (bitOffset >= 0 && bitOffset < 8)
                && (bytePosition < limit || (bytePosition == limit && bitOffset == 0)));
    }
}
