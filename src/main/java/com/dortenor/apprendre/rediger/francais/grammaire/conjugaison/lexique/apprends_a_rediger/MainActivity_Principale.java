package com.dortenor.apprendre.rediger.francais.grammaire.conjugaison.lexique.apprends_a_rediger;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: the five sections of the book. A section button opens MainActivity on that
 * section's layout.
 */
public class MainActivity_Principale extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_principale);
    }

    /**
     * Bound by name from the layout's onClick attribute, like MainActivity.Clicker.
     */
    public void Clicker(final View view) {
        switch (view.getId()) {
            case R.id.grammaire:
                MainActivity.MActivity_CHANGE = R.layout.activity_grammaire;
                break;
            case R.id.regles_essentielles:
                MainActivity.MActivity_CHANGE = R.layout.activity_regles_essentielles;
                break;
            case R.id.description:
                MainActivity.MActivity_CHANGE = R.layout.activity_description;
                break;
            case R.id.pratique:
                MainActivity.MActivity_CHANGE = R.layout.activity_pratique;
                break;
            case R.id.conseils:
                MainActivity.MActivity_CHANGE = R.layout.activity_conseils;
                break;
        }
        MainActivity.open(this);
    }
}
