/*
 * Inflates a layout resource with the activity's inflater into a detached view tree, returning its
 * root.
 */
package com.jx.go.utils;

import android.app.Activity;
import android.view.View;

public class UIUtils {

    /**
     * Inflates the layout without a parent and returns its root.
     */
    public static View getLayoutView(Activity activity, int layoutId) {
        return activity.getLayoutInflater().inflate(layoutId, null);
    }
}
