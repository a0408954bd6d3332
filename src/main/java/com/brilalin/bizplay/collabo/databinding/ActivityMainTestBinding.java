/*
 * Holds typed references to the twelve buttons of the activity_main_test layout, six named
 * btnLimit1 to btnLimit6 and six named btnLogin1 to btnLogin6, under a ConstraintLayout root. Both
 * inflate overloads end in bind. bind looks up each button by id in a fixed order and builds the
 * instance only when every one is found; otherwise it throws, naming the first id that was absent.
 * The constructor is private, so an instance can only be obtained through inflate or bind.
 */
package com.brilalin.bizplay.collabo.databinding;

import com.brilalin.bizplay.collabo.R;

/**
 * Implements ViewBinding, so getRoot gives callers the inflated root view while the buttons are
 * read straight from the public fields.
 */
public final class ActivityMainTestBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Root of the inflated layout. It is private and reached only through getRoot, whose return
     * type is narrowed to ConstraintLayout.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * All button fields can be marked NonNull because bind refuses to construct the binding when
     * any lookup returns null.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton btnLimit1;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton btnLimit2;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton btnLimit3;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton btnLimit4;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton btnLimit5;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton btnLimit6;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton btnLogin1;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton btnLogin2;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton btnLogin3;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton btnLogin4;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton btnLogin5;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton btnLogin6;

    /**
     * Only bind calls this, after all twelve lookups have succeeded, so no field is ever assigned
     * null.
     */
    private ActivityMainTestBinding(
            @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton btnLimit1,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton btnLimit2,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton btnLimit3,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton btnLimit4,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton btnLimit5,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton btnLimit6,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton btnLogin1,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton btnLogin2,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton btnLogin3,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton btnLogin4,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton btnLogin5,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton btnLogin6) {
        this.rootView = rootView;
        this.btnLimit1 = btnLimit1;
        this.btnLimit2 = btnLimit2;
        this.btnLimit3 = btnLimit3;
        this.btnLimit4 = btnLimit4;
        this.btnLimit5 = btnLimit5;
        this.btnLimit6 = btnLimit6;
        this.btnLogin1 = btnLogin1;
        this.btnLogin2 = btnLogin2;
        this.btnLogin3 = btnLogin3;
        this.btnLogin4 = btnLogin4;
        this.btnLogin5 = btnLogin5;
        this.btnLogin6 = btnLogin6;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityMainTestBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityMainTestBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because LayoutInflater.inflate returns the parent
        // instead of the inflated view when asked to attach, and bind needs the layout's own root.
        // The parent is still given so the root's layout parameters are built for it.
        android.view.View root = inflater.inflate(R.layout.activity_main_test, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityMainTestBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // The labeled block lets any failed lookup skip the return and reach the error path while
        // id still holds the id just tried. For example, if btnLimit3 is absent, the loop breaks
        // with id equal to R.id.btnLimit3, and that id is what gets reported.
        missingId: {
            id = R.id.btnLimit1;
            androidx.appcompat.widget.AppCompatButton btnLimit1 = rootView.findViewById(id);
            if (btnLimit1 == null) {
                break missingId;
            }

            id = R.id.btnLimit2;
            androidx.appcompat.widget.AppCompatButton btnLimit2 = rootView.findViewById(id);
            if (btnLimit2 == null) {
                break missingId;
            }

            id = R.id.btnLimit3;
            androidx.appcompat.widget.AppCompatButton btnLimit3 = rootView.findViewById(id);
            if (btnLimit3 == null) {
                break missingId;
            }

            id = R.id.btnLimit4;
            androidx.appcompat.widget.AppCompatButton btnLimit4 = rootView.findViewById(id);
            if (btnLimit4 == null) {
                break missingId;
            }

            id = R.id.btnLimit5;
            androidx.appcompat.widget.AppCompatButton btnLimit5 = rootView.findViewById(id);
            if (btnLimit5 == null) {
                break missingId;
            }

            id = R.id.btnLimit6;
            androidx.appcompat.widget.AppCompatButton btnLimit6 = rootView.findViewById(id);
            if (btnLimit6 == null) {
                break missingId;
            }

            id = R.id.btnLogin1;
            androidx.appcompat.widget.AppCompatButton btnLogin1 = rootView.findViewById(id);
            if (btnLogin1 == null) {
                break missingId;
            }

            id = R.id.btnLogin2;
            androidx.appcompat.widget.AppCompatButton btnLogin2 = rootView.findViewById(id);
            if (btnLogin2 == null) {
                break missingId;
            }

            id = R.id.btnLogin3;
            androidx.appcompat.widget.AppCompatButton btnLogin3 = rootView.findViewById(id);
            if (btnLogin3 == null) {
                break missingId;
            }

            id = R.id.btnLogin4;
            androidx.appcompat.widget.AppCompatButton btnLogin4 = rootView.findViewById(id);
            if (btnLogin4 == null) {
                break missingId;
            }

            id = R.id.btnLogin5;
            androidx.appcompat.widget.AppCompatButton btnLogin5 = rootView.findViewById(id);
            if (btnLogin5 == null) {
                break missingId;
            }

            id = R.id.btnLogin6;
            androidx.appcompat.widget.AppCompatButton btnLogin6 = rootView.findViewById(id);
            if (btnLogin6 == null) {
                break missingId;
            }

            // The cast requires the given view itself to be a ConstraintLayout. Any other root
            // type throws ClassCastException even when all twelve buttons are found.
            return new ActivityMainTestBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    btnLimit1, btnLimit2, btnLimit3, btnLimit4, btnLimit5, btnLimit6,
                    btnLogin1, btnLogin2, btnLogin3, btnLogin4, btnLogin5, btnLogin6);
        }
        // getResourceName returns the package:type/entry form of the id, so the message ends in
        // something like id/btnLimit3 rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
