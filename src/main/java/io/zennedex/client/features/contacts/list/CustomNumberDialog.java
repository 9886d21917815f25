/*
 * A hidden-by-default overlay that asks for a phone number and reports either the typed text or a
 * cancel to a bound Listener. show() clears the field, animates a background and a content panel
 * in, and wires both buttons. hide() animates the two panels out and sets the whole overlay GONE
 * only after the content slide-out ends. Both methods check the overlay's own visibility first, so
 * a repeated call does nothing. The listener is read at click time, so bind() must happen before a
 * click for it to be reported, and unBind() silences the buttons without removing their handlers.
 */
package io.zennedex.client.features.contacts.list;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.zennedex.client.R;

import kotlin.jvm.internal.Intrinsics;

public final class CustomNumberDialog extends ConstraintLayout {
    private EditText phoneNumber;
    private View contentView;
    private Button cancelButton;
    private Button confirmButton;
    private View backgroundView;
    /**
     * Set by bind() and cleared by unBind(). While it is null, button clicks have no effect.
     */
    private Listener listener;

    public CustomNumberDialog(Context context) {
        this(context, null);
    }

    public CustomNumberDialog(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CustomNumberDialog(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkParameterIsNotNull(context, "context");
        init();
    }

    private void init() {
        // Inflates directly into this layout and then starts GONE, so the first show() passes its
        // visibility check. The lookups may return null if an id is absent, which is why every
        // later use is null-checked.
        ViewGroup.inflate(getContext(), R.layout.send_sms_to_raw_number_view, this);
        setVisibility(GONE);
        phoneNumber = this.findViewById(R.id.custom_number_sms_body);
        backgroundView = this.<View>findViewById(R.id.custom_number_sms_bg);
        cancelButton = this.<Button>findViewById(R.id.cancel_button);
        confirmButton = this.<Button>findViewById(R.id.confirm_button);
        contentView = this.<View>findViewById(R.id.custom_number_sms_content);
    }

    public final void bind(final Listener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.listener = listener;
    }

    public final void hide() {
        if (getVisibility() == GONE) {
            return;
        }
        // Clearing the animation first drops any animation left attached by an earlier show or
        // hide. The view is then put in the opposite state, given the fade-out, and only then
        // switched to GONE, so the change is animated instead of instant.
        if (backgroundView != null) {
            backgroundView.setAnimation(null);
        }
        if (backgroundView != null) {
            backgroundView.setVisibility(VISIBLE);
        }
        if (backgroundView != null) {
            backgroundView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_standard));
        }
        if (backgroundView != null) {
            backgroundView.setVisibility(GONE);
        }
        if (contentView != null) {
            contentView.setAnimation(null);
        }
        if (contentView != null) {
            contentView.setVisibility(VISIBLE);
        }
        if (contentView != null) {
            contentView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_bottom));
        }
        if (contentView != null) {
            contentView.setVisibility(GONE);
        }
        Animation loadAnimation;
        // The overlay itself stays VISIBLE while its children animate out. It becomes GONE only
        // when the content slide-out reaches its end.
        if (contentView != null && (loadAnimation = contentView.getAnimation()) != null) {
            loadAnimation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationEnd(final Animation animation) {
                    setVisibility(GONE);
                }
                public void onAnimationRepeat(final Animation animation) {
                }
                public void onAnimationStart(final Animation animation) {
                }
            });
        }
    }

    public final void show() {
        if (getVisibility() == VISIBLE) {
            return;
        }
        // The container must be VISIBLE before the children's fade and slide can be seen.
        setVisibility(VISIBLE);
        final EditText phoneNumber = this.phoneNumber;
        Editable text;
        if (phoneNumber != null && (text = phoneNumber.getText()) != null) {
            // The field is cleared on every show, so a number typed before the last hide is not
            // kept.
            text.clear();
        }
        if (backgroundView != null) {
            backgroundView.setAnimation(null);
        }
        if (backgroundView != null) {
            backgroundView.setVisibility(GONE);
        }
        if (backgroundView != null) {
            backgroundView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_standard));
        }
        if (backgroundView != null) {
            backgroundView.setVisibility(VISIBLE);
        }
        if (contentView != null) {
            contentView.setAnimation(null);
        }
        if (contentView != null) {
            contentView.setVisibility(GONE);
        }
        if (contentView != null) {
            contentView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom));
        }
        if (contentView != null) {
            contentView.setVisibility(VISIBLE);
        }
        // Each show replaces the click handler instead of adding another, so repeated show and
        // hide cycles leave a single handler per button.
        if (confirmButton != null) {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(final View view) {
                    final Listener listener = CustomNumberDialog.this.listener;
                    if (listener != null) {
                        final EditText numberField = CustomNumberDialog.this.phoneNumber;
                        Editable numberText;
                        // Passes the text exactly as typed, with no trimming or validation. An
                        // empty field gives an empty string; null is passed only if the field view
                        // was not found.
                        listener.onStartChat(numberField != null && (numberText = numberField.getText()) != null ? numberText.toString() : null);
                    }
                }
            });
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(final View view) {
                    final Listener listener = CustomNumberDialog.this.listener;
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            });
        }
    }

    /**
     * The buttons keep their click handlers, which then find no listener and do nothing.
     */
    public final void unBind() {
        listener = null;
    }

    /**
     * Callbacks for the two buttons. onStartChat receives the raw field text, which may be empty
     * or null.
     */
    public interface Listener
    {
        void onCancel();

        void onStartChat(String number);
    }
}
