/*
 * Shows the phone call navigation layout and does nothing else.
 */
package io.zennedex.client.features.phonecalls;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import io.zennedex.client.R;

public final class PhoneCallNavigationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_phone_call_navigation, container, false);
    }
}
