/*
 * Contract a screen fulfils for its presenter: navigation, lifecycle owner, title, activity
 * launch, error and dialog display, and hiding the keyboard.
 */
package io.zennedex.client;

import android.content.Intent;

import androidx.navigation.NavController;

import f.n.m_2;

/**
 * Common view contract used by presenters
 */
public interface BaseView {
    NavController getNavController();

    m_2 getLifecycleOwner();

    void setTitle(String title);

    void checkAndStartActivity(Intent intent);

    void showNetworkError();

    void showError(int messageId);

    void showDialog(BaseDialog dialog);

    void hideKeyboard();
}
