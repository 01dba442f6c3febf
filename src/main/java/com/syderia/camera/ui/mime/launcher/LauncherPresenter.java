/*
 * Declares the presenter step the launcher calls once privacy consent is settled.
 */
package com.syderia.camera.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    void proceedAfterPrivacy();
}
