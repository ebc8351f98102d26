// Stand-in for the ad SDK: it serves no ads and reaches no server.
package com.facebook.ads;

/** An ad that a listener hears about. */
public interface Ad {
}
