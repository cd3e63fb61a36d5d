/*
 * Stands in for EasyFloat's DefaultAnimator (com.github.princekin-f:EasyFloat, not served): the window
 * fades in when it is shown.
 */
package com.lzf.easyfloat.anim;

import android.view.View;

public class DefaultAnimator {

    public void enter(View view) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(200).start();
    }
}
