package com.melviza.triviablaze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsClueEmptyBoxesAndScrambledTiles() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        String clue = activity.upper.getText().toString();
        assertTrue(clue.endsWith("?") && !clue.endsWith("??"));
        int n = activity.currentAnswer.length();
        assertEquals(n, activity.firstRow.getChildCount());
        assertEquals(n, activity.secondRow.getChildCount());
        StringBuilder tiles = new StringBuilder();
        for (int x = 0; x < n; x++) {
            assertEquals(0, ((LinearLayout) activity.firstRow.getChildAt(x)).getChildCount());
            ImageView tile = (ImageView) ((LinearLayout) activity.secondRow.getChildAt(x)).getChildAt(0);
            tiles.append((char) (int) (Integer) tile.getTag());
        }
        char[] scrambled = tiles.toString().toCharArray();
        char[] answer = activity.currentAnswer.toCharArray();
        Arrays.sort(scrambled);
        Arrays.sort(answer);
        assertTrue(!tiles.toString().equals(activity.currentAnswer) && Arrays.equals(answer, scrambled));
    }
}
