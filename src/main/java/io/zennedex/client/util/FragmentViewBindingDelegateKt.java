package io.zennedex.client.util;

import android.view.View;

import androidx.fragment.app.Fragment;

import f.a0.a;

import k.q.b.l_2;
import k.q.c.j_2;

public final class FragmentViewBindingDelegateKt {
    /**
     * Wraps the fragment and a View-to-binding factory in a FragmentViewBindingDelegate.
     */
    public static final <T extends a> FragmentViewBindingDelegate<T> viewBinding(Fragment receiver, l_2<? super View, ? extends T> viewBindingFactory) {
        j_2.f(receiver, "$this$viewBinding");
        j_2.f(viewBindingFactory, "viewBindingFactory");
        return new FragmentViewBindingDelegate(receiver, viewBindingFactory);
    }
}
