/*
 * Declares reads, writes and clears of appData entries in two forms. The *2 methods return j.a
 * types; the unsuffixed ones, implemented in DefaultImpls, pass the result of the matching *2
 * method through Z or Y and return that.
 */
package io.zennedex.client.database;

import io.zennedex.client.AppDataEntry;

import j.a.a0.b.a;
import j.a.a0.b.h_2;
import j.a.b;
import j.a.i_2;

public interface AppDataDao {
    a clearEntry(String id);

    h_2<String> getEntry(String id);

    a setEntry(AppDataEntry entry);

    b setEntry2(AppDataEntry entry);

    b clearEntry2(String id);

    i_2<String> getEntry2(String id);

    /**
     * Each static body takes the DAO explicitly and calls only its *2 method, so an implementation
     * must provide real *2 methods and can forward the rest here.
     */
    public final class DefaultImpls {
        public static h_2<String> getEntry(AppDataDao dao, String id) {
            l.p.c.i_2.f(id, "id");

            final h_2 maybe = g.d.a.c.a.Z(dao.getEntry2(id));
            l.p.c.i_2.b(maybe, "RxJavaBridge.toV3Maybe(getEntry2(id))");

            return maybe;
        }

        public static a setEntry(AppDataDao dao, AppDataEntry entry) {
            l.p.c.i_2.f(entry, "entry");

            final a completable = g.d.a.c.a.Y(dao.setEntry2(entry));
            l.p.c.i_2.b(completable, "RxJavaBridge.toV3Completable(setEntry2(entry))");

            return completable;
        }

        public static a clearEntry(AppDataDao dao, String id) {
            l.p.c.i_2.f(id, "id");

            final a completable = g.d.a.c.a.Y(dao.clearEntry2(id));
            l.p.c.i_2.b(completable, "RxJavaBridge.toV3Completable(clearEntry2(id))");

            return completable;
        }
    }
}
