/*
 * Robolectric tests that play MainActivity's word game through its package-visible fields and
 * views. The clue sits in upper. The answer's letters are image tiles in secondRow, one per slot,
 * each tagged with its letter's char code. They are moved into the matching boxes of firstRow by
 * drag and drop or by the hint button. The drop helper sends a started, drop and ended drag
 * sequence, and solveByDrag uses it to finish an answer. The remaining tests open the menu dialog
 * and press its items and buttons. A fresh activity is built before each test.
 */
package com.melviza.triviablaze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.SurfaceControl;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.internal.view.IDragAndDropPermissions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void startGame() {
        // ShadowMediaPlayer needs media info for a data source before it can be prepared. Every
        // source here gets a 100 ms duration with no preparation delay. It is set before the
        // activity is built so any player created during setup finds it.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // setup runs create, start and resume, so the first clue is already on screen when each
        // test begins.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsClueEmptyBoxesAndScrambledTiles() {
        String clue = activity.upper.getText().toString();
        // The clue must end in exactly one question mark: "Capital of France?" passes, "Capital of
        // France??" fails.
        assertTrue(clue.endsWith("?") && !clue.endsWith("??"));
        int n = activity.currentAnswer.length();
        assertEquals(n, activity.firstRow.getChildCount());
        assertEquals(n, activity.secondRow.getChildCount());
        StringBuilder tiles = new StringBuilder();
        for (int x = 0; x < n; x++) {
            assertEquals(0, ((LinearLayout) activity.firstRow.getChildAt(x)).getChildCount());
            // Each tag is an Integer char code, so it is unboxed to int before the cast to char.
            tiles.append((char) (int) tileIn(activity.secondRow, x).getTag());
        }
        char[] scrambled = tiles.toString().toCharArray();
        char[] answer = activity.currentAnswer.toCharArray();
        Arrays.sort(scrambled);
        Arrays.sort(answer);
        // The tiles must hold the answer's letters but not in answer order. For "CAT" with tiles
        // "TAC", both sort to "ACT" and the strings differ.
        assertTrue(!tiles.toString().equals(activity.currentAnswer) && Arrays.equals(answer, scrambled));
    }

    @Test
    public void droppingTilesInAnswerOrderSolvesAndSavesTheCount() {
        ImageView first = tileIn(activity.secondRow, 0);
        ImageView second = tileIn(activity.secondRow, 1);
        // Touch-down on a tile must be consumed, which is how a drag begins.
        assertTrue(first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        drop(first, activity.firstRow.getChildAt(0));
        // Dropping onto an occupied box must leave both tiles where they were: first stays in box
        // 0 and second in its own slot.
        drop(second, activity.firstRow.getChildAt(0));
        assertSame(first, tileIn(activity.firstRow, 0));
        assertSame(second, tileIn(activity.secondRow, 1));
        // first goes back to its slot so box 0 is empty again and solveByDrag fills it with the
        // right letter.
        drop(first, activity.secondRow.getChildAt(0));

        solveByDrag();
        assertEquals("CORRECT", activity.congrats.getText().toString());
        // The correct count is stored as a float under numCorrect in the same preferences file
        // that Survey writes.
        assertEquals(1f, activity.getSharedPreferences("MY_PREFS_NAME31415926", Context.MODE_PRIVATE)
                .getFloat("numCorrect", 0f), 0f);
    }

    @Test
    public void hintsPlaceLettersInTheirBoxesAndTooManyCountAsWrong() {
        // Skips clues until the answer repeats a letter (fewer distinct chars than length), so
        // hints are checked where two tiles share a tag.
        while (activity.currentAnswer.chars().distinct().count() == activity.currentAnswer.length()) {
            activity.next.performClick();
        }
        String answer = activity.currentAnswer;
        activity.hint.performClick();
        int placed = 0;
        for (int x = 0; x < answer.length(); x++) {
            if (tileIn(activity.firstRow, x) != null) {
                // Each filled box must hold the letter at its own position.
                assertEquals(answer.charAt(x), (int) tileIn(activity.firstRow, x).getTag());
                placed++;
            }
        }
        assertEquals(1, placed);

        // One hint was already given, so length minus 1 more fills every box. For a 4-letter
        // answer that is 4 hints in all, which shows CORRECT but counts one wrong and records the
        // answer as missed.
        for (int x = 1; x < answer.length(); x++) {
            activity.hint.performClick();
        }
        assertEquals(answer, firstRowWord());
        assertEquals("CORRECT", activity.congrats.getText().toString());
        assertEquals(1f, activity.numWrong, 0f);
        assertEquals(Arrays.asList(answer), activity.wrongAnswerArr);

        // A hint on a finished answer counts nothing: numHints stays equal to the length, and
        // numWrong stays 1.
        activity.hint.performClick();
        assertEquals(answer.length(), activity.numHints, 0f);
        assertEquals(1f, activity.numWrong, 0f);
    }

    @Test
    public void answerSolvedAfterHalfItsLengthInHintsStillCountsCorrect() {
        // Integer division: a 5-letter answer gets 2 hints, and solving it still counts as
        // correct.
        for (int x = 0; x < activity.currentAnswer.length() / 2; x++) {
            activity.hint.performClick();
        }
        solveByDrag();
        assertEquals(1f, activity.numCorrect, 0f);
        assertEquals(0f, activity.numWrong, 0f);
    }

    @Test
    public void nextLoadsNewClueAndRepeatsAMissOnceMoreThanSixWereMissed() {
        activity.hint.performClick();
        activity.next.performClick();
        // After next, the new answer has at most five letters, and its clue, tiles and numberBin
        // all match it in size.
        assertTrue(activity.currentAnswer.length() <= 5);
        assertEquals(activity.currentQuestion, activity.upper.getText().toString());
        assertEquals(activity.currentAnswer.length(), activity.secondRow.getChildCount());
        assertEquals(activity.currentAnswer.length(), activity.numberBin.size());

        // Each of seven clues is fully hinted, so each is recorded as a miss.
        for (int miss = 0; miss < 7; miss++) {
            activity.next.performClick();
            for (int x = 0; x < activity.currentAnswer.length(); x++) {
                activity.hint.performClick();
            }
        }
        List<String> missed = new ArrayList<>(activity.wrongAnswerArr);
        assertEquals(7, missed.size());
        // With seven misses, next must bring back one of them. remove succeeds only if the new
        // answer was in the list, and that answer must then be gone from wrongAnswerArr while the
        // other six stay.
        activity.next.performClick();
        assertTrue(missed.remove(activity.currentAnswer));
        List<String> left = new ArrayList<>(activity.wrongAnswerArr);
        // Both lists are sorted because only their contents are checked, not their order.
        Collections.sort(missed);
        Collections.sort(left);
        assertEquals(missed, left);
    }

    @Test
    public void menuOpensWebsiteAndScoreBoard() {
        // 3 correct and 1 wrong make 4 questions, and 3 of 4 is 75%.
        activity.numCorrect = 3;
        activity.numWrong = 1;
        chooseFromMenu(0);
        Intent site = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://www.wordgame.example", site.getDataString());

        chooseFromMenu(1);
        String board = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(board, board.contains("3 questions correct out of a possible 4") && board.contains("75%"));
    }

    @Test
    public void reviewFallsBackToTheStoreWebPageAndNoThanksStartsNothing() {
        // With checking on, starting an intent that no registered activity resolves throws instead
        // of being recorded. The fake browser below handles only http VIEW intents, so the store
        // web address is the one that can start.
        shadowOf(activity.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);

        chooseFromMenu(2);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("http://play.google.com/store/apps/details?id=com.melviza.triviablaze",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Declining item 2 and item 3 must start nothing. SurveyTest shows that accepting item 3
        // opens Survey.
        chooseFromMenu(2);
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        chooseFromMenu(3);
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tenthCorrectAnswerShowsTheLoadedAdAndRestartsTheCount() {
        // Each solved clue is followed by next so every answer counts once; nine solves leave
        // adCounter at 9.
        for (int n = 1; n < 10; n++) {
            solveByDrag();
            activity.next.performClick();
        }
        assertEquals(9, activity.adCounter);
        assertTrue(activity.interstitialAd.isReady());
        // The tenth correct answer uses the ready ad and resets the counter to 0.
        solveByDrag();
        assertEquals(0, activity.adCounter);

        // Without an ad object the tenth correct answer cannot show one, and the counter runs on
        // to 10.
        activity.interstitialAd = null;
        activity.adCounter = 9;
        activity.next.performClick();
        solveByDrag();
        assertEquals(10, activity.adCounter);
    }

    /**
     * Each row child is a box or slot LinearLayout. getChildAt returns null for an empty one, so
     * this returns null there.
     */
    private static ImageView tileIn(LinearLayout row, int x) {
        return (ImageView) ((LinearLayout) row.getChildAt(x)).getChildAt(0);
    }

    private String firstRowWord() {
        StringBuilder word = new StringBuilder();
        for (int x = 0; x < activity.firstRow.getChildCount(); x++) {
            // Throws NullPointerException if any box is still empty, so it is called only after
            // the answer is complete.
            word.append((char) (int) tileIn(activity.firstRow, x).getTag());
        }
        return word.toString();
    }

    /** Starts a drag of the tile over the whole page, drops it on the box and ends the drag. */
    private void drop(View tile, View box) {
        // The start and end go to fullPage, the drop goes to the target box. The tile is the
        // drag's local state.
        activity.fullPage.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_STARTED, tile));
        box.dispatchDragEvent(dragEvent(DragEvent.ACTION_DROP, tile));
        activity.fullPage.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_ENDED, tile));
    }

    private static DragEvent dragEvent(int action, View tile) {
        // DragEvent has no public factory, so its hidden static obtain is called by reflection.
        // These parameter types must match that method exactly or the call fails.
        return ReflectionHelpers.callStaticMethod(DragEvent.class, "obtain",
                from(int.class, action), from(float.class, 0f), from(float.class, 0f),
                from(float.class, 0f), from(float.class, 0f), from(int.class, 0), from(Object.class, tile),
                from(ClipDescription.class, null), from(ClipData.class, null), from(SurfaceControl.class, null),
                from(IDragAndDropPermissions.class, null), from(boolean.class, false));
    }

    /** Drops a second-row tile into each empty first-row box, in answer order. */
    private void solveByDrag() {
        for (int x = 0; x < activity.currentAnswer.length(); x++) {
            // Boxes filled earlier, for example by hints, are skipped.
            if (tileIn(activity.firstRow, x) != null) {
                continue;
            }
            for (int y = 0; y < activity.secondRow.getChildCount(); y++) {
                ImageView tile = tileIn(activity.secondRow, y);
                if (tile != null && (int) tile.getTag() == activity.currentAnswer.charAt(x)) {
                    drop(tile, activity.firstRow.getChildAt(x));
                    // The break puts one tile per box. Because a dropped tile leaves its slot, a
                    // repeated letter finds its second tile on the next pass.
                    break;
                }
            }
        }
    }

    private void chooseFromMenu(int item) {
        // The menu button opens an item list. clickOnItem picks an entry by its position.
        activity.menu.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    private static void clickDialogButton(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        // Runs work the click posted to the main looper, so any started activity is recorded
        // before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
