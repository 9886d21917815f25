/*
 * LiveData helpers built around HandledEvent. setSingleEvent wraps a value in a new unhandled
 * event, and observeHandledEvent passes each event's content to its observer at most once.
 * nonNullObserve forwards values to the observer while skipping nulls.
 */
package io.zennedex.client.util;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataExtensionsKt {
    public static final <T> void observeHandledEvent(LiveData<HandledEvent<T>> liveData, LifecycleOwner owner, final Function1<? super T, Unit> observer) {
        Intrinsics.checkParameterIsNotNull(liveData, "$this$observeHandledEvent");
        Intrinsics.checkParameterIsNotNull(owner, "owner");
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        // The flag lives in the event rather than the observer, so an event that is delivered
        // again, or seen by a second observer, reaches the action only the first time.
        liveData.observe(owner, new Observer() {
            @Override
            public void onChanged(Object event) {
                ((HandledEvent<T>) event).actionIfNotHandled(observer);
            }
        });
    }

    public static final <T> void setSingleEvent(MutableLiveData<HandledEvent<T>> liveData, T content) {
        Intrinsics.checkParameterIsNotNull(liveData, "$this$setSingleEvent");
        // setValue must run on the main thread. Each call creates a fresh event, so the same
        // content set twice is delivered twice.
        liveData.setValue(HandledEvent.Companion.of(content));
    }

    public static final <T> void nonNullObserve(LiveData<T> liveData, LifecycleOwner owner, final Function1<? super T, Unit> observer) {
        Intrinsics.checkParameterIsNotNull(liveData, "$this$nonNullObserve");
        Intrinsics.checkParameterIsNotNull(owner, "owner");
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        liveData.observe(owner, new Observer() {
            @Override
            public final void onChanged(Object it) {
                // Null values are dropped, so observer is only ever invoked with non-null values.
                if (it != null) {
                    observer.invoke((T) it);
                }
            }
        });
    }
}
