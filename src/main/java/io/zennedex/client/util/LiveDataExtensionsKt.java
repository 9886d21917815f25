package io.zennedex.client.util;

import androidx.lifecycle.LiveData;

import f.n.m_2;
import f.n.s;
import f.n.t;

import k.k_2;
import k.q.b.l_2;
import k.q.c.j_2;

public final class LiveDataExtensionsKt {
    /**
     * Runs observer at most once per event, even if the same event is delivered again to this or
     * another observer.
     */
    public static final <T> void observeHandledEvent(LiveData<HandledEvent<T>> $this$observeHandledEvent, m_2 owner, final l_2<? super T, k_2> observer) {
        j_2.f($this$observeHandledEvent, "$this$observeHandledEvent");
        j_2.f(owner, "owner");
        j_2.f(observer, "observer");
        $this$observeHandledEvent.e(owner, new t() {
            @Override
            public void onChanged(Object event) {
                ((HandledEvent<T>) event).actionIfNotHandled(observer);
            }
        });
    }

    /**
     * Wraps content in a fresh HandledEvent, so each new value gets handled once.
     */
    public static final <T> void setSingleEvent(s<HandledEvent<T>> $this$setSingleEvent, T content) {
        j_2.f($this$setSingleEvent, "$this$setSingleEvent");
        $this$setSingleEvent.i(HandledEvent.Companion.of(content));
    }

    /**
     * Null values are skipped, so observer only ever receives non-null content.
     */
    public static final <T> void nonNullObserve(LiveData<T> $this$nonNullObserve, m_2 owner, final l_2<? super T, k_2> observer) {
        j_2.f($this$nonNullObserve, "$this$nonNullObserve");
        j_2.f(owner, "owner");
        j_2.f(observer, "observer");
        $this$nonNullObserve.e(owner, new t() {
            @Override
            public final void onChanged(Object it) {
                if (it != null) {
                    observer.invoke((T) it);
                }
            }
        });
    }
}
