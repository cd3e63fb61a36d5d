/*
 * Stands in for EasyFloat's OnInvokeView (com.github.princekin-f:EasyFloat, not served): lets the
 * caller set up the inflated float view.
 */
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
