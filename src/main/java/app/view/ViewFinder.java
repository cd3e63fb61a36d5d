/*
 * Static, non-instantiable helper that searches below a view for the first descendant with a given
 * id and returns it cast to the caller's type, or null.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/**
 * @desc view查找类
 */
public class ViewFinder {

    /**
     * 将构造函数声明成私有的即可。
     */
    private ViewFinder(){

    }


    /**
     * 在子View中查找指定id的View
     * @param view parent
     * @param resourceId res
     * @param <T> T
     * @return T
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public static <T extends View> T findDescendantView(View view, @IdRes int resourceId) {
        // A view that is not a ViewGroup yields null even if its own id matches; the parent's own
        // id is never checked.
        if ( !( view instanceof ViewGroup ) )
            return null;

        ViewGroup viewRoot = (ViewGroup) view;
        int childCount = viewRoot.getChildCount();

        // Children are tried in index order, and findViewById covers each child and its subtree.
        // For example, if the id sits under both child 2 and child 3, child 2's match wins.
        for (int index = 0; index < childCount; ++index) {
            final View child = viewRoot.getChildAt(index);
            View view1 = child.findViewById(resourceId);
            if(view1 != null){
                // The cast is unchecked, so a mismatched T fails with ClassCastException where the
                // caller assigns the result.
                return (T) view1;
            }
        }
        return null;
    }

}
