/*
 * Takes one Throwable, passes it through i_2.f and then a.c, and returns k_2.a.
 * CheckActiveWorker.deactivate passes the shared INSTANCE next to its completion action.
 */
package io.zennedex.client;

import l.k_2;
import l.p.b.l_2;
import l.p.c.i_2;
import l.p.c.j_2;

import q.a.a;

// Logs failures of the deactivation chain.
public final class CheckActiveWorker$deactivate$3 extends j_2 implements l_2<Throwable, k_2> {
  public static final CheckActiveWorker$deactivate$3 INSTANCE = new CheckActiveWorker$deactivate$3();

  @Override
  public k_2 invoke(Throwable it) {
    i_2.f(it, "it");
    a.c(it);
    return k_2.a;
  }

  public CheckActiveWorker$deactivate$3() {
    super(1);
  }
}
