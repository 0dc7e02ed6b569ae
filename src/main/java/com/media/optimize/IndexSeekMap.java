package com.media.optimize;

public class IndexSeekMap implements SeekMap {
    public final long firstTimeUs;
    public final FlacSeekTable seekTable;
    public final long timeScale;

    public IndexSeekMap(FlacSeekTable flacSeekTable, long timeScale, long firstTimeUs) {
        this.seekTable = flacSeekTable;
        this.timeScale = timeScale;
        this.firstTimeUs = firstTimeUs;
    }

    // Converts the time to a sample number and returns the offset of the closest preceding seek point.
    @Override
    public long getPosition(long timeUs) {
        // Example: timeScale 44100 and timeUs 2,000,000 give sample 88200. The floor search then
        // picks the last seek point at or before that sample.
        long sample = (this.timeScale * timeUs) / 1000000;
        long[] offsets = this.seekTable.offsets;
        return this.firstTimeUs + offsets[BinarySearch.floor(this.seekTable.sampleNumbers, sample, true, true)];
    }

    @Override
    public boolean isSeekable() {
        return true;
    }
}
