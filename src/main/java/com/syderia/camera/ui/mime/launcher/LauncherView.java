/*
 * Declares the callback the launcher view uses to move on toward the main screen.
 */
package com.syderia.camera.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {

    void toMain();
}
