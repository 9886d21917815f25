/*
 * Overlays an error message on its own layout. show(message) sets the text and animates a
 * background fade and a content slide in, and hide() runs the matching out animations. Both use
 * the view's visibility as their state: show does nothing when the view is already visible, and
 * hide does nothing when it is already gone.
 */
package io.zennedex.client.features.dialogs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.zennedex.client.R;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageDialog extends ConstraintLayout {
    /**
     * Looked up once in init. A field stays null if the layout lacks that id, and each method then
     * skips that view.
     */
    private View backgroundView;
    private View contentView;
    private TextView messageTextView;

    public ErrorMessageDialog(Context context) {
        this(context, null);
    }

    public ErrorMessageDialog(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorMessageDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        init();
    }

    private final void init() {
        // Inflation must come before the findViewById calls below, because the children exist only
        // after it.
        ViewGroup.inflate(getContext(), R.layout.error_message_view, this);
        setVisibility(View.GONE);
        this.messageTextView = findViewById(R.id.error_message_txt);
        this.backgroundView = findViewById(R.id.error_message_view_bg);
        this.contentView = findViewById(R.id.error_message_content);
    }

    public final void hide() {
        if (getVisibility() == View.GONE) {
            return;
        }
        View background = this.backgroundView;
        if (background != null) {
            // Clears any previous animation and restores visibility, then attaches the fade-out
            // before marking the view gone, so the animation is attached at the moment the view
            // disappears.
            background.setAnimation(null);
            background.setVisibility(View.VISIBLE);
            background.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_standard));
            background.setVisibility(View.GONE);
        }
        View content = this.contentView;
        if (content != null) {
            content.setAnimation(null);
            content.setVisibility(View.VISIBLE);
            content.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_bottom));
            content.setVisibility(View.GONE);
        }
        // The dialog itself turns gone only when the content slide ends. Until then getVisibility
        // still reports visible, so a show call in that window returns early.
        if (content != null) {
            Animation animation = content.getAnimation();
            if (animation != null) {
                animation.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationEnd(Animation animation) {
                        ErrorMessageDialog.this.setVisibility(View.GONE);
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationStart(Animation animation) {
                    }
                });
            }
        }
    }

    public final void show(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        // Returns early when already visible, so a second message is ignored rather than replacing
        // the text.
        if (getVisibility() == View.VISIBLE) {
            return;
        }
        TextView textView = this.messageTextView;
        if (textView != null) {
            textView.setText(message);
        }
        // The container must be visible before its children animate in, or nothing would be drawn.
        setVisibility(View.VISIBLE);
        View background = this.backgroundView;
        if (background != null) {
            background.setAnimation(null);
            background.setVisibility(View.GONE);
            background.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_standard));
            background.setVisibility(View.VISIBLE);
        }
        View content = this.contentView;
        if (content != null) {
            content.setAnimation(null);
            content.setVisibility(View.GONE);
            content.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom));
            content.setVisibility(View.VISIBLE);
        }
    }
}
