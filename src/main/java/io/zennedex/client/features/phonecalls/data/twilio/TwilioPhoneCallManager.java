/*
 * Drives voice calls through the Twilio Voice SDK and forwards their lifecycle to registered
 * TwilioPhoneCallListener objects. configure must supply an access token before placeCall, which
 * otherwise throws. Incoming push data goes through receivePhoneCall to Voice.handleMessage, which
 * calls back onCallInvite or onCancelledCallInvite; the stored invite is then accepted or
 * rejected. The SDK's Call.Listener callbacks keep the call field current, and the mute, hold,
 * digit and speaker controls act only while it is set. AudioSwitch is started when a call connects
 * and stopped when it disconnects.
 */
package io.zennedex.client.features.phonecalls.data.twilio;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.twilio.audioswitch.AudioDevice;
import com.twilio.audioswitch.AudioSwitch;
import com.twilio.voice.Call;
import com.twilio.voice.CallException;
import com.twilio.voice.CallInvite;
import com.twilio.voice.CancelledCallInvite;
import com.twilio.voice.ConnectOptions;
import com.twilio.voice.MessageListener;
import com.twilio.voice.Voice;

import io.zennedex.client.ZennedexException;
import io.zennedex.client.domain.DomainPhoneNumber;
import io.zennedex.client.domain.PhoneCall;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TwilioPhoneCallManager implements Call.Listener, MessageListener {

  private final Context context;
  private final AudioSwitch audioSwitch;
  /**
   * Listeners are notified in registration order; a listener added twice is notified twice.
   */
  private final List<TwilioPhoneCallListener> listeners;
  /**
   * Set by onCallInvite and cleared on cancellation or rejection, but not by accepting.
   */
  private CallInvite callInvite;
  /**
   * The live call, set on ringing or connect and cleared on connect failure or disconnect; the
   * in-call controls require it to be non-null.
   */
  private Call call;
  /**
   * Null until configure is called, and placeCall checks for it.
   */
  private String accessToken;

  public TwilioPhoneCallManager(Context context) {
    this.context = context;
    audioSwitch = new AudioSwitch(context);
    listeners = new ArrayList<>();
  }

  /**
   * Runs the given action on each listener synchronously on the caller's thread.
   */
  private void notifyListeners(Function1<? super TwilioPhoneCallListener, Unit> action) {
    for (TwilioPhoneCallListener listener : listeners) {
      action.invoke(listener);
    }
  }

  //region public functions

  public void acceptIncomingPhoneCall() {
    // Does nothing when no invite is pending; on success the SDK reports progress through this
    // object's Call.Listener callbacks.
    if (callInvite != null) {
      callInvite.accept(context, this);
    }
  }

  public void addListener(TwilioPhoneCallListener listener) {
    listeners.add(listener);
  }

  public void configure(String accessToken) {
    this.accessToken = accessToken;
  }

  public void disconnect() {
    if (call != null) {
      call.disconnect();
    }
  }

  @Override
  public void onCallInvite(@NonNull CallInvite callInvite) {
    // The invite is kept so that a later acceptIncomingPhoneCall or rejectIncomingPhoneCall can
    // act on it.
    this.callInvite = callInvite;
    notifyListeners(new Function1<TwilioPhoneCallListener, Unit>() {
      @Override public Unit invoke(TwilioPhoneCallListener onCallInvite) {
        onCallInvite.onIncomingCallReceived(callInvite.getCallSid());
        return Unit.INSTANCE;
      }
    });
  }

  @Override
  public void onCancelledCallInvite(@NonNull CancelledCallInvite cancelledCallInvite,
      @Nullable CallException callException) {
    this.callInvite = null;
    notifyListeners(new Function1<TwilioPhoneCallListener, Unit>() {
      @Override public Unit invoke(TwilioPhoneCallListener listener) {
        listener.onIncomingCallCancelled();
        return Unit.INSTANCE;
      }
    });
  }

  public void onConnectFailure(@NonNull Call call,
      @NonNull CallException callException) {
    this.call = null;
    notifyListeners(new Function1<TwilioPhoneCallListener, Unit>() {
      @Override public Unit invoke(TwilioPhoneCallListener listener) {
        listener.onFailedToConnect();
        return Unit.INSTANCE;
      }
    });
  }

  public void onConnected(@NonNull Call call) {
    this.call = call;
    // Starting AudioSwitch only once connected ties audio routing to the call's lifetime; the
    // device-change callback returns without acting.
    audioSwitch.start(new Function2<List<? extends AudioDevice>, AudioDevice, Unit>() {
      @Override public Unit invoke(List<? extends AudioDevice> audioDevices,
          AudioDevice audioDevice) {
        return Unit.INSTANCE;
      }
    });
    notifyListeners(new Function1<TwilioPhoneCallListener, Unit>() {
      @Override public Unit invoke(TwilioPhoneCallListener twilioPhoneCallListener) {
        twilioPhoneCallListener.onConnected();
        return Unit.INSTANCE;
      }
    });
  }

  public void onDisconnected(@NonNull Call call,
      @Nullable CallException callException) {
    this.call = null;
    // Stopped here so that the routing begun in onConnected ends with the call.
    audioSwitch.stop();
    notifyListeners(new Function1<TwilioPhoneCallListener, Unit>() {
      @Override public Unit invoke(TwilioPhoneCallListener listener) {
        listener.onPhoneCallDisconnected();
        return Unit.INSTANCE;
      }
    });
  }

  @Override
  public void onReconnected(@NonNull Call call) {
  }

  @Override
  public void onReconnecting(@NonNull Call call, @NonNull CallException callException) {
  }

  public void onRinging(@NonNull Call call) {
    // Stored already while ringing, so that disconnect can end an outgoing call before it is
    // answered.
    this.call = call;
    notifyListeners(new Function1<TwilioPhoneCallListener, Unit>() {
      @Override public Unit invoke(TwilioPhoneCallListener listener) {
        listener.onRinging(call.getSid());
        return Unit.INSTANCE;
      }
    });
  }

  public void placeCall(@NonNull PhoneCall phoneCall) {
    String accessToken = this.accessToken;
    if (accessToken == null) {
      throw new IllegalStateException("Need to initialize the manager before placing a call");
    }

    DomainPhoneNumber number = phoneCall.getNumber();
    // A missing number or number string becomes an empty "to" parameter rather than an error.
    String numberString = number != null ? number.getNumber() : null;
    if (numberString == null) {
      numberString = "";
    }
    Map<String, String> map = new LinkedHashMap<>();
    map.put("to", numberString);
    ConnectOptions connectOptions = new ConnectOptions.Builder(accessToken)
        .params(map)
        .build();
    // The outcome comes back through this object's callbacks, first onRinging and then onConnected
    // or onConnectFailure.
    Voice.connect(context, connectOptions, this);
  }

  public void receivePhoneCall(@NonNull Map<String, String> data) {
    Voice.handleMessage(context, data, this);
  }

  public void rejectIncomingPhoneCall() {
    CallInvite callInvite = this.callInvite;
    if (callInvite != null) {
      callInvite.reject(context);
    }
    // Cleared even when no invite exists, so a second call does nothing.
    this.callInvite = null;
  }

  public void removeListener(TwilioPhoneCallListener listener) {
    // Only the first matching registration is removed.
    listeners.remove(listener);
  }

  public void sendDigit(@NonNull String digit) throws ZennedexException {
    Call call = this.call;
    if (call == null) {
      throw new ZennedexException("There is no ongoing call to send a digit");
    }
    call.sendDigits(digit);
  }

  public boolean toggleMute() throws ZennedexException {
    Call call = this.call;
    if (call == null) {
      throw new ZennedexException("Trying to mute a call when the call is null");
    }
    // The state read back from the call is returned, so callers see the value after the flip, e.g.
    // false becomes true.
    call.mute(!call.isMuted());
    return call.isMuted();
  }

  public boolean toggleOnHold() throws ZennedexException {
    Call call = this.call;
    if (call == null) {
      throw new ZennedexException("Trying to hold a call when the call is null");
    }
    call.hold(!call.isOnHold());
    return call.isOnHold();
  }

  public boolean toggleSpeaker() throws ZennedexException {
    if (call == null) {
      throw new ZennedexException("Attempting to toggle speaker when there is no call active");
    } else {
      AudioDevice speakerDevice = audioSwitch.getSelectedAudioDevice();
      // If the speakerphone is not the selected device, this branch turns it on and returns true;
      // otherwise the speaker is turned off and false is returned.
      if (!(speakerDevice instanceof AudioDevice.Speakerphone)) {

        // Activation comes before selection so that the newly chosen device is routed right away.
        audioSwitch.activate();
        List<AudioDevice> devices = audioSwitch.getAvailableAudioDevices();
        Iterator iter = devices.iterator();

        // first available speakerphone, or null if there is none
        Object next;
        do {
          if (!iter.hasNext()) {
            next = null;
            break;
          }

          next = iter.next();
        } while (!(((AudioDevice) next) instanceof AudioDevice.Speakerphone));

        AudioDevice newDevice = (AudioDevice) next;
        // True is still returned even when no speakerphone is listed and nothing is selected.
        if (newDevice != null) {
          audioSwitch.selectDevice(newDevice);
        }

        return true;
      } else {

        // Clearing the selection and then deactivating releases the speaker, and the method
        // reports it as off.
        audioSwitch.selectDevice(null);
        audioSwitch.deactivate();
        return false;
      }
    }
  }

//endregion
}
