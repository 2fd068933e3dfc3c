/*
 * Binds a layout whose ConstraintLayout root holds a TextView, a divider View and a RecyclerView.
 * inflate creates the tree and passes its root to bind. bind finds the three children by id in
 * order, returning a binding with direct references or throwing a NullPointerException that names
 * the first missing id.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class LayoutPcthomeCygnBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView changyonggongneng;

    /**
     * Typed as plain View, so any view type under this id satisfies the lookup.
     */
    @NonNull
    public final View line4;

    @NonNull
    public final RecyclerView rvCygn;

    private LayoutPcthomeCygnBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView changyonggongneng, @NonNull View line4,
            @NonNull RecyclerView rvCygn) {
        this.rootView = rootView;
        this.changyonggongneng = changyonggongneng;
        this.line4 = line4;
        this.rvCygn = rvCygn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPcthomeCygnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPcthomeCygnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater's return value is the layout root, not the parent. The
        // parent only determines the root's layout params.
        View root = inflater.inflate(R.layout.layout_pcthome_cygn, parent, false);
        // The root is added by hand, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPcthomeCygnBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.changyonggongneng;
            TextView changyonggongneng = rootView.findViewById(id);
            if (changyonggongneng == null) {
                break missingId;
            }

            id = R.id.line4;
            View line4 = rootView.findViewById(id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.rv_cygn;
            RecyclerView rvCygn = rootView.findViewById(id);
            if (rvCygn == null) {
                break missingId;
            }

            // All three children were found. The root must be a ConstraintLayout, or this cast
            // throws ClassCastException.
            return new LayoutPcthomeCygnBinding((ConstraintLayout) rootView, changyonggongneng,
                    line4, rvCygn);
        }
        // For example, if line4 is missing, id was last set to R.id.line4, so that resource name
        // is reported and rv_cygn is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
