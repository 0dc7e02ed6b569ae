package com.media.optimize;

import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.Route;

/**
 * A blacklist of failed routes to avoid when creating a new connection to a target address.
 */
public final class RouteDatabase {
  /**
   * Insertion-ordered, and a route added twice is stored once. Every method locks this instance,
   * so direct iteration over routes needs the same lock.
   */
  public final Set<Route> routes = new LinkedHashSet<>();

  /** Forgets a route. */
  public synchronized void removeRoute(Route route) {
    routes.remove(route);
  }

  /** Records a failed route. */
  public synchronized void addRoute(Route route) {
    routes.add(route);
  }

  /** Returns true if {@code route} has been recorded and should be avoided. */
  public synchronized boolean containsRoute(Route route) {
    return routes.contains(route);
  }
}
