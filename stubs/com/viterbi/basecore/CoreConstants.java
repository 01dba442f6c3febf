/* Stand-in for the maker's ad SDK wrapper (ads are not rebuilt): ad placement names. */
package com.viterbi.basecore;

public class CoreConstants {
    public static final String DEFAULT = "default";
}
