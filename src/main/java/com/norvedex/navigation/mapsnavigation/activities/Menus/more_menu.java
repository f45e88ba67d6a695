package com.norvedex.navigation.mapsnavigation.activities.Menus;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norvedex.navigation.mapsnavigation.activities.GF;
import com.norvedex.navigation.mapsnavigation.databinding.ActivityMoreMenuBinding;

/**
 * Mainmenu's "More": rate the app, share it, the privacy policy and the developer's other apps.
 */
public class more_menu extends AppCompatActivity {
    /** The privacy policy that SplashScreen links to. */
    static final String PRIVACY_POLICY = "https://privacy-policy.example/home";
    /** The developer's page in the store (a placeholder id). */
    static final String DEVELOPER_PAGE = "https://play.google.com/store/apps/developer?id=developer.example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMoreMenuBinding binding = ActivityMoreMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Built from the package name, so the link follows whatever id the build installs as.
        binding.linearRate.setOnClickListener(v -> open(storePage()));
        binding.shareApp.setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            // The shared text is only the store URL.
            send.putExtra(Intent.EXTRA_TEXT, storePage());
            // The chooser asks the user which app to share with every time.
            startActivity(Intent.createChooser(send, "Share app via"));
        });
        binding.linearPrivacyPolicy.setOnClickListener(v -> open(PRIVACY_POLICY));
        binding.linearMaoreApps.setOnClickListener(v -> open(DEVELOPER_PAGE));
    }

    /** The app's store page, as Mainmenu's exit dialog opens it. */
    private String storePage() {
        return "https://play.google.com/store/apps/details?id=" + getPackageName();
    }

    /**
     * With no app for the URL, a toast is shown instead of a crash.
     */
    private void open(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            GF.show_toast(this, "No app can open " + url);
        }
    }
}
