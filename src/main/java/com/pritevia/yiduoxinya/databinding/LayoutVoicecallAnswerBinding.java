/*
 * Binds a layout whose root is a single LinearLayout and exposes that root both through getRoot
 * and as llAnswer. Nothing is looked up by id. bind only checks the root for null and casts it,
 * and both inflate overloads end in that call.
 */
package com.pritevia.yiduoxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritevia.yiduoxinya.R;

public final class LayoutVoicecallAnswerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView, because bind sets it by casting the root.
     */
    @NonNull
    public final LinearLayout llAnswer;

    private LayoutVoicecallAnswerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAnswer) {
        this.rootView = rootView;
        this.llAnswer = llAnswer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVoicecallAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVoicecallAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the layout root. The parent only shapes its
        // layout params.
        View root = inflater.inflate(R.layout.layout_voicecall_answer, parent, false);
        // Manual attachment means attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVoicecallAnswerBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would yield a binding
        // whose @NonNull fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is used directly as llAnswer. If the root is not a LinearLayout, this cast
        // throws ClassCastException.
        LinearLayout llAnswer = (LinearLayout) rootView;

        return new LayoutVoicecallAnswerBinding((LinearLayout) rootView, llAnswer);
    }
}
