/*
 * Holds two lists of AdViewWrapper listeners behind a shared static instance. The getters return
 * read-only views of the live lists, so callers see later changes, but adding or removing has to
 * go through the public fields.
 */
package com.media.optimize;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

//监听列表集合
public class ListenerRegistry {

  public static ListenerRegistry instance = new ListenerRegistry();
  public final ArrayList<AdViewWrapper> secondaryListeners = new ArrayList<AdViewWrapper>();
  public final ArrayList<AdViewWrapper> primaryListeners = new ArrayList<AdViewWrapper>();

  public Collection<AdViewWrapper> getPrimaryListeners() {
    return Collections.unmodifiableCollection(primaryListeners);
  }

  public Collection<AdViewWrapper> getSecondaryListeners() {
    return Collections.unmodifiableCollection(secondaryListeners);
  }

  public boolean hasPrimaryListeners() {
    return primaryListeners.size() > 0;
  }
}
