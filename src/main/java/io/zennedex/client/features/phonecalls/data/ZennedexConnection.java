/*
 * Self-managed VoIP telecom connection that records its call direction and forwards the system's
 * disconnect callback to registered listeners. Companion.create builds each instance. It sets the
 * optional tel address, marks the connection as self-managed with VoIP audio, and adds a
 * child-address extra. Listeners sit in a plain list in the order they were added. A listener
 * added twice is therefore notified twice, and each removeListener call drops one copy.
 */
package io.zennedex.client.features.phonecalls.data;

import android.net.Uri;
import android.os.Bundle;
import android.telecom.Connection;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ZennedexConnection extends Connection {

    private static final String EXTRA_CHILD_ADDRESS_VALUE = "Zennedex";
    public static final Companion Companion = new Companion(null);
    /**
     * Listeners must not be added or removed from inside a disconnect callback. The list is
     * iterated directly during notification, and changing it then throws
     * ConcurrentModificationException.
     */
    private final List<ZennedexConnectionListener> listeners;
    private final PhoneCallType type;

    private ZennedexConnection(PhoneCallType type) {
        this.type = type;
        listeners = new ArrayList<ZennedexConnectionListener>();
    }

    /**
     * Public route used by Companion.create. The marker argument is ignored.
     */
    public ZennedexConnection(PhoneCallType type, DefaultConstructorMarker marker) {
        this(type);
    }

    private final void notifyListeners(Function1<? super ZennedexConnectionListener, Unit> action) {
        for (ZennedexConnectionListener listener : listeners) {
            action.invoke(listener);
        }
    }

    public final void addListener(ZennedexConnectionListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        listeners.add(listener);
    }

    public final PhoneCallType getType() {
        return type;
    }

    @Override
    public void onDisconnect() {
        notifyListeners(new Function1<ZennedexConnectionListener, Unit>() {
            @Override
            public Unit invoke(ZennedexConnectionListener receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.onDisconnect();
                return Unit.INSTANCE;
            }
        });
    }

    public final void removeListener(ZennedexConnectionListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        listeners.remove(listener);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static ZennedexConnection create(String maybeNumber, PhoneCallType type) {
            Intrinsics.checkParameterIsNotNull(type, "type");
            ZennedexConnection connection = new ZennedexConnection(type, null);
            if (maybeNumber != null) {
                // With a null number no address is set at all. Presentation 1 is
                // TelecomManager.PRESENTATION_ALLOWED.
                connection.setAddress(Uri.fromParts("tel", maybeNumber, null), 1);
            }
            connection.setConnectionProperties(Connection.PROPERTY_SELF_MANAGED);
            connection.setAudioModeIsVoip(true);
            // Any existing extras are kept and the child address is added to them. A new bundle is
            // made only when there are none.
            Bundle extra = connection.getExtras();
            if (extra == null) {
                extra = new Bundle();
            }
            extra.putString("android.telecom.extra.CHILD_ADDRESS", EXTRA_CHILD_ADDRESS_VALUE);
            connection.setExtras(extra);
            return connection;
        }
    }
}
