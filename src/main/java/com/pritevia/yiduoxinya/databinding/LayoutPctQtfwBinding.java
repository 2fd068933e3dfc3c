/*
 * Binds a layout whose LinearLayout root holds a single RecyclerView and exposes it as rvQtfw.
 * Both inflate overloads route into bind, which throws a NullPointerException naming rv_qtfw if
 * that list is absent from the inflated tree.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class LayoutPctQtfwBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvQtfw;

    private LayoutPctQtfwBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvQtfw) {
        this.rootView = rootView;
        this.rvQtfw = rvQtfw;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPctQtfwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPctQtfwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so the inflater returns the layout root and not the parent. The
        // parent only supplies the root's layout params.
        View root = inflater.inflate(R.layout.layout_pct_qtfw, parent, false);
        // The view is added manually, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPctQtfwBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.rv_qtfw;
            RecyclerView rvQtfw = rootView.findViewById(id);
            if (rvQtfw == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException even when
            // rv_qtfw was found.
            return new LayoutPctQtfwBinding((LinearLayout) rootView, rvQtfw);
        }
        // With a single lookup, id here is always R.id.rv_qtfw, so the message always names that
        // list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
