/*
 * Follows the survey from end to end. Menu item 3 and its positive button start Survey. The test
 * fills and submits the form and checks the saved values. Pausing and resuming MainActivity then
 * makes it read those values into profile fields.
 */
package com.melviza.triviablaze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.millennialmedia.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SurveyTest {

    @Test
    public void menuSurveySavesAnswersThatOnResumeMaps() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.numCorrect = 3;

        // The view argument is null, which works only while gotoMenu does not use it.
        activity.gotoMenu(null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Survey.class.getName(), intent.getComponent().getClassName());

        // Building Survey with the captured intent starts it as MainActivity asked.
        Survey survey = Robolectric.buildActivity(Survey.class, intent).setup().get();
        survey.gender.setSelection(2);
        survey.age.setSelection(3);
        survey.income.setSelection(4);
        survey.country.setText("Canada");
        survey.city.setText("Toronto");
        survey.findViewById(R.id.submit).performClick();
        assertTrue(survey.isFinishing());

        SharedPreferences prefs = survey.getSharedPreferences("MY_PREFS_NAME31415926", Context.MODE_PRIVATE);
        assertEquals(2, prefs.getInt("gender", -1));
        // Untouched inputs are saved too: spinner position 0 and an empty string for text.
        assertEquals(0, prefs.getInt("education", -1));
        assertEquals("Canada", prefs.getString("country", null));
        assertEquals("", prefs.getString("zipCode", null));

        // Resuming reads the stored codes. Gender 2 becomes MALE, age 3 becomes 25, income 4
        // becomes 35000, education 0 (unanswered) becomes null, and numCorrect is still 3.
        controller.pause().resume();
        assertEquals(UserData.Gender.MALE, activity.genderE);
        assertEquals(25, activity.ageE);
        assertEquals(35000, activity.incomeE);
        assertNull(activity.educationE);
        assertEquals("Toronto", activity.city);
        assertEquals(3f, activity.numCorrect, 0f);
    }
}
