/*
 * Binds a layout whose ConstraintLayout root holds an ImageView, a divider View, a RecyclerView
 * and two TextViews. Both inflate overloads pass the inflated root to bind. bind resolves the five
 * children by id in order and either returns a binding with direct references or throws a
 * NullPointerException naming the first missing id. Callers use rcZxdd and the other fields
 * instead of searching the tree themselves.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class LayoutPctZxddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow2;

    @NonNull
    public final View horizontalLine2;

    @NonNull
    public final RecyclerView rcZxdd;

    @NonNull
    public final TextView tvLookmore;

    @NonNull
    public final TextView zxdd;

    private LayoutPctZxddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow2,
            @NonNull View horizontalLine2, @NonNull RecyclerView rcZxdd,
            @NonNull TextView tvLookmore, @NonNull TextView zxdd) {
        this.rootView = rootView;
        this.arrow2 = arrow2;
        this.horizontalLine2 = horizontalLine2;
        this.rcZxdd = rcZxdd;
        this.tvLookmore = tvLookmore;
        this.zxdd = zxdd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPctZxddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPctZxddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the layout root and not the parent, which bind
        // requires. The parent still provides layout params.
        View root = inflater.inflate(R.layout.layout_pct_zxdd, parent, false);
        // Because attaching is done by hand, attachToParent true with a null parent cannot work.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPctZxddBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.arrow2;
            ImageView arrow2 = rootView.findViewById(id);
            if (arrow2 == null) {
                break missingId;
            }

            id = R.id.horizontal_line2;
            View horizontalLine2 = rootView.findViewById(id);
            if (horizontalLine2 == null) {
                break missingId;
            }

            // rcZxdd is typed RecyclerView, so the view found under this id must be a RecyclerView
            // or the implicit cast in findViewById fails.
            id = R.id.rc_zxdd;
            RecyclerView rcZxdd = rootView.findViewById(id);
            if (rcZxdd == null) {
                break missingId;
            }

            id = R.id.tv_lookmore;
            TextView tvLookmore = rootView.findViewById(id);
            if (tvLookmore == null) {
                break missingId;
            }

            id = R.id.zxdd;
            TextView zxdd = rootView.findViewById(id);
            if (zxdd == null) {
                break missingId;
            }

            // All five children were found at this point. The root must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new LayoutPctZxddBinding((ConstraintLayout) rootView, arrow2, horizontalLine2,
                    rcZxdd, tvLookmore, zxdd);
        }
        // id holds the last id assigned before the break. If arrow2 is missing, for example,
        // arrow2 is reported and the later four ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
