/*
 * Full-screen incoming-call screen that shows the caller's name and avatar from the telephony
 * manager and lets the user accept or decline. On creation it turns the screen on, shows over the
 * lock screen and registers a disconnect listener that closes the task when the call ends. It then
 * wires the two buttons: accept acts on the connection directly and decline goes through
 * DeclineService, and both then close the task. onDestroy swaps the disconnect listener for a
 * no-op.
 */
package io.zennedex.client.call;

import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import io.zennedex.client.BaseActivity;
import io.zennedex.client.ContactDisplay;
import io.zennedex.client.R;
import io.zennedex.client.ResourceManager;
import io.zennedex.client.telephony.TelephonyService;

import l.k_2;
import l.p.c.i_2;

public final class IncomingCallActivity extends BaseActivity {

    /**
     * No-op listener put in place in onDestroy of the one that calls finishAndRemoveTask, so a
     * later disconnect does not act on a destroyed activity.
     */
    private static final l.p.b.a<k_2> NO_DISCONNECT_LISTENER = new l.p.b.a<k_2>() {
        public k_2 invoke() {
            return k_2.a;
        }
    };

    /**
     * Handler captured in onCreate so onDestroy can reset its listener; null when
     * getCurrentHandler returned null.
     */
    private TelephonyService.ConnectionHandler disconnectHandler;

    public IncomingCallActivity() {
        super(R.layout.activity_incoming);
    }

    /**
     * Clears the image and name first so nothing from an earlier caller stays visible, then uses
     * the first one available: the rounded contact photo for the caller's number, the caller's
     * initials as text, or the unknown-contact drawable. With no current caller the photo lookup
     * receives a null number.
     */
    private final void populateAvatar() {
        int avatar_image = R.id.avatar_image;
        ((ImageView) findViewById(avatar_image)).setImageDrawable(null);
        ((ImageView) findViewById(avatar_image)).setImageResource(android.R.color.transparent);
        int avatar_name = R.id.avatar_name;
        TextView avatar_name1 = (TextView) findViewById(avatar_name);
        i_2.b(avatar_name1, "avatar_name");
        avatar_name1.setText(null);
        ResourceManager resourceManager = getResourceManager();
        ContactDisplay currentCaller = getTelephonyManager().getCurrentCaller();
        f.h.d.j.b contactPhoto = resourceManager.getContactPhotoRoundedOrNull(currentCaller != null ? currentCaller.getNumber() : null);
        if (contactPhoto != null) {
            ((ImageView) findViewById(avatar_image)).setImageDrawable(contactPhoto);
            return;
        }

        ContactDisplay contactDisplay = getTelephonyManager().getCurrentCaller();
        if(contactDisplay != null) {
            String abbrev = contactDisplay.getInitials();
            if (abbrev != null) {
                TextView avatar_name2 = (TextView)findViewById(avatar_name);
                i_2.b(avatar_name2, "avatar_name");
                avatar_name2.setText(abbrev);
                return;
            }
        }

        ((ImageView) findViewById(avatar_image)).setImageResource(R.drawable.ice_unknown_contact);
    }


    private final void populateViewValues() {
        TextView name = findViewById(R.id.name);
        i_2.b(name, "name");
        ContactDisplay currentCaller = getTelephonyManager().getCurrentCaller();
        name.setText(currentCaller != null ? currentCaller.getTitle() : null);

    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // API 27 and above use the activity methods to turn the screen on, show over the lock
        // screen and ask to dismiss the keyguard; older versions set window flags instead.
        if (Build.VERSION.SDK_INT >= 27) {
            setTurnScreenOn(true);
            setShowWhenLocked(true);
            final KeyguardManager keyguardManager = getSystemService(KeyguardManager.class);
            if (keyguardManager != null) {
                keyguardManager.requestDismissKeyguard(this, null);
            }
        } else {
            getWindow().addFlags(6815744);
        }
        hideOnBack();
        populateViewValues();
        populateAvatar();
        // The same handler serves the disconnect listener, the accept button and onDestroy; the
        // listener closes the task when the handler reports a disconnect.
        final TelephonyService.ConnectionHandler connectionHandler = getTelephonyManager().getCurrentHandler();
        disconnectHandler = connectionHandler;
        if (connectionHandler != null) {
            connectionHandler.setDisconnectListener(new l.p.b.a<k_2>() {
                public k_2 invoke() {
                    finishCall();
                    return k_2.a;
                }

                private final void finishCall() {
                    finishAndRemoveTask();
                }
            });
        }
        ((ImageView) findViewById(R.id.accept)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                if (connectionHandler != null) {
                    connectionHandler.accept();
                }
                finishAndRemoveTask();
            }
        });
        ((ImageView) findViewById(R.id.decline)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // Declining goes through DeclineService, so the decline is also recorded in
                // analytics, while accept calls the handler directly.
                final Intent intent = new Intent(IncomingCallActivity.this, DeclineService.class);
                startService(intent);
                finishAndRemoveTask();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        setFullscreen(true);
    }

    @Override
    public void onDestroy() {
        // Reset before super.onDestroy so the handler no longer holds a listener that would finish
        // this activity.
        if (disconnectHandler != null) {
            disconnectHandler.setDisconnectListener(NO_DISCONNECT_LISTENER);
        }
        super.onDestroy();
    }
}
