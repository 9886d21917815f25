/*
 * Wraps a value with an atomic flag that starts as true. actionIfNotHandled clears the flag and
 * runs the action only for the first caller. peekContent reads the value whether or not it has
 * been handled.
 */
package io.zennedex.client.util;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** Used as a wrapper for data that should only be handled once. */
public final class HandledEvent<T> {
  public static final Companion Companion = new Companion(null);
  private AtomicBoolean neverHandled;
  private final T viewState;

  public HandledEvent(T viewState) {
    this.neverHandled = new AtomicBoolean(true);
    this.viewState = viewState;
  }

  public final void actionIfNotHandled(Function1<? super T, Unit> action) {
    Intrinsics.checkParameterIsNotNull(action, "action");
    // compareAndSet lets exactly one caller change the flag from true to false, even across
    // threads, and every later call does nothing. If the action throws, the flag is already false,
    // so the action is not retried.
    if (this.neverHandled.compareAndSet(true, false)) {
      action.invoke(viewState);
    }
  }

  /**
   * Does not touch the flag, so peeking neither consumes the event nor depends on whether it was
   * handled.
   */
  public final T peekContent() {
    return viewState;
  }

  public static final class Companion {
    /**
     * Same as calling the constructor: the new event starts unhandled.
     */
    public final <T> HandledEvent<T> of(T viewState) {
      return new HandledEvent<T>(viewState);
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
