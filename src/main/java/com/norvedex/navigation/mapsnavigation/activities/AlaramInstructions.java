package com.norvedex.navigation.mapsnavigation.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norvedex.navigation.mapsnavigation.databinding.ActivityAlaramInstructionsBinding;

/**
 * How the location alarm works, shown by Mainmenu's alarm tile until "never show me again" is
 * tapped; both buttons go on to the alarm map.
 */
public class AlaramInstructions extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAlaramInstructionsBinding binding = ActivityAlaramInstructionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.goButton.setOnClickListener(v -> openAlarmMap());
        binding.neverShowMeAgain.setOnClickListener(v -> {
            // Mainmenu opens the alarm map directly once "str_val" in "fill" is not empty.
            getSharedPreferences("fill", MODE_PRIVATE).edit().putString("str_val", "seen").apply();
            openAlarmMap();
        });
    }

    private void openAlarmMap() {
        // Finishing here means Back from the alarm map skips this screen. Both buttons go through
        // this.
        GF.go_to_next(this, MapAlaramRoutes.class);
        finish();
    }
}
