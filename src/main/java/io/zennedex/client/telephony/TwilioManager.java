/*
 * Entry point for Twilio Voice. connect places an outgoing call once the RECORD_AUDIO check
 * passes, tagging it with contact details looked up from the history entry's number. register and
 * unregister return objects whose subscribe methods run the Firebase-then-Twilio push registration
 * chains. Context, preferences and resources are fixed at construction; connect reads the access
 * token from preferences on every call, while register and unregister take it as an argument.
 */
package io.zennedex.client.telephony;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.twilio.voice.Call;
import com.twilio.voice.ConnectOptions;
import com.twilio.voice.Voice;

import f.h.c.a;

import io.zennedex.client.History;
import io.zennedex.client.PreferencesManager;
import io.zennedex.client.ResourceManager;

import j.a.a0.f.e.a.b;

import java.util.LinkedHashMap;
import java.util.Map;

import l.e_2;
import l.p.c.i_2;

public final class TwilioManager {

    private final Context context;
    private final PreferencesManager preferencesManager;
    private final ResourceManager resourceManager;

    public final void connect(Uri address, History history, Call.Listener listener) {
        i_2.f(address, "address");
        i_2.f(history, "history");
        i_2.f(listener, "listener");
        // Without RECORD_AUDIO the method returns before any lookup, so the listener never gets a
        // callback.
        if (a.a(this.context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            q.a.a.b("RECORD_AUDIO permission not granted, connect call failed");
            return;
        }

        String contactName = resourceManager.getContactNameOrNull(history.getNumber());
        // A missing name or number type becomes an empty string, so every parameter value is
        // non-null.
        if (contactName == null)
            contactName = "";

        String numberType = resourceManager.getNumberTypeOrNull(history.getNumber());
        if (numberType == null)
            numberType = "";

        // LinkedHashMap keeps the pairs in the order to, name, numberType.
        Map<String, String> params = new LinkedHashMap<>(j.a.a0.h.a.M(3));
        // For a tel:+15551234567 address the scheme-specific part, and so the "to" value, is
        // +15551234567.
        l.l.e_2.r(params, new e_2[]{
                new e_2<>("to", address.getSchemeSpecificPart()),
                new e_2<>("name", contactName),
                new e_2<>("numberType", numberType)
        });

        String accessToken = preferencesManager.getAccessToken();
        // With no stored access token nothing is dialed and the listener is never called.
        if (accessToken != null) {
            ConnectOptions options = new ConnectOptions.Builder(accessToken)
                    .params(params)
                    .build();

            // Add the contact photo source to the call parameters when one is known
            String photoSource = resourceManager.getContactPhotoSourceOrNull(history.getNumber());
            if (photoSource != null) {
                params.put("photoSource", photoSource);
            }

            Voice.connect(this.context, options, listener);
            q.a.a.a("Twilio connecting using " + options.getParams());
        }
    }

    /**
     * The token may be null here; RegisterOnSubscribe turns that into an error for the subscriber.
     */
    public final j.a.a0.b.a register(String accessToken) {
        return new b(new RegisterOnSubscribe(accessToken));
    }

    public final j.a.a0.b.a unregister(String accessToken) {
        i_2.f(accessToken, "accessToken");
        return new b(new UnregisterOnSubscribe(accessToken));
    }

    public TwilioManager(Context context,
                         PreferencesManager preferencesManager,
                         ResourceManager resourceManager
    ) {
        i_2.f(context, "context");
        i_2.f(preferencesManager, "preferencesManager");
        i_2.f(resourceManager, "resourceManager");

        this.context = context;
        this.preferencesManager = preferencesManager;
        this.resourceManager = resourceManager;
    }
}
