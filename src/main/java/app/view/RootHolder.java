/*
 * Contract for objects that can hand out a non-null root View.
 */
package app.view;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * @desc 拥有根View的接口
 */
public interface RootHolder {
    @NonNull
    View getRoot();
}
