package com.media.optimize;

/**
 * Settings of an HTTP/2 connection, stored by setting id.
 */
public final class Settings2 {
  /** Id of the initial flow control window size setting. */
  static final int INITIAL_WINDOW_SIZE = 7;

  /**
   * Indexed by setting id; only ids 0 to 9 fit.
   */
  public final int[] values = new int[10];

  /** One bit for each id that has a value assigned. */
  public int presentFlags;

  /** Sets {@code id} to {@code value}. */
  public Settings2 set(int id, int value) {
    // Out-of-range ids are dropped silently, and this is still returned for chaining.
    if (id < 0 || id >= values.length) return this; // Discard unknown settings.

    // presentFlags tells an explicit 0 from an unset id; id 7 sets bit 128.
    int bit = 1 << id;
    presentFlags |= bit;
    values[id] = value;
    return this;
  }

  /** Returns the initial window size, or 65535 if unset. */
  public int getInitialWindowSize() {
    int bit = 1 << INITIAL_WINDOW_SIZE;
    return (presentFlags & bit) != 0 ? values[INITIAL_WINDOW_SIZE] : 65535;
  }

}
