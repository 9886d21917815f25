/*
 * Implements AppDataDao over the appData table, whose columns are id and value. setEntry2 and
 * clearEntry2 each wrap their work in a Callable handed to a, and that work runs inside a
 * transaction on __db. getEntry2 binds the id at once and runs its SELECT only when its Callable
 * is called. The unsuffixed methods forward to AppDataDao.DefaultImpls.
 */
package io.zennedex.client.database;

import android.database.Cursor;

import f.u.d_2;
import f.u.i_2;
import f.u.k_2;
import f.u.q_2;
import f.w.a.f_2;
import f.w.a.g.e_2;

import io.zennedex.client.AppDataEntry;

import j.a.a0.b.h_2;
import j.a.b;
import j.a.y.e.a.a;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataDao_Impl implements AppDataDao {
  private final i_2 __db;

  private final d_2<AppDataEntry> __insertionAdapterOfAppDataEntry;

  private final q_2 __preparedStmtOfClearEntry;

  public AppDataDao_Impl(i_2 __db) {
    this.__db = __db;
    // Binds id to the first placeholder and value to the second, using bindNull for a null field.
    // Because of OR REPLACE, setting an id that already exists overwrites its value.
    this.__insertionAdapterOfAppDataEntry = new d_2<AppDataEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `appData` (`id`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(f_2 stmt, AppDataEntry value) {
        if (value.getId() == null) {
          ((e_2) stmt).e.bindNull(1);
        } else {
          ((e_2) stmt).e.bindString(1, value.getId());
        }
        if (value.getValue() == null) {
          ((e_2) stmt).e.bindNull(2);
        } else {
          ((e_2) stmt).e.bindString(2, value.getValue());
        }
      }
    };
    // One DELETE statement holder is shared by all clearEntry2 calls; each call acquires a
    // statement and releases it when done.
    this.__preparedStmtOfClearEntry = new q_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM appData WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public b setEntry2(final AppDataEntry entry) {
    return new a(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only if insert returns normally; if insert throws,
        // the finally block still ends the transaction, but it is not marked successful.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppDataEntry.insert(entry);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public b clearEntry2(final String id) {
    return new a(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // A null id binds NULL, and in SQL id=NULL is never true, so no row is deleted. The
        // statement is released in the finally block after the transaction ends, even when the
        // delete fails.
        final f_2 _stmt = __preparedStmtOfClearEntry.acquire();
        if (id == null) {
          ((e_2) _stmt).e.bindNull(1);
        } else {
          ((e_2) _stmt).e.bindString(1, id);
        }
        __db.beginTransaction();
        try {
          ((f.w.a.g.f_2) _stmt).d();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearEntry.release(_stmt);
        }
      }
    });
  }

  @Override
  public j.a.i_2<String> getEntry2(final String id) {
    final String _sql = "SELECT value FROM appData WHERE id=?";
    // The statement is built and the id bound when getEntry2 is called, so every run of the
    // returned Callable queries that same id.
    final k_2 _statement = k_2.g(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.l(_argIndex);
    } else {
      _statement.w(_argIndex, id);
    }
    return new j.a.y.e.c.a<String>(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = f.u.t.b.b(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first row's value is read; when no row matches, the result is null.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.G();
      }
    });
  }

  @Override
  public j.a.a0.b.a setEntry(AppDataEntry entry) {
    return AppDataDao.DefaultImpls.setEntry(AppDataDao_Impl.this, entry);
  }

  @Override
  public j.a.a0.b.a clearEntry(String id) {
    return AppDataDao.DefaultImpls.clearEntry(AppDataDao_Impl.this, id);
  }

  @Override
  public h_2<String> getEntry(String id) {
    return AppDataDao.DefaultImpls.getEntry(AppDataDao_Impl.this, id);
  }
}
