/*
 * A chunk that loads one byte range and stores all of it as a single sample. load opens the source
 * from the bytes already loaded and reads straight into the sample buffer's current allocation.
 * When the source reports end of input, it commits one sample of the loaded length at the chunk
 * start time. The volatile fields let another thread cancel the load and read its progress while
 * load runs.
 */
package com.media.optimize;

import com.google.android.exoplayer.MediaFormat;

import java.io.IOException;

/**
 * A chunk that reads the data of a single {@link DataSpec} from a {@link DataSource2} and writes it
 * to the sample queue as one sample.
 */
@SuppressWarnings("NonAtomicVolatileUpdate")
public final class SampleChunkLoader extends BaseSampleChunk {

  public final MediaFormat mediaFormat;
  public final SampleOutput output;

  public volatile boolean loadCanceled;
  public volatile int bytesLoaded;

  public SampleChunkLoader(DataSource2 dataSource, DataSpec dataSpec, int trackType,
      FormatInfo formatInfo, long startTimeUs, long endTimeUs, int chunkIndex,
      MediaFormat mediaFormat, SampleOutput output, int delayedFormatNotification) {
    super(dataSource, dataSpec, trackType, formatInfo, startTimeUs, endTimeUs, chunkIndex,
        true, delayedFormatNotification);
    this.mediaFormat = mediaFormat;
    this.output = output;
  }

  @Override
  public boolean isLoadCanceled() {
    return loadCanceled;
  }

  @Override
  public long getLoadedBytes() {
    return bytesLoaded;
  }

  @Override
  public SampleOutput getOutput() {
    return output;
  }

  @Override
  public void cancelLoad() {
    loadCanceled = true;
  }

  @Override
  public void load() throws IOException, InterruptedException {
    // Starting the request at bytesLoaded lets a repeated load continue after the bytes it already
    // wrote instead of writing them twice.
    DataSpec loadDataSpec = BinarySearch.subrange(dataSpec, bytesLoaded);
    try {
      // Create and open the input.
      dataSource.open(loadDataSpec);

      // Read the sample data straight into the allocations of the sample buffer.
      int result = 0;
      while (result != -1) {
        // result starts at 0 and is added before each read, so the final -1 is never counted.
        bytesLoaded += result;
        SampleBuffer buffer = sampleQueue.sampleBuffer;
        // A request of Integer.MAX_VALUE means the read is limited only by the space
        // prepareForAppend reports in the current allocation.
        int length = buffer.prepareForAppend(Integer.MAX_VALUE);
        Allocation allocation = buffer.lastAllocation;
        // The write offset in the allocation is its base offset plus what the buffer has already
        // put into it.
        result = dataSource.read(allocation.data, allocation.offset + buffer.lastAllocationOffset, length);
        if (result == -1) {
          continue;
        }
        buffer.lastAllocationOffset += result;
        buffer.totalBytesWritten += result;
      }

      int sampleSize = bytesLoaded;
      // The whole loaded range becomes one sample at startTimeUs, so its size is the total bytes
      // loaded.
      sampleQueue.sampleMetadata(startTimeUs, 1, sampleSize, 0, null);
    } finally {
      // The source is closed whether reading finished or threw.
      dataSource.close();
    }
  }

  @Override
  public MediaFormat getMediaFormat() {
    return mediaFormat;
  }
}
