/*
 * Binds a layout with a ConstraintLayout root holding an ImageView, a divider View and five
 * TextViews. bind looks up each child by id in a fixed order and stops at the first one missing,
 * throwing a NullPointerException with that id's resource name. Otherwise it returns a binding
 * whose fields hold direct references. The root object is exposed twice, through getRoot and
 * through clBalanace.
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

public final class LayoutPctZhyeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow1;

    /**
     * Holds the same object as rootView, not a separate child, because bind fills it by casting
     * the root.
     */
    @NonNull
    public final ConstraintLayout clBalanace;

    @NonNull
    public final View horizontalLine1;

    @NonNull
    public final TextView rmbFuhao;

    @NonNull
    public final TextView tvBalanceDetails;

    @NonNull
    public final TextView tvLeiprice;

    @NonNull
    public final TextView tvYuprice;

    @NonNull
    public final TextView zhye;

    private LayoutPctZhyeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow1,
            @NonNull ConstraintLayout clBalanace, @NonNull View horizontalLine1,
            @NonNull TextView rmbFuhao, @NonNull TextView tvBalanceDetails,
            @NonNull TextView tvLeiprice, @NonNull TextView tvYuprice, @NonNull TextView zhye) {
        this.rootView = rootView;
        this.arrow1 = arrow1;
        this.clBalanace = clBalanace;
        this.horizontalLine1 = horizontalLine1;
        this.rmbFuhao = rmbFuhao;
        this.tvBalanceDetails = tvBalanceDetails;
        this.tvLeiprice = tvLeiprice;
        this.tvYuprice = tvYuprice;
        this.zhye = zhye;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPctZhyeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPctZhyeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the layout root that bind expects. The parent
        // only shapes its layout params.
        View root = inflater.inflate(R.layout.layout_pct_zhye, parent, false);
        // Manual attach means a true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPctZhyeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.arrow1;
            ImageView arrow1 = rootView.findViewById(id);
            if (arrow1 == null) {
                break missingId;
            }

            // There is no lookup for clBalanace, because the root itself is used. This step can
            // never break out, and it is the first place the root is cast, so a
            // non-ConstraintLayout root fails here with ClassCastException.
            ConstraintLayout clBalanace = (ConstraintLayout) rootView;

            id = R.id.horizontal_line1;
            View horizontalLine1 = rootView.findViewById(id);
            if (horizontalLine1 == null) {
                break missingId;
            }

            id = R.id.rmb_fuhao;
            TextView rmbFuhao = rootView.findViewById(id);
            if (rmbFuhao == null) {
                break missingId;
            }

            id = R.id.tv_balance_details;
            TextView tvBalanceDetails = rootView.findViewById(id);
            if (tvBalanceDetails == null) {
                break missingId;
            }

            id = R.id.tv_leiprice;
            TextView tvLeiprice = rootView.findViewById(id);
            if (tvLeiprice == null) {
                break missingId;
            }

            id = R.id.tv_yuprice;
            TextView tvYuprice = rootView.findViewById(id);
            if (tvYuprice == null) {
                break missingId;
            }

            id = R.id.zhye;
            TextView zhye = rootView.findViewById(id);
            if (zhye == null) {
                break missingId;
            }

            // Reaching this point means all seven looked-up children were found. The first
            // argument and clBalanace are the same root instance.
            return new LayoutPctZhyeBinding((ConstraintLayout) rootView, arrow1, clBalanace,
                    horizontalLine1, rmbFuhao, tvBalanceDetails, tvLeiprice, tvYuprice, zhye);
        }
        // For example, if tv_leiprice is absent, id was last set to R.id.tv_leiprice, so that name
        // is reported. This holds even if tv_yuprice and zhye are also absent, because they are
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
