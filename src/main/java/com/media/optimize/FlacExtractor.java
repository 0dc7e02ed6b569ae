/*
 * Reads one packet per call into scratch and routes it: the first packet read becomes StreamInfo
 * and the track format, packets whose first byte is -1 are audio frames, and seek-table packets
 * are parsed and held. A table seen before the first frame becomes the seek map; otherwise the
 * stream is marked unseekable.
 */
package com.media.optimize;

import com.google.android.exoplayer.MediaFormat;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Extracts FLAC data from a container.
 */
public final class FlacExtractor extends BaseExtractor {

  public StreamInfo streamInfo;
  public FlacSeekTable seekTable;
  public boolean seekMapSent;

  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition)
      throws IOException, InterruptedException {
    // Position taken before the packet is read; it becomes the base offset given to IndexSeekMap.
    long inputPosition = ((DefaultExtractorInput) input).position;
    if (!oggReader.readPacket(input, scratch)) {
      return -1;
    }
    byte[] data = scratch.data;
    if (streamInfo == null) {
      streamInfo = new StreamInfo(data, 17);
      // Initialization data is the packet from byte 9 on, copied so that setting byte 4 leaves
      // scratch untouched.
      byte[] metadata = Arrays.copyOfRange(data, 9, scratch.limit);
      metadata[4] = -128;
      List<byte[]> initializationData = Collections.singletonList(metadata);
      int constantBitrate = streamInfo.bitsPerSample * streamInfo.sampleRate;
      // For example, 441000 total samples at 44100 Hz gives 10000000 us.
      long durationUs = streamInfo.totalSamples * 1000000L / streamInfo.sampleRate;
      MediaFormat format = MediaFormat.createAudioFormat(null, "audio/x-flac", constantBitrate,
          -1, durationUs, streamInfo.channels, streamInfo.sampleRate, initializationData, null);
      trackOutput.format(format);
    } else if (data[0] == -1) {
      // The seek map is emitted once, at the first frame, after which the held seekTable is
      // dropped.
      if (!seekMapSent) {
        if (seekTable != null) {
          extractorOutput.seekMap(new IndexSeekMap(seekTable, streamInfo.sampleRate, inputPosition));
          seekTable = null;
        } else {
          extractorOutput.seekMap(SeekMap.UNSEEKABLE);
        }
        seekMapSent = true;
      }
      trackOutput.sampleData(scratch, scratch.limit);
      scratch.setPosition(0);
      // Skip to the frame (or sample) number, which is coded like a UTF-8 character.
      scratch.skipBytes(4);
      long sampleNumber = scratch.data[scratch.position];
      int length = 0;
      // Counts the leading one bits of the first byte: 0xxxxxxx gives length 1, and 110xxxxx gives
      // length 2 with the low five bits kept. 10xxxxxx or 0xFF leave length 0 and throw. For
      // example, 0xC3 then 0x81 yields (3 << 6) | 1 = 193.
      for (int bit = 7; bit >= 0; bit--) {
        int mask = 1 << bit;
        if ((mask & sampleNumber) == 0) {
          if (bit < 6) {
            sampleNumber &= mask - 1;
            length = 7 - bit;
          } else if (bit == 7) {
            length = 1;
          }
          break;
        }
      }
      if (length == 0) {
        throw new NumberFormatException(
            StringUtils.concatObject("Invalid UTF-8 sequence first byte: ", sampleNumber));
      }
      for (int i = 1; i < length; i++) {
        byte next = scratch.data[scratch.position + i];
        if ((next & 0xC0) != 128) {
          throw new NumberFormatException(
              StringUtils.concatObject("Invalid UTF-8 sequence continuation byte: ", sampleNumber));
        }
        sampleNumber = sampleNumber << 6 | next & 0x3F;
      }
      scratch.position += length;
      // With a fixed block size the coded number is a frame number, otherwise a sample number.
      long firstSampleNumber = streamInfo.minBlockSize == streamInfo.maxBlockSize
          ? sampleNumber * streamInfo.minBlockSize : sampleNumber;
      // For example, frame 10 with 4096-sample blocks at 44100 Hz is sample 40960, or 928798 us.
      trackOutput.sampleMetadata(firstSampleNumber * 1000000L / streamInfo.sampleRate, 1,
          scratch.limit, 0, null);
    } else if ((data[0] & 0x7F) == 3 && seekTable == null) {
      scratch.skipBytes(1);
      int seekTableLength = scratch.readUnsignedInt24();
      // Each point is 18 bytes (two longs and two skipped bytes), bounded by what the packet
      // holds: a declared length of 54 with 40 bytes left gives 2 points.
      int numberOfSeekPoints =
          Math.min(seekTableLength, Math.max(0, scratch.limit - scratch.position)) / 18;
      long[] sampleNumbers = new long[numberOfSeekPoints];
      long[] offsets = new long[numberOfSeekPoints];
      for (int i = 0; i < numberOfSeekPoints; i++) {
        sampleNumbers[i] = scratch.readLong();
        offsets[i] = scratch.readLong();
        scratch.skipBytes(2);
      }
      seekTable = new FlacSeekTable(sampleNumbers, offsets);
    }
    // Resets scratch before the next packet is read into it.
    scratch.reset();
    return 0;
  }
}
