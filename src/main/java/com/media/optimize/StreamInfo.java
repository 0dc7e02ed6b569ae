package com.media.optimize;

/**
 * FLAC stream info metadata block data.
 */
public final class StreamInfo {
    public final int channelCount;
    public final int bitsPerSample;
    public final long totalSamples;
    public final int minBlockSize;
    public final int maxBlockSize;
    public final int sampleRate;

    /**
     * @param data            A byte array containing the stream info metadata block.
     * @param streamInfoBlock Byte offset of the block within {@code data}.
     */
    public StreamInfo(byte[] data, int streamInfoBlock) {
        BitReader scratch = new BitReader(data);
        // The offset is in bytes; the reader works in bits.
        scratch.setBitPosition(streamInfoBlock * 8);
        minBlockSize = scratch.readBits(16);
        maxBlockSize = scratch.readBits(16);
        // Frame sizes are 24-bit fields that are skipped but must be read to reach the sample
        // rate.
        scratch.readBits(24);// min frame size
        scratch.readBits(24);// max frame size
        sampleRate = scratch.readBits(20);
        // Channel count and bit depth are stored minus one: 3 bits give 1–8 channels, 5 bits give
        // 1–32 bits.
        channelCount = scratch.readBits(3) + 1;
        bitsPerSample = scratch.readBits(5) + 1;
        // FLAC uses a 36-bit total; 0 means the count is unknown.
        totalSamples = ((long) scratch.readBits(18) << 18) | scratch.readBits(18);
    }

}
