/*
 * Wraps a layout whose ConstraintLayout root holds a ShapeableImageView and three TextViews, and
 * hands out direct references to them. Both inflate overloads end in bind, which looks up each
 * required child by id once and builds the binding. Callers then reach the views through fields
 * instead of repeated lookups. bind throws if any child is missing and names the first id it could
 * not find.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutPctEvaluationItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivHeader;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    private LayoutPctEvaluationItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivHeader, @NonNull TextView tvContent,
            @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPctEvaluationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPctEvaluationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because with attach set it returns the parent
        // rather than the inflated root, and bind needs the layout's own root. The parent is still
        // passed so the root's layout params are built for that container.
        View root = inflater.inflate(R.layout.layout_pct_evaluation_item, parent, false);
        // Attaching is done by hand here, so passing true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPctEvaluationItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.iv_header;
            ShapeableImageView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Lookups run in declaration order, so if both tv_content and tv_name are absent, only
            // tv_content is reported. The root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new LayoutPctEvaluationItemBinding((ConstraintLayout) rootView, ivHeader,
                    tvContent, tvName, tvTime);
        }
        // This line is reached only through a break. getResourceName turns the int id into a
        // readable package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
