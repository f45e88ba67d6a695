/*
 * Takes a destination as text, typed or from the speech recognizer, and opens a directions link to
 * it. The sound button starts recognition for a result, and onActivityResult puts the top
 * transcription in the field and navigates at once. The go button navigates with whatever is
 * typed. navigate trims the text, refuses an empty string with a toast, and otherwise opens the
 * link with whatever app handles it.
 */
package com.norvedex.navigation.mapsnavigation.activities.Route_finder;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.norvedex.navigation.mapsnavigation.R;
import com.norvedex.navigation.mapsnavigation.activities.GF;

import java.util.ArrayList;

/**
 * Cir_menu's "Voice navigation": a destination spoken to the platform speech recognizer (or typed)
 * opens the directions to it from the current location.
 */
public class Voice_navigation extends AppCompatActivity {
    /**
     * Request code that onActivityResult matches to tell the speech result apart from other
     * results.
     */
    static final int REQUEST_SPEECH = 1;
    private EditText destination;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auto_fill);
        destination = findViewById(R.id.editText);
        GF.init_AdView(findViewById(R.id.Ad1));

        findViewById(R.id.soundButton).setOnClickListener(v -> {
            Intent speak = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            speak.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            speak.putExtra(RecognizerIntent.EXTRA_PROMPT, "Where do you want to go?");
            try {
                // On a device without a speech recognizer this throws ActivityNotFoundException,
                // and the user gets a toast instead.
                startActivityForResult(speak, REQUEST_SPEECH);
            } catch (ActivityNotFoundException e) {
                GF.show_toast(this, "Speech input is not available");
            }
        });
        findViewById(R.id.btn_go).setOnClickListener(v -> navigate());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SPEECH && resultCode == RESULT_OK && data != null) {
            ArrayList<String> heard = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (heard != null && !heard.isEmpty()) {
                // The recognizer lists its best match first. It goes into the field so that the
                // user sees what was heard.
                destination.setText(heard.get(0));
                navigate();
            }
        }
    }

    /** Opens the directions from the current location to the destination in the text field. */
    private void navigate() {
        String to = destination.getText().toString().trim();
        if (to.isEmpty()) {
            GF.show_toast(this, "Please say or type a destination");
            return;
        }
        // The link carries only a destination, so the route starts from the current location.
        // Uri.encode escapes the spoken words, so "central station" becomes "central%20station".
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.google.nl/maps/dir/?api=1&destination=" + Uri.encode(to))));
    }
}
