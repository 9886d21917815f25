/*
 * Background work that asks RemoteApi whether this device has been deactivated and, if it has,
 * removes its registration. doWork runs checkStatus and returns a success result whenever
 * checkStatus returns normally. checkStatus reads the stored device id and passes it to
 * RemoteApi.isDeactivated. When the reported Boolean is true, it calls deactivate, which chains
 * TwilioManager.unregister, RemoteApi.deactivate, removal of the stored device id and an analytics
 * record. The four public fields must be set, by CheckActiveWorker_MembersInjector or by the
 * setters, before doWork runs; otherwise the null checks end in a thrown exception.
 */
package io.zennedex.client;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import io.zennedex.client.data.api.RemoteApi;
import io.zennedex.client.telephony.TwilioManager;

import l.k_2;
import l.p.c.i_2;

public final class CheckActiveWorker extends Worker {
  /**
   * Left null until injected. Every read goes through a null check that ends in an exception, so a
   * worker that was never injected fails on first use.
   */
  public AnalyticsManager analyticsManager;

  public PreferencesManager preferencesManager;

  public RemoteApi remoteApi;

  public TwilioManager twilioManager;

  public CheckActiveWorker(Context ctx, WorkerParameters params) {
    super(ctx, params);
  }

  @Override
  public ListenableWorker.a doWork() {
    // The returned result does not depend on what isDeactivated reports; every path that returns
    // builds the same success result.
    checkStatus();
    ListenableWorker.a.c result = new ListenableWorker.a.c();
    i_2.b(result, "Result.success()");
    return result;
  }

  private final void checkStatus() {
    PreferencesManager preferencesManager = this.preferencesManager;
    if (preferencesManager == null) {
      i_2.k("preferencesManager");
      throw null;
    }

    String deviceId = preferencesManager.getDeviceId();
    // With no stored device id there is nothing to ask the server about, so the method does
    // nothing and doWork still succeeds.
    if (deviceId != null) {
      RemoteApi remoteApi = this.remoteApi;
      if (remoteApi == null) {
        i_2.k("remoteApi");
        throw null;
      }

      // Only a true value triggers deactivate; false leaves the stored ids and registrations as
      // they are.
      remoteApi.isDeactivated(deviceId).c(new j.a.a0.e.c<Boolean>() {
        @Override
        public final void accept(Boolean it) {
          i_2.b(it, "it");
          if (it) {
            CheckActiveWorker.this.deactivate();
          }
        }
      });
    }
  }

  // Unregisters from Twilio, deactivates on the server, then drops the stored device id.
  private final void deactivate() {
    PreferencesManager preferencesManager = this.preferencesManager;
    if (preferencesManager == null) {
      i_2.k("preferencesManager");
      throw null;
    }

    // Unregistering needs the access token. With none stored, deactivate does nothing:
    // RemoteApi.deactivate is not called and the device id stays stored.
    String accessToken = preferencesManager.getAccessToken();
    if (accessToken != null) {
      TwilioManager twilioManager = this.twilioManager;
      if (twilioManager == null) {
        i_2.k("twilioManager");
        throw null;
      }

      j.a.a0.b.a unregister = twilioManager.unregister(accessToken);
      RemoteApi remoteApi = this.remoteApi;
      if (remoteApi == null) {
        i_2.k("remoteApi");
        throw null;
      }

      // The device id is removed through getPreferencesManager rather than the local variable. The
      // action therefore reads the field at the time it runs and throws if the field has been
      // cleared.
      j.a.a0.b.a completable = unregister.b(remoteApi.deactivate()).j(j.a.a0.i.a.b_3).g(j.a.a0.a.a.b.a()).c(new j.a.a0.e.a() {
        @Override
        public final void run() {
          CheckActiveWorker.this.getPreferencesManager().removeDeviceId();
        }
      });
      i_2.b(completable, "twilioManager.unregister\u2026eDeviceId()\n            }");
      // Passes the shared INSTANCE, which takes a Throwable, together with a no-argument action
      // that calls recordDeactivate on the analytics manager.
      j.a.a0.g.a.d(completable, CheckActiveWorker$deactivate$3.INSTANCE, new l.p.b.a<k_2>() {
        @Override
        public k_2 invoke() {
          CheckActiveWorker.this.getAnalyticsManager().recordDeactivate();
          return k_2.a;
        }
      });
    }
  }

  /**
   * Each getter throws instead of returning null, so the callbacks above never work with an unset
   * field.
   */
  public final PreferencesManager getPreferencesManager() {
    PreferencesManager preferencesManager = this.preferencesManager;
    if (preferencesManager == null) {
      i_2.k("preferencesManager");
      throw null;
    }

    return preferencesManager;
  }

  /**
   * Each setter passes the value to i_2.f before assigning it. The injector instead writes the
   * field directly.
   */
  public final void setPreferencesManager(PreferencesManager preferencesManager) {
    i_2.f(preferencesManager, "<set-?>");
    this.preferencesManager = preferencesManager;
  }

  public final TwilioManager getTwilioManager() {
    TwilioManager twilioManager = this.twilioManager;
    if (twilioManager == null) {
      i_2.k("twilioManager");
      throw null;
    }

    return twilioManager;
  }

  public final void setTwilioManager(TwilioManager twilioManager) {
    i_2.f(twilioManager, "<set-?>");
    this.twilioManager = twilioManager;
  }

  public final AnalyticsManager getAnalyticsManager() {
    AnalyticsManager analyticsManager = this.analyticsManager;
    if (analyticsManager == null) {
      i_2.k("analyticsManager");
      throw null;
    }

    return analyticsManager;
  }

  public final void setAnalyticsManager(AnalyticsManager analyticsManager) {
    i_2.f(analyticsManager, "<set-?>");
    this.analyticsManager = analyticsManager;
  }

  public final RemoteApi getRemoteApi() {
    RemoteApi remoteApi = this.remoteApi;
    if (remoteApi == null) {
      i_2.k("remoteApi");
      throw null;
    }

    return remoteApi;
  }

  public final void setRemoteApi(RemoteApi remoteApi) {
    i_2.f(remoteApi, "<set-?>");
    this.remoteApi = remoteApi;
  }
}
