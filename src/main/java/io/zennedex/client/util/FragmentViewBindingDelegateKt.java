/*
 * Creates a FragmentViewBindingDelegate for a fragment from a factory that maps a View to its
 * binding. The fragment and the factory are both checked for null first.
 */
package io.zennedex.client.util;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewBindingDelegateKt {
    public static final <T extends ViewBinding> FragmentViewBindingDelegate<T> viewBinding(Fragment receiver, Function1<? super View, ? extends T> viewBindingFactory) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$viewBinding");
        Intrinsics.checkParameterIsNotNull(viewBindingFactory, "viewBindingFactory");
        // The fragment and factory are passed on unchanged; binding happens inside the delegate.
        return new FragmentViewBindingDelegate(receiver, viewBindingFactory);
    }
}
