/*
 * Loads one call-history record and places a return call for it, reporting to a View that offers
 * showCall and showProgress. getDetails reads the record from the database's history store. On
 * success, it keeps the record in the history field and hands it to the view. clickPhone reads
 * that field, so it does nothing until getDetails has delivered a record. Both pipelines are
 * passed to add, and their errors go only to the Log*Error singletons, never to the view.
 */
package io.zennedex.client.history;

import f.n.m_2;

import io.zennedex.client.BasePresenter;
import io.zennedex.client.BaseView;
import io.zennedex.client.History;
import io.zennedex.client.data.api.RemoteApi;
import io.zennedex.client.database.AppDatabase;
import io.zennedex.client.telephony.TelephonyManager;

import j.a.a0.a.a.b;
import j.a.a0.b.a;
import j.a.a0.b.h_2;
import j.a.a0.b.p_2;
import j.a.a0.f.e.c.j_2;

import l.k_2;
import l.p.b.l_2;
import l.p.c.i_2;

public final class CallDetailsPresenter extends BasePresenter {
  private History history;
  public interface View extends BaseView {
    void showCall(History history);

    void showProgress(boolean show);
  }

  /**
   * Static read of history; it is null until getDetails succeeds.
   */
  public static final History access$getHistory$p(CallDetailsPresenter presenter) {
    return presenter.history;
  }

  public final void clickDelete() {
    q.a.a.a( "Item deleted");
  }

  public final void clickPhone() {
    History history = this.history;
    // While history is null, before the record arrives, a tap is ignored and no progress is shown.
    if (history != null) {
      view.showProgress(true);
      // The action given to c calls showProgress(false), pairing with the showProgress(true)
      // above. The chain is then subscribed with LogClickPhoneError and handed to add.
      a returnCall = telephonyManager.returnCall(history).j(j.a.a0.i.a.b_3).g(b.a()).c(new j.a.a0.e.a() {
        @Override
        public final void run() {
          CallDetailsPresenter.this.view.showProgress(false);
        }
      });
      i_2.b(returnCall, "telephonyManager.returnC\u2026iew.showProgress(false) }");
      this.add(j.a.a0.g.a.e(returnCall, LogClickPhoneError.INSTANCE, null, 2));
    }
  }

  public final void getDetails(String historyId) {
    i_2.f(historyId, "historyId");
    // historyId is the id the fragment takes from its navigation arguments.
    h_2 source = database.history().get(historyId).e(j.a.a0.i.a.b_3);
    p_2 mainThread = b.a();
    j_2 observable = new j_2(source, mainThread);
    i_2.b(observable, "database.history().get(h\u2026dSchedulers.mainThread())");
    final class HistoryConsumer extends l.p.c.j_2 implements l_2<History, k_2> {
      public HistoryConsumer() {
        super(1);
      }

      @Override
      public Object invoke(Object item) {
        this.invoke(((History)item));
        return k_2.a;
      }

      public final void invoke(History it) {
        // Stored before showCall, so a phone tap made once the record is displayed finds it.
        CallDetailsPresenter.this.history = it;
        view.showCall(it);
      }
    }
    HistoryConsumer onSuccess = new HistoryConsumer();
    this.add(j.a.a0.g.a.g(observable, LogGetDetailsError.INSTANCE, null, onSuccess, 2));
  }

  @Override
  public void onStart(m_2 owner) {
    return;
  }

  @Override
  public void onStop(m_2 owner) {
    return;
  }

  @Override
  public void onResume(m_2 owner) {
    return;
  }

  @Override
  public void onPause(m_2 owner) {
    return;
  }

  private final View view;

  private final TelephonyManager telephonyManager;

  private final AppDatabase database;

  private final RemoteApi remoteApi;

  public CallDetailsPresenter(View view, TelephonyManager telephonyManager, AppDatabase database, RemoteApi remoteApi) {
    // super(view) must come first, so BasePresenter receives view before the argument checks below
    // run.
    super(view);
    i_2.f(view, "view");
    i_2.f(telephonyManager, "telephonyManager");
    i_2.f(database, "database");
    i_2.f(remoteApi, "remoteApi");
    this.view = view;
    this.telephonyManager = telephonyManager;
    this.database = database;
    this.remoteApi = remoteApi;
  }

  public static final class LogClickPhoneError extends l.p.c.j_2 implements l_2<Throwable, k_2> {
    public static final LogClickPhoneError INSTANCE = new LogClickPhoneError();

    @Override
    public Object invoke(Object error) {
      this.invoke((Throwable) error);
      return k_2.a;
    }

    public final void invoke(Throwable it) {
      i_2.f(it, "it");
      q.a.a.c(it);
    }

    public LogClickPhoneError() {
      super(1);
    }
  }

  public static final class LogGetDetailsError extends l.p.c.j_2 implements l_2<Throwable, k_2> {
    public static final LogGetDetailsError INSTANCE = new LogGetDetailsError();

    @Override
    public Object invoke(Object error) {
      this.invoke((Throwable) error);
      return k_2.a;
    }

    public final void invoke(Throwable it) {
      i_2.f(it, "it");
      q.a.a.c(it);
    }

    public LogGetDetailsError() {
      super(1);
    }
  }
}
