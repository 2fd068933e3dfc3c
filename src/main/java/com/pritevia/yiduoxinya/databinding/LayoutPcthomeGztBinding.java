/*
 * Binds a layout whose ConstraintLayout root holds nine TextViews and one divider View. inflate
 * builds the tree and passes the root to bind. bind resolves all ten children by id in one fixed
 * sequence and returns a binding that keeps a direct reference to each. The sequence stops at the
 * first missing child and throws a NullPointerException carrying that id's resource name, so later
 * children are not checked.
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

public final class LayoutPcthomeGztBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView currentKccj;

    @NonNull
    public final TextView daizixun;

    @NonNull
    public final TextView gongzuotai;

    @NonNull
    public final TextView kechengchengjiao;

    @NonNull
    public final View line1;

    @NonNull
    public final TextView tvCurrentKccj;

    @NonNull
    public final TextView tvDaizixun;

    @NonNull
    public final TextView tvKechengchengjiao;

    @NonNull
    public final TextView tvZixunnumber;

    @NonNull
    public final TextView zixunnumber;

    private LayoutPcthomeGztBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView currentKccj, @NonNull TextView daizixun, @NonNull TextView gongzuotai,
            @NonNull TextView kechengchengjiao, @NonNull View line1,
            @NonNull TextView tvCurrentKccj, @NonNull TextView tvDaizixun,
            @NonNull TextView tvKechengchengjiao, @NonNull TextView tvZixunnumber,
            @NonNull TextView zixunnumber) {
        this.rootView = rootView;
        this.currentKccj = currentKccj;
        this.daizixun = daizixun;
        this.gongzuotai = gongzuotai;
        this.kechengchengjiao = kechengchengjiao;
        this.line1 = line1;
        this.tvCurrentKccj = tvCurrentKccj;
        this.tvDaizixun = tvDaizixun;
        this.tvKechengchengjiao = tvKechengchengjiao;
        this.tvZixunnumber = tvZixunnumber;
        this.zixunnumber = zixunnumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPcthomeGztBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPcthomeGztBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false because the inflater would otherwise return the parent instead of the
        // layout root that bind requires. Passing the parent still gives the root proper layout
        // params.
        View root = inflater.inflate(R.layout.layout_pcthome_gzt, parent, false);
        // Attaching is manual, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPcthomeGztBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Lookups go alphabetically by field name rather than by screen position. Pairs such as
        // current_kccj and tv_current_kccj are separate ids and are checked separately.
        missingId: {
            id = R.id.current_kccj;
            TextView currentKccj = rootView.findViewById(id);
            if (currentKccj == null) {
                break missingId;
            }

            id = R.id.daizixun;
            TextView daizixun = rootView.findViewById(id);
            if (daizixun == null) {
                break missingId;
            }

            id = R.id.gongzuotai;
            TextView gongzuotai = rootView.findViewById(id);
            if (gongzuotai == null) {
                break missingId;
            }

            id = R.id.kechengchengjiao;
            TextView kechengchengjiao = rootView.findViewById(id);
            if (kechengchengjiao == null) {
                break missingId;
            }

            // line1 is typed as plain View, so any widget under this id passes.
            id = R.id.line1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.tv_current_kccj;
            TextView tvCurrentKccj = rootView.findViewById(id);
            if (tvCurrentKccj == null) {
                break missingId;
            }

            id = R.id.tv_daizixun;
            TextView tvDaizixun = rootView.findViewById(id);
            if (tvDaizixun == null) {
                break missingId;
            }

            id = R.id.tv_kechengchengjiao;
            TextView tvKechengchengjiao = rootView.findViewById(id);
            if (tvKechengchengjiao == null) {
                break missingId;
            }

            id = R.id.tv_zixunnumber;
            TextView tvZixunnumber = rootView.findViewById(id);
            if (tvZixunnumber == null) {
                break missingId;
            }

            id = R.id.zixunnumber;
            TextView zixunnumber = rootView.findViewById(id);
            if (zixunnumber == null) {
                break missingId;
            }

            // Reaching here means all ten lookups succeeded. The root must be a ConstraintLayout,
            // or this cast throws ClassCastException.
            return new LayoutPcthomeGztBinding((ConstraintLayout) rootView, currentKccj, daizixun,
                    gongzuotai, kechengchengjiao, line1, tvCurrentKccj, tvDaizixun,
                    tvKechengchengjiao, tvZixunnumber, zixunnumber);
        }
        // For example, if both kechengchengjiao and tv_zixunnumber are missing, the break happens
        // at kechengchengjiao, so only that name appears. The error never lists more than one id
        // per call.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
