/*
 * Binds a layout whose LinearLayout root holds an ImageView and a TextView, and exposes them as iv
 * and tvTitle. inflate creates the tree and passes its root to bind. bind looks up both children
 * by id and throws a NullPointerException naming the first one missing.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class LayoutPctmessageMagicindicatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvTitle;

    private LayoutPctmessageMagicindicatorBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView iv, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPctmessageMagicindicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPctmessageMagicindicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching keeps the returned view as the layout root that bind needs. The parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.layout_pctmessage_magicindicator, parent, false);
        // Manual attachment means a true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPctmessageMagicindicatorBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // iv is checked first, so when both children are missing the message names iv, not
            // tv_title.
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Both children were found. The root must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new LayoutPctmessageMagicindicatorBinding((LinearLayout) rootView, iv, tvTitle);
        }
        // getResourceName converts the failing int id into its package:type/name form so the
        // message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
