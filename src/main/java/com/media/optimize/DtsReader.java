/*
 * Splits a DTS audio byte stream into frames with a three-state machine that can stop at any byte
 * and resume on the next buffer. It searches for the 32-bit sync word, collects the 15-byte frame
 * header, then copies the rest of the frame to the output. The header builds the audio format once
 * and gives every frame's size and duration. Each finished frame is stamped with a running time
 * that seekTo sets and each frame advances. release sends the machine back to sync search and
 * clears the partial counters.
 */
package com.media.optimize;

import com.google.android.exoplayer.MediaFormat;

/**
 * Parses a continuous DTS byte stream and extracts individual frames.
 */
public final class DtsReader extends BaseRenderer {

  private static final int STATE_FINDING_SYNC = 0;
  private static final int STATE_READING_HEADER = 1;
  private static final int STATE_READING_SAMPLE = 2;

  private static final int HEADER_SIZE = 15;

  public MediaFormat format;

  public final ParsableByteArray headerScratch;

  public int state;
  public int bytesRead;
  public int syncBytes;

  // Used when reading the samples.
  public long timeUs;
  public int sampleSize;
  public long sampleDurationUs;

  /**
   * @param source The output that receives the parsed samples.
   */
  public DtsReader(SampleSource source) {
    super(source);
    headerScratch = new ParsableByteArray(new byte[HEADER_SIZE]);
    // The first four header bytes hold the sync word in advance, because skipToNextSync consumes
    // those bytes from the stream instead of copying them.
    headerScratch.data[0] = 0x7F;
    headerScratch.data[1] = (byte) 0xFE;
    headerScratch.data[2] = (byte) 0x80;
    headerScratch.data[3] = 0x01;
    state = STATE_FINDING_SYNC;
  }

  @Override
  public void seekTo(long timeUs, boolean searchForKeyframe) {
    this.timeUs = timeUs;
  }

  @Override
  public void release() {
    state = STATE_FINDING_SYNC;
    bytesRead = 0;
    syncBytes = 0;
  }

  @Override
  public void onFormatChanged(ParsableByteArray buffer) {
    while (buffer.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_SYNC:
          if (skipToNextSync(buffer)) {
            // The sync word already fills header bytes 0 to 3, so header reading resumes at offset
            // 4.
            bytesRead = 4;
            state = STATE_READING_HEADER;
          }
          break;
        case STATE_READING_HEADER:
          if (continueRead(buffer, headerScratch.data, HEADER_SIZE)) {
            parseHeader();
            // The full header goes out first, so the output receives each frame in one piece:
            // header then body.
            headerScratch.setPosition(0);
            source.sampleData(headerScratch, HEADER_SIZE);
            state = STATE_READING_SAMPLE;
          }
          break;
        case STATE_READING_SAMPLE:
          // bytesRead still counts the 15 header bytes, and sampleSize covers the whole frame. For
          // a 1000-byte frame, 985 more bytes are copied here, possibly over several buffers.
          int bytesToRead = Math.min(buffer.bytesLeft(), sampleSize - bytesRead);
          source.sampleData(buffer, bytesToRead);
          bytesRead += bytesToRead;
          if (bytesRead == sampleSize) {
            // The frame is complete: it is committed at the current time, and the clock moves on
            // by one frame's duration.
            source.sampleMetadata(timeUs, 1, sampleSize, 0, null);
            timeUs += sampleDurationUs;
            state = STATE_FINDING_SYNC;
          }
          break;
      }
    }
  }

  @Override
  public void reset() {
    // Do nothing.
  }

  /**
   * Continues a read from the provided {@code source} into a given {@code target}. It's assumed
   * that the data should be written into {@code target} starting from an offset of zero.
   *
   * @param source The source from which to read.
   * @param target The target into which data is to be read.
   * @param targetLength The target length of the read.
   * @return Whether the target length has been reached.
   */
  private boolean continueRead(ParsableByteArray source, byte[] target, int targetLength) {
    // bytesRead carries over between calls, so a header split across two buffers is filled where
    // the last call stopped.
    int bytesToRead = Math.min(source.bytesLeft(), targetLength - bytesRead);
    System.arraycopy(source.data, source.position, target, bytesRead, bytesToRead);
    source.position += bytesToRead;
    bytesRead += bytesToRead;
    return bytesRead == targetLength;
  }

  /**
   * Locates the next DTS sync word, advancing the position to the byte that immediately follows it.
   * If a sync word was not located, the position is advanced to the limit.
   *
   * @param pesBuffer The buffer whose position should be advanced.
   * @return True if a sync word position was found. False otherwise.
   */
  private boolean skipToNextSync(ParsableByteArray pesBuffer) {
    while (pesBuffer.bytesLeft() > 0) {
      // syncBytes acts as a shift register of the last four bytes seen and is kept across calls,
      // so a sync word split between buffers is still matched.
      syncBytes <<= 8;
      syncBytes |= pesBuffer.readUnsignedByte();
      // The DTS sync word.
      if (syncBytes == 0x7FFE8001) {
        syncBytes = 0;
        return true;
      }
    }
    return false;
  }

  /**
   * Parses the sample header.
   */
  private void parseHeader() {
    byte[] frameData = headerScratch.data;
    // The format is built from the first header only; later frames reuse it and only their size
    // and duration are recomputed.
    if (format == null) {
      ParsableBitArray frameBits = DtsUtil.scratchBits;
      frameBits.data = frameData;
      frameBits.byteOffset = 0;
      frameBits.bitOffset = 0;
      frameBits.byteLimit = frameData.length;
      frameBits.skipBits(60);
      int amode = frameBits.readBits(6);
      int channelCount = DtsUtil.CHANNELS_BY_AMODE[amode];
      int sfreq = frameBits.readBits(4);
      int sampleRate = DtsUtil.SAMPLE_RATE_BY_SFREQ[sfreq];
      int rate = frameBits.readBits(5);
      // An index past the end of the table gives a bitrate of -1. Otherwise the table value is
      // halved and multiplied by 1000.
      int bitrate = rate >= DtsUtil.TWICE_BITRATE_KBPS_BY_RATE.length
          ? -1 : DtsUtil.TWICE_BITRATE_KBPS_BY_RATE[rate] * 1000 / 2;
      frameBits.skipBits(10);
      // A non-zero two-bit field adds one channel.
      channelCount += frameBits.readBits(2) > 0 ? 1 : 0;
      format = MediaFormat.createAudioFormat(null, "audio/vnd.dts", bitrate, -1, -1L,
          channelCount, sampleRate, null, null);
      source.format(format);
    }

    sampleSize = DtsUtil.parseSampleSize(frameData);
    // The frame holds 32 samples per block.
    int blockCount = (((frameData[5] & 0xFC) >> 2) | ((frameData[4] & 0x01) << 6)) + 1;
    // 16 blocks × 32 = 512 samples. At 48000 Hz this is 512 × 1000000 / 48000 = 10666 µs.
    sampleDurationUs = (int) (blockCount * 32 * 1000000L / format.sampleRate);
  }

}
