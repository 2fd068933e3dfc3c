/*
 * Binds a layout whose ConstraintLayout root holds a ShapeableImageView, an ImageView and two
 * TextViews. inflate builds the view tree and hands its root to bind. bind looks up the four
 * children in a fixed order and builds the binding from them. If any is absent, it throws a
 * NullPointerException whose message carries the resource name of the first id not found.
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
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutPcthomeBaseinfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivHeader;

    @NonNull
    public final ImageView ivJiantou;

    @NonNull
    public final TextView tvPct;

    @NonNull
    public final TextView tvPctname;

    private LayoutPcthomeBaseinfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivHeader, @NonNull ImageView ivJiantou,
            @NonNull TextView tvPct, @NonNull TextView tvPctname) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.ivJiantou = ivJiantou;
        this.tvPct = tvPct;
        this.tvPctname = tvPctname;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPcthomeBaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPcthomeBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root itself, which bind needs. The parent
        // is passed only so the root gets matching layout params.
        View root = inflater.inflate(R.layout.layout_pcthome_baseinfo, parent, false);
        // Attachment is manual, so a true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPcthomeBaseinfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.iv_header;
            ShapeableImageView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            // Declared as ImageView, so this lookup also accepts subclasses of ImageView placed
            // under this id.
            id = R.id.iv_jiantou;
            ImageView ivJiantou = rootView.findViewById(id);
            if (ivJiantou == null) {
                break missingId;
            }

            id = R.id.tv_pct;
            TextView tvPct = rootView.findViewById(id);
            if (tvPct == null) {
                break missingId;
            }

            id = R.id.tv_pctname;
            TextView tvPctname = rootView.findViewById(id);
            if (tvPctname == null) {
                break missingId;
            }

            // The four lookups all succeeded. The root must be a ConstraintLayout, or this cast
            // throws ClassCastException.
            return new LayoutPcthomeBaseinfoBinding((ConstraintLayout) rootView, ivHeader,
                    ivJiantou, tvPct, tvPctname);
        }
        // For example, with tv_pct and tv_pctname both missing, id equals R.id.tv_pct when the
        // break happens, so only tv_pct appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
