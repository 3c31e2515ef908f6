/*
 * Mod picker with seven slots, each a name button and a second button. onCreate labels every name
 * button from ModCatalog.labelRes(1 through 7) and gives each button a ChooseModClickListener that
 * differs only in its number. onStart shows all seven slots when isPurchased is true and only the
 * first four otherwise. selectMod saves the chosen index to private preferences and opens
 * Instruction1.
 */
package com.seltano.mods.guns.ui;

import com.seltano.mods.guns.databinding.ActivityChooseModBinding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import catalog.ModCatalog;

import com.seltano.mods.weapons.mcpe.R;

import app.splash.ChooseModBindingInflater;
import app.splash.ChooseModClickListener;
import app.ui.BaseModActivity;

public final class ChooseMod extends BaseModActivity {

    public static final int DEFAULT_VALUE = 0;

    public ChooseMod() {
        super(ChooseModBindingInflater.INSTANCE);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityChooseModBinding binding = (ActivityChooseModBinding) getBinding();
        binding.modNameButton1.setText(getString(ModCatalog.labelRes(1)));
        // Listener numbers do not follow slot order: slot 1 uses 0 and 5, slots 2 to 5 use 6 to 13
        // in pairs, slot 6 uses 1 and 2, and slot 7 uses 3 and 4. Adding or moving a slot means
        // picking numbers that ChooseModClickListener expects.
        binding.modNameButton1.setOnClickListener(new ChooseModClickListener(this, 0));

        binding.modButton1.setOnClickListener(new ChooseModClickListener(this, 5));

        final AppCompatButton btn2 = binding.modNameButton2;
        btn2.setText(getString(ModCatalog.labelRes(2)));
        btn2.setOnClickListener(new ChooseModClickListener(this, 6));

        binding.modButton2.setOnClickListener(new ChooseModClickListener(this, 7));

        final AppCompatButton btn3 = binding.modNameButton3;
        btn3.setText(getString(ModCatalog.labelRes(3)));
        btn3.setOnClickListener(new ChooseModClickListener(this, 8));

        binding.modButton3.setOnClickListener(new ChooseModClickListener(this, 9));

        final AppCompatButton btn4 = binding.modNameButton4;
        btn4.setText(getString(ModCatalog.labelRes(4)));
        btn4.setOnClickListener(new ChooseModClickListener(this, 10));

        binding.modButton4.setOnClickListener(new ChooseModClickListener(this, 11));

        final AppCompatButton btn5 = binding.modNameButton5;
        btn5.setText(getString(ModCatalog.labelRes(5)));
        btn5.setOnClickListener(new ChooseModClickListener(this, 12));

        binding.modButton5.setOnClickListener(new ChooseModClickListener(this, 13));

        final AppCompatButton btn6 = binding.modNameButton6;
        btn6.setText(getString(ModCatalog.labelRes(6)));
        btn6.setOnClickListener(new ChooseModClickListener(this, 1));

        binding.modButton6.setOnClickListener(new ChooseModClickListener(this, 2));

        final AppCompatButton btn7 = binding.modNameButton7;
        btn7.setText(getString(ModCatalog.labelRes(7)));
        btn7.setOnClickListener(new ChooseModClickListener(this, 3));

        binding.modButton7.setOnClickListener(new ChooseModClickListener(this, 4));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Both branches set every button's visibility, so a change in purchase state takes effect
        // the next time the screen starts. Slots 5 to 7 are GONE when isPurchased is false.
        if (isPurchased()) {
            final ActivityChooseModBinding binding = (ActivityChooseModBinding) getBinding();
            binding.modNameButton1.setVisibility(View.VISIBLE);
            binding.modButton1.setVisibility(View.VISIBLE);
            binding.modNameButton2.setVisibility(View.VISIBLE);
            binding.modButton2.setVisibility(View.VISIBLE);
            binding.modNameButton3.setVisibility(View.VISIBLE);
            binding.modButton3.setVisibility(View.VISIBLE);
            binding.modNameButton4.setVisibility(View.VISIBLE);
            binding.modButton4.setVisibility(View.VISIBLE);
            binding.modNameButton5.setVisibility(View.VISIBLE);
            binding.modButton5.setVisibility(View.VISIBLE);
            binding.modNameButton6.setVisibility(View.VISIBLE);
            binding.modButton6.setVisibility(View.VISIBLE);
            binding.modNameButton7.setVisibility(View.VISIBLE);
            binding.modButton7.setVisibility(View.VISIBLE);
        }
        else {
            final ActivityChooseModBinding binding = (ActivityChooseModBinding) getBinding();
            binding.modNameButton1.setVisibility(View.VISIBLE);
            binding.modButton1.setVisibility(View.VISIBLE);
            binding.modNameButton2.setVisibility(View.VISIBLE);
            binding.modButton2.setVisibility(View.VISIBLE);
            binding.modNameButton3.setVisibility(View.VISIBLE);
            binding.modButton3.setVisibility(View.VISIBLE);
            binding.modNameButton4.setVisibility(View.VISIBLE);
            binding.modButton4.setVisibility(View.VISIBLE);
            binding.modNameButton5.setVisibility(View.GONE);
            binding.modButton5.setVisibility(View.GONE);
            binding.modNameButton6.setVisibility(View.GONE);
            binding.modButton6.setVisibility(View.GONE);
            binding.modNameButton7.setVisibility(View.GONE);
            binding.modButton7.setVisibility(View.GONE);
        }
    }

    /**
     * The index is stored as given, with no range check, so it is up to the caller to pass a
     * meaningful slot number.
     */
    public final void selectMod(final int index) {

        // Both the preferences file name and the key are prefixed with the package name.
        final String prefskey = getPackageName() + getString(R.string.shared_pref_key);
        final String modnum = getPackageName() + getString(R.string.shared_pref_mod_number_key);

        final SharedPreferences sharedPref = getSharedPreferences(prefskey, MODE_PRIVATE);
        if (sharedPref != null) {
            final SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt(modnum, index);
            // apply updates the in-memory preferences at once and writes to disk later, so a
            // reader of the same preferences sees the new index even if the write has not
            // finished.
            editor.apply();
        }

        // No extras are sent: the chosen mod reaches the next screen only through the saved
        // preference.
        Intent intent = new Intent(this, Instruction1.class);
        startActivity(intent);

    }
    
}
