/*
 * Dialog base that keeps the Context it was attached to and lets callers register one listener to
 * run after dismissal; getSafeContext only yields a value once onAttach has run.
 */
package io.zennedex.client;

import android.content.Context;
import android.content.DialogInterface;

import f.k.b.c;

import l.k_2;
import l.q.b.a;
import l.q.c.j_2;

/**
 * Base dialogue class
 */
public class BaseDialog extends c {
    public Context safeContext;
    private a<k_2> dismissListener;

    /**
     * Before onAttach the field is null and this getter never returns normally; if j_2.j returns,
     * throw null raises a NullPointerException.
     */
    public final Context getSafeContext() {
        if (this.safeContext == null) {
            j_2.j("safeContext");
            throw null;
        }
        return this.safeContext;
    }

    public final void setSafeContext(Context context) {
        j_2.f(context, "<set-?>");
        this.safeContext = context;
    }

    public void onAttach(Context context) {
        j_2.f(context, "context");
        this.safeContext = context;
        super.onAttach(context);
    }

    public final a<k_2> getDismissListener() {
        return this.dismissListener;
    }

    public final void setDismissListener(a<k_2> dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * The listener runs after super.onDismiss, and only if one was set.
     */
    public void onDismiss(DialogInterface dialogInterface) {
        j_2.f(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        a<k_2> dismissListener = getDismissListener();
        if (dismissListener != null) {
            dismissListener.invoke();
        }
    }
}
