/* Stand-in for the maker's base library (not served): the view type a presenter talks to. */
package com.viterbi.common.base;

public interface BaseView {
    void hideLoading();

    default void networkstateChange(boolean isNetOk) {
    }
}
