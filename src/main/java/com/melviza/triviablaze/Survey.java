/*
 * Collects demographic answers in a form and stores them for MainActivity to read later. onCreate
 * binds eight Spinners and four EditTexts to the layout. submitClicked copies each Spinner's
 * selected position as an int, and each field's text as a String, into the shared preferences
 * file. It then commits and closes the screen. SurveyTest shows how MainActivity's onResume maps
 * these stored values.
 */
package com.melviza.triviablaze;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

/**
 * Multiple-choice survey. The selected position of each Spinner is its answer code (0 means
 * unanswered), saved with the texts under the keys that MainActivity.processUserData reads.
 */
public class Survey extends AppCompatActivity {

    /**
     * These fields are package-private so that SurveyTest can set selections and text on them
     * directly. They stay null until onCreate has run.
     */
    Spinner gender, age, education, marital, politics, children, ethnicity, income;
    EditText country, state, city, zipCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, otherwise every lookup
        // returns null.
        setContentView(R.layout.activity_survey);

        gender = (Spinner)findViewById(R.id.gender);
        age = (Spinner)findViewById(R.id.age);
        education = (Spinner)findViewById(R.id.education);
        marital = (Spinner)findViewById(R.id.marital);
        politics = (Spinner)findViewById(R.id.politics);
        children = (Spinner)findViewById(R.id.children);
        ethnicity = (Spinner)findViewById(R.id.ethnicity);
        income = (Spinner)findViewById(R.id.income);
        country = (EditText)findViewById(R.id.country);
        state = (EditText)findViewById(R.id.state);
        city = (EditText)findViewById(R.id.city);
        zipCode = (EditText)findViewById(R.id.zipCode);
    }

    public void submitClicked(View v){
        // The file name must match, character for character, the one that MainActivity and the
        // tests read; a different name would open a separate, empty file.
        SharedPreferences.Editor editor = getSharedPreferences("MY_PREFS_NAME31415926", MODE_PRIVATE).edit();
        // A Spinner left untouched stores position 0. SurveyTest expects 0 for education after
        // setting only gender, age and income.
        editor.putInt("gender", gender.getSelectedItemPosition());
        editor.putInt("age", age.getSelectedItemPosition());
        editor.putInt("education", education.getSelectedItemPosition());
        editor.putInt("marital", marital.getSelectedItemPosition());
        editor.putInt("politics", politics.getSelectedItemPosition());
        editor.putInt("children", children.getSelectedItemPosition());
        editor.putInt("ethnicity", ethnicity.getSelectedItemPosition());
        editor.putInt("income", income.getSelectedItemPosition());
        // An empty field is saved as an empty string rather than left out. SurveyTest expects ""
        // for zipCode.
        editor.putString("country", country.getText().toString());
        editor.putString("state", state.getText().toString());
        editor.putString("city", city.getText().toString());
        editor.putString("zipCode", zipCode.getText().toString());
        // commit stores the values before finish closes the screen, so they are present when
        // MainActivity resumes.
        editor.commit();
        finish();
    }
}
