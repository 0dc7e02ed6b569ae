/*
 * Reads an MPEG-2 program stream, handling one unit per read call. Pack and system headers are
 * skipped, a stray byte is skipped to regain sync, and each PES packet either feeds the PesReader
 * for its stream id or is skipped. The first AC-3, MPEG audio and video ids seen get readers until
 * both audio and video are found or the input passes 1 MiB; endTracks is then called. All
 * PesReaders share one TimestampAdjuster, which seek resets.
 */
package com.media.optimize;

import android.util.SparseArray;

import java.io.IOException;

public final class PsExtractor implements Extractor {

    public final TimestampAdjuster timestampAdjuster;

    /**
     * Scratch buffer for start codes and headers; it is replaced by a larger array when a PES
     * packet exceeds its capacity.
     */
    public final ParsableByteArray payloadBuffer;
    public final SparseArray<PesReader> readers;

    public boolean foundAudio;
    public boolean foundVideo;
    public boolean tracksEnded;

    public ExtractorOutput output;

    public PsExtractor() {
        this.timestampAdjuster = new TimestampAdjuster(0);
        payloadBuffer = new ParsableByteArray(4096);
        readers = new SparseArray<>();
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException, InterruptedException {
        // The 14 bytes cover a pack header up to and including its stuffing length byte.
        byte[] scratch = new byte[14];
        DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
        defaultInput.peekFully(scratch, 0, 14, false);
        int startCode = (scratch[0] & 0xFF) << 24
                | (scratch[1] & 0xFF) << 16
                | (scratch[2] & 0xFF) << 8
                | (scratch[3] & 0xFF);
        if (PACK_START_CODE != startCode) {
            return false;
        }
        // Byte 4 must begin with binary 01, the MPEG-2 form, and carry its marker bit, and bytes
        // 6, 8, 9 and 12 must carry their marker bits. An MPEG-1 pack header, whose byte 4 begins
        // with 0010, fails this test.
        if ((scratch[4] & 0xC4) != 0x44
                || (scratch[6] & 0x04) != 0x04
                || (scratch[8] & 0x04) != 0x04
                || (scratch[9] & 0x01) != 0x01
                || (scratch[12] & 0x03) != 0x03) {
            return false;
        }
        // Skips pack_stuffing_length bytes, taken from the low 3 bits of byte 13, so that the next
        // peek reads what follows the stuffing.
        defaultInput.advancePeekPosition(scratch[13] & 0x07, false);
        defaultInput.peekFully(scratch, 0, 3, false);
        // The next packet has to begin with the start code prefix 0x000001.
        return 0x000001 == (((scratch[0] & 0xFF) << 16)
                | ((scratch[1] & 0xFF) << 8)
                | (scratch[2] & 0xFF));
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
        output.seekMap(SeekMap.UNSEEKABLE);
    }

    @Override
    public void seek() {
        // Long.MIN_VALUE marks the shared adjuster as having no sample yet. Clearing
        // ptsInitialized makes each reader take a DTS again on its next timed packet.
        timestampAdjuster.lastSampleTimestamp = Long.MIN_VALUE;
        for (int i = 0; i < readers.size(); i++) {
            PesReader pesReader = readers.valueAt(i);
            pesReader.ptsInitialized = false;
            pesReader.reader.release();
        }
    }

    @Override
    public void release() {
        // Do nothing.
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition)
            throws IOException, InterruptedException {

        byte[] buffer = payloadBuffer.data;
        DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
        // Running out of input while peeking the 4-byte start code ends extraction with -1, and so
        // does a pack end code.
        if (!defaultInput.peekFully(buffer, 0, 4, true)) {

            return -1;
        }

        payloadBuffer.setPosition(0);
        int nextStartCode = payloadBuffer.readInt();
        if (nextStartCode == PACK_END_CODE) {

            return -1;
        } else if (nextStartCode == PACK_START_CODE) {
            defaultInput.peekFully(payloadBuffer.data, 0, 10, false);
            payloadBuffer.setPosition(0);
            payloadBuffer.skipBytes(9);
            // The stuffing length is the low 3 bits of the tenth byte peeked. The pack header is
            // 14 bytes plus that stuffing, so a stuffing length of 2 skips 16 bytes.
            int stuffingLength = payloadBuffer.readUnsignedByte() & 0x07;

            defaultInput.skipFully(14 + stuffingLength);
            return 0;
        } else if (nextStartCode == SYSTEM_HEADER_START_CODE) {
            defaultInput.peekFully(payloadBuffer.data, 0, 2, false);
            payloadBuffer.setPosition(0);
            // The 16-bit length counts the bytes after the 6-byte start code and length field, so
            // a length of 12 skips 18 bytes.
            int headerLength = 6 + payloadBuffer.readUnsignedShort();

            defaultInput.skipFully(headerLength);
            return 0;
        } else if ((nextStartCode & 0xFFFFFF00) >> 8 != 0x000001) {
            // Not a start code, move on by one byte.
            defaultInput.skipFully(1);
            return 0;
        }

        int streamId = nextStartCode & 0x000000FF;
        PesReader pesReader = readers.get(streamId);
        // Readers are created only during track discovery, one per kind. For example, 0xC3 & 0xE0
        // = 0xC0 selects MPEG audio, and 0xE2 & 0xF0 = 0xE0 selects video.
        if (!tracksEnded) {
            if (pesReader == null) {
                BaseRenderer elementaryReader = null;
                if (!foundAudio && streamId == AUDIO_STREAM) {
                    elementaryReader = new Ac3Reader(output.track(streamId), false);
                    foundAudio = true;
                } else if (!foundAudio && (streamId & MPEG_AUDIO_STREAM_MASK) == MPEG_AUDIO_STREAM) {
                    elementaryReader = new MpegAudioReader(output.track(streamId));
                    foundAudio = true;
                } else if (!foundVideo && (streamId & VIDEO_STREAM_MASK) == VIDEO_STREAM) {
                    elementaryReader = new H262Reader(output.track(streamId));
                    foundVideo = true;
                }
                if (elementaryReader != null) {
                    pesReader = new PesReader(elementaryReader, timestampAdjuster);
                    readers.put(streamId, pesReader);
                }
            }
            // Once discovery ends, streams without a reader are skipped from then on, even if a
            // kind was never found.
            if ((foundAudio && foundVideo) || defaultInput.position > MAX_SEARCH_LENGTH) {
                tracksEnded = true;
                output.endTracks();
            }
        }

        defaultInput.peekFully(payloadBuffer.data, 0, 2, false);
        payloadBuffer.setPosition(0);
        // PES_packet_length also excludes the 6-byte start code and length field, so a field of
        // 2000 gives a 2006-byte packet.
        int pesPacketLength = payloadBuffer.readUnsignedShort() + 6;
        if (pesReader == null) {
            defaultInput.skipFully(pesPacketLength);
        } else {
            // Grows the buffer to hold the whole packet; the buffer is never shrunk.
            if (payloadBuffer.capacity() < pesPacketLength) {
                payloadBuffer.data = new byte[pesPacketLength];
                payloadBuffer.limit = pesPacketLength;
                payloadBuffer.position = 0;
            }
            defaultInput.readFully(payloadBuffer.data, 0, pesPacketLength, false);
            payloadBuffer.setPosition(6);
            payloadBuffer.setLimit(pesPacketLength);

            // The three bytes after the length field are the two PES flag bytes followed by
            // PES_header_data_length.
            payloadBuffer.readBytes(pesReader.bitArray.data, 0, 3);
            pesReader.bitArray.setBitPosition(0);

            pesReader.bitArray.skipBits(8); // first flag byte

            pesReader.hasPts = pesReader.bitArray.readBit(); // PTS_DTS_flags
            pesReader.hasDts = pesReader.bitArray.readBit(); // PTS_DTS_flags

            pesReader.bitArray.skipBits(6); // Remaining optional fields flags

            pesReader.payloadSize = pesReader.bitArray.readBits(8); // PES_header_data_length

            // Header data is copied up to the 64-byte bit reader size and the rest is skipped.
            // This leaves the buffer at the payload, at byte 9 plus the header length, for example
            // byte 14 for a 5-byte header.
            int headerBytes = Math.min(pesReader.payloadSize, pesReader.bitArray.data.length);
            payloadBuffer.readBytes(pesReader.bitArray.data, 0, headerBytes); // Read the optional fields
            payloadBuffer.skipBytes(pesReader.payloadSize - headerBytes);
            pesReader.bitArray.setBitPosition(0);

            pesReader.pesTimeUs = 0;
            if (pesReader.hasPts) {
                pesReader.bitArray.skipBits(4); // '0010' or '0011'
                // The 33-bit PTS is split into 3, 15 and 15 bits between marker bits; the values
                // 1, 0 and 0 give 1 << 30 = 1073741824.
                long pts = (long) pesReader.bitArray.readBits(3) << 30;
                pesReader.bitArray.skipBits(1); // marker_bit
                pts |= (long) pesReader.bitArray.readBits(15) << 15;
                pesReader.bitArray.skipBits(1); // marker_bit
                pts |= pesReader.bitArray.readBits(15);
                pesReader.bitArray.skipBits(1); // marker_bit

                // The DTS is read only on a reader's first timed packet after creation or seek,
                // and it goes to the shared adjuster before the PTS.
                if (!pesReader.ptsInitialized && pesReader.hasDts) {
                    pesReader.bitArray.skipBits(4); // '0000'
                    long dts = (long) pesReader.bitArray.readBits(3) << 30; // DTS[32..30]
                    pesReader.bitArray.skipBits(1); // marker_bit
                    dts |= (long) pesReader.bitArray.readBits(15) << 15; // DTS[29..15]
                    pesReader.bitArray.skipBits(1); // marker_bit
                    dts |= pesReader.bitArray.readBits(15); // DTS[14..0]
                    pesReader.bitArray.skipBits(1); // marker_bit
                    pesReader.timestampAdjuster.adjustTsTimestamp(dts);
                    pesReader.ptsInitialized = true;
                }
                pesReader.pesTimeUs = pesReader.timestampAdjuster.adjustTsTimestamp(pts);
            }

            // Hands the packet time, then the buffer limited to the packet and positioned at its
            // payload, to the elementary reader.
            pesReader.reader.seekTo(pesReader.pesTimeUs, true);
            pesReader.reader.onFormatChanged(payloadBuffer);
            pesReader.reader.reset();
            payloadBuffer.setLimit(payloadBuffer.capacity());
        }
        return 0;
    }

    /**
     * Start codes.
     */

    private static final int PACK_START_CODE = 0x000001BA;

    private static final int SYSTEM_HEADER_START_CODE = 0x000001BB;

    private static final int PACK_END_CODE = 0x000001B9;

    /**
     * Stream id read with the AC-3 reader.
     */
    private static final int AUDIO_STREAM = 0xBD;

    private static final int MPEG_AUDIO_STREAM = 0xC0;

    private static final int MPEG_AUDIO_STREAM_MASK = 0xE0;

    private static final int VIDEO_STREAM = 0xE0;

    /**
     * Mask that drops the 4 bits holding the video stream number.
     */
    private static final int VIDEO_STREAM_MASK = 0xF0;

    /**
     * Input position up to which new tracks are looked for.
     */
    private static final long MAX_SEARCH_LENGTH = 1024 * 1024;

    /**
     * Per-stream state: the elementary reader, the shared adjuster, a 64-byte bit reader for PES
     * header fields, and the flags and time of the current packet.
     */
    public static final class PesReader {

        public final BaseRenderer reader;
        public final TimestampAdjuster timestampAdjuster;
        public final BitReader bitArray;

        public boolean hasPts;
        public boolean hasDts;

        public boolean ptsInitialized;

        public int payloadSize;

        public long pesTimeUs;

        public PesReader(BaseRenderer reader,
                         TimestampAdjuster timestampAdjuster) {
            this.reader = reader;
            this.timestampAdjuster = timestampAdjuster;
            bitArray = new BitReader(new byte[64]);
        }
    }
}
