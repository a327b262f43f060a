/*
 * Runs a drag-the-letters trivia game: clue and answer pairs are read from an asset file, one
 * answer is picked at random, and its letters are shuffled into a bottom row of boxes for the
 * player to drag into a top row. After each drop or hint, isAnswerCorrect rebuilds a word from the
 * image tags in each row; a match scores the round, stores the running totals in SharedPreferences
 * and, after enough correct answers, shows an interstitial ad. onCreate must call its setup
 * methods in a fixed order because each one fills fields the next one reads. Survey answers kept
 * in the same preferences are turned into ad-targeting data when the activity is created and each
 * time it resumes.
 */
package com.melviza.triviablaze;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.appbrain.AppBrain;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMException;
import com.millennialmedia.MMSDK;
import com.millennialmedia.UserData;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * One activity holds all game state in fields that its layout, question, hint and scoring methods
 * share, and every change happens inside activity, click, touch, drag or dialog callbacks.
 */
public class MainActivity extends AppCompatActivity {

    // UI Variables
    LinearLayout fullPage, firstRow, secondRow, buttonLayout;
    Space spaceAtBottom;
    LinearLayout.LayoutParams params;
    Button next, hint, menu;
    TextView upper, lower, title, congrats, spaceAboveAd, spaceBelowAd;
    /**
     * One ImageView per letter of the shuffled word, in shuffled order; the tag of each is the
     * letter's char code, which is how the rows are read back as words.
     */
    ArrayList<ImageView> imageLetter;
    /**
     * w1 is the screen width in density-independent pixels divided by 20 and rounded, and it
     * serves as the base unit for every text size.
     */
    public float screenWidth, screenHeight, scale, w1;
    ArrayList<LinearLayout> containersRow1, containersRow2;

    // Data Arrays
    String QandA4thru8String = "";
    /**
     * Entries of the asset file after splitting on "@@"; each holds an answer, a space, then its
     * clue.
     */
    String[] QandA4thru8Array;

    // Game Variables
    String currentQuestion = "", currentAnswer = "", hintWord, word;
    /**
     * hintPosFrom and hintPosTo are parallel lists: a box index in the bottom row and the box
     * index in the top row that its letter goes to. numberBin holds the bottom-row positions not
     * yet used for a hint, and letters holds drawable ids indexed by letter minus 'A'.
     */
    ArrayList<Integer> hintPosFrom, hintPosTo, letters, numberBin;
    /**
     * Qtotal and Atotal are parallel: index i of each comes from the same file entry.
     */
    ArrayList<String> Qtotal = new ArrayList<String>();
    ArrayList<String> Atotal = new ArrayList<String>();
    /**
     * Parallel lists of answers and clues that counted as wrong; loadNextQuestion draws them back
     * out for another try.
     */
    ArrayList<String> wrongAnswerArr = new ArrayList<>();
    ArrayList<String> wrongQuestionArr = new ArrayList<>();
    /**
     * difficulty selects the answer-length filter in loadNextQuestion; it starts at 0, which is up
     * to five letters.
     */
    int numberOfLetters, difficulty = 0;
    /**
     * The counters are floats so that percentCorrect divides without a cast and they can be stored
     * with putFloat.
     */
    float numHints = 0, numWrong, numCorrect, percentCorrect;

    /**
     * Stays null if createInstance throws, and so every use checks it for null first.
     */
    InterstitialAd interstitialAd;

    /**
     * Counts correct answers since the last interstitial was shown; onShown sets it back to 0.
     */
    int adCounter = 0;

    //userdata variables
    int gender, age, education, marital, politics, children, ethnicity, income;
    String country, state, city, zipCode;
    int ageE, childrenE, incomeE;
    UserData.Gender genderE;
    UserData.Education educationE;
    UserData.Ethnicity ethnicityE;
    UserData.Marital maritalE;
    UserData.Politics politicsE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The calls below depend on each other's output: loadFiles fills Atotal before a question
        // is picked, getMetrics sets w1 and the screen size before the layout is sized,
        // buildAlphabet fills letters before the boxes are built, setLayoutParams finds the
        // congrats and upper views that loadNextQuestion writes to, and loadNextQuestion sets word
        // and currentAnswer before the boxes and the hint positions are made.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().hide();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Both ad SDKs are started before the interstitial is created further down.
        MMSDK.initialize(this);
        AppBrain.init(this); //needed to start the AppBrain cross promotion system

        loadFiles();
        getMetrics();
        buildAlphabet();

        setLayoutParams();    //needs w1

        loadNextQuestion();
        buildLetterBoxes();
        displayQuestion();
        fillNumberBin();

        //Initialize Millennial Media
        try {
            // load is called before the listener is attached, so callbacks for this first load may
            // come before setListener has run.
            interstitialAd = InterstitialAd.createInstance("YOUR_PLACEMENT_ID");
            interstitialAd.load(getBaseContext(), null);
            // Every callback except onLoaded asks for a new ad, so that after a failure, a
            // display, a close, a click or an expiry another ad is loading for the next call to
            // processCorrectAnswer.
            InterstitialAd.InterstitialListener listener = new InterstitialAd.InterstitialListener() {

                @Override
                public void onLoaded(InterstitialAd ad) {


                    System.out.println("ad loaded");
                    // Called when the ad has successfully loaded and can now be displayed
                }

                @Override
                public void onLoadFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus errorStatus) {
                    if(ad != null) {
                        ad.load(getBaseContext(), null);
                    }
                    System.out.println("ad load failed");
                    // Called when the ad failed to load

                }

                @Override
                public void onShown(InterstitialAd ad) {
                    System.out.println("ad shown");
                    // Resetting here, not in processCorrectAnswer, means the count only starts
                    // over once an ad has actually appeared.
                    adCounter = 0;
                    if(ad != null) {
                        ad.load(getBaseContext(), null);
                    }
                    // Called when the ad has been presented in a full screen view
                }

                @Override
                public void onShowFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus errorStatus) {
                    System.out.println("ad show failed");
                    if(ad != null) {
                        ad.load(getBaseContext(), null);
                    }
                    // Called when the ad has faied to be presented in a full screen view
                }

                @Override
                public void onClosed(InterstitialAd ad) {
                    if(ad != null) {
                        ad.load(getBaseContext(), null);
                    }
                    // Called when the ad has been closed and control has been returned to the application
                }

                @Override
                public void onClicked(InterstitialAd ad) {
                    if(ad != null) {
                        ad.load(getBaseContext(), null);
                    }
                }

                @Override
                public void onAdLeftApplication(InterstitialAd ad) {
                    System.out.println("ad left application");
                    if(ad != null) {
                        ad.load(getBaseContext(), null);
                    }
                }


                @Override
                public void onExpired(InterstitialAd ad) {
                    System.out.println("ad expired");
                    if(ad != null) {
                        ad.load(getBaseContext(), null);
                    }
                }
            };
            // A failure to create the ad is only logged, leaving interstitialAd null and ads
            // turned off for this activity instance.
            interstitialAd.setListener(listener);
        }
        catch(MMException e){

            System.out.println("error creating interstitial ad");
        }

        //retrieve user data from survey and turn into objects
        processUserData();
    }//end onCreate()


    /**
     * Reads the survey answers and the saved score from the shared preferences file, maps each
     * survey index to the value UserData expects, and passes the result to the ad SDK. Because
     * onResume calls it as well, the score totals also come back from storage after returning from
     * the survey screen.
     */
    public void processUserData(){
        // gotoSurvey and processCorrectAnswer write to the same file name, so the totals loaded
        // here are the ones they last committed.
        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME31415926", MODE_PRIVATE);
        gender = prefs.getInt("gender", 0);
        age = prefs.getInt("age", 0);
        education = prefs.getInt("education", 0);
        marital = prefs.getInt("marital", 0);
        politics = prefs.getInt("politics", 0);
        children = prefs.getInt("children", 0);
        ethnicity = prefs.getInt("ethnicity", 0);
        income = prefs.getInt("income", 0);
        country = prefs.getString("country", "");
        state = prefs.getString("state", "");
        city = prefs.getString("city", "");
        zipCode = prefs.getString("zipCode", "");
        // Overwriting the in-memory totals here means any change not yet committed would be lost;
        // both places that change them commit first.
        numCorrect = prefs.getFloat("numCorrect", 0f);
        numWrong = prefs.getFloat("numWrong", 0f);
        percentCorrect = prefs.getFloat("percentCorrect", 0f);

        // Index 0 and any unknown index become null, and null enums are left out of UserData
        // below.
        switch (gender){
            case 0:  genderE = null; break;
            case 1: genderE = UserData.Gender.FEMALE; break;
            case 2: genderE = UserData.Gender.MALE; break;
            case 3: genderE = UserData.Gender.UNKNOWN; break;
            default: genderE = null; break;
        }
        // Each age index maps to one fixed age; for example index 3 gives 25 and index 8 gives 75,
        // while 0 leaves the age as 0.
        switch (age){
            case 0: ageE = 0; break;
            case 1: ageE = 5; break;
            case 2: ageE = 15; break;
            case 3: ageE = 25; break;
            case 4: ageE = 35; break;
            case 5: ageE = 45; break;
            case 6: ageE = 55; break;
            case 7: ageE = 65; break;
            case 8: ageE = 75; break;
            default: ageE = 0; break;
        }
        switch (education){
            case 0: educationE = null; break;
            case 1: educationE = UserData.Education.HIGH_SCHOOL; break;
            case 2: educationE = UserData.Education.SOME_COLLEGE; break;
            case 3: educationE = UserData.Education.ASSOCIATE; break;
            case 4: educationE = UserData.Education.BACHELOR; break;
            case 5: educationE = UserData.Education.MASTERS; break;
            case 6: educationE = UserData.Education.PHD; break;
            case 7: educationE = UserData.Education.PROFESSIONAL; break;
            default: educationE = null; break;
        }
        switch (marital){
            case 0: maritalE = null; break;
            case 1: maritalE = UserData.Marital.SINGLE; break;
            case 2: maritalE = UserData.Marital.MARRIED; break;
            case 3: maritalE = UserData.Marital.DIVORCED; break;
            case 4: maritalE = UserData.Marital.RELATIONSHIP; break;
            default: maritalE = null; break;
        }
        switch (politics){
            case 0: politicsE = null; break;
            case 1: politicsE = UserData.Politics.REPUBLICAN; break;
            case 2: politicsE = UserData.Politics.DEMOCRAT; break;
            case 3: politicsE = UserData.Politics.CONSERVATIVE; break;
            case 4: politicsE = UserData.Politics.MODERATE; break;
            case 5: politicsE = UserData.Politics.LIBERAL; break;
            case 6: politicsE = UserData.Politics.INDEPENDENT; break;
            case 7: politicsE = UserData.Politics.OTHER; break;
            default: politicsE = null; break;
        }
        // The child count is the index minus one, with 0 and 1 both giving 0; for example index 4
        // gives 3 children.
        switch (children){
            case 0: childrenE = 0; break;
            case 1: childrenE = 0; break;
            case 2: childrenE = 1; break;
            case 3: childrenE = 2; break;
            case 4: childrenE = 3; break;
            case 5: childrenE = 4; break;
            case 6: childrenE = 5; break;
            case 7: childrenE = 6; break;
            default: childrenE = 0; break;
        }
        switch (ethnicity){
            case 0: ethnicityE = null; break;
            case 1: ethnicityE = UserData.Ethnicity.HISPANIC; break;
            case 2: ethnicityE = UserData.Ethnicity.BLACK; break;
            case 3: ethnicityE = UserData.Ethnicity.ASIAN; break;
            case 4: ethnicityE = UserData.Ethnicity.INDIAN; break;
            case 5: ethnicityE = UserData.Ethnicity.MIDDLE_EASTERN; break;
            case 6: ethnicityE = UserData.Ethnicity.NATIVE_AMERICAN; break;
            case 7: ethnicityE = UserData.Ethnicity.PACIFIC_ISLANDER; break;
            case 8: ethnicityE = UserData.Ethnicity.WHITE; break;
            case 9: ethnicityE = UserData.Ethnicity.OTHER; break;
            default: ethnicityE = null; break;
        }
        // Income indices map to amounts in steps of 10000; index 1 gives 8000, index 4 gives
        // 35000, and index 0 gives 15000.
        switch (income){
            case 0: incomeE = 15000; break;
            case 1: incomeE = 8000; break;
            case 2: incomeE = 15000; break;
            case 3: incomeE = 25000; break;
            case 4: incomeE = 35000; break;
            case 5: incomeE = 45000; break;
            case 6: incomeE = 55000; break;
            case 7: incomeE = 65000; break;
            case 8: incomeE = 75000; break;
            case 9: incomeE = 85000; break;
            case 10: incomeE = 95000; break;
            default: income = 15000; break;
        }
        System.out.println(gender+" "+age+" "+education+" "+marital+" "+politics+
                " "+children+" "+ethnicity+" "+income+" "+country+" "+state+" "+
                city+" "+zipCode);

        // Age, children, country, city, income, postal code and state are always set; the optional
        // enums are added only when an answer exists.
        UserData userData = new UserData()
                .setAge(ageE)
                .setChildren(childrenE)
                .setCountry(country)
                .setDma(city)
                .setDob(null);
        // Each setter is called only for a non-null enum, so an unanswered question leaves that
        // field out of UserData.
        if(educationE != null){ userData.setEducation(educationE); }
        if(ethnicityE != null){ userData.setEthnicity(ethnicityE); }
        if(genderE != null){ userData.setGender(genderE); }
        if(maritalE != null){ userData.setMarital(maritalE); }
        if(politicsE != null){ userData.setPolitics(politicsE); }
        userData.setIncome(incomeE)
                .setKeywords(null)
                .setPostalCode(zipCode)
                .setState(state);

        // A rejection by the SDK is logged and the game goes on without targeting data.
        try {
            MMSDK.setUserData(userData);
        }
        catch(MMException e){
            System.out.println("userdata failed!!!");
            e.printStackTrace();
        }
    }
    /**
     * Asks whether to open the survey; on OK the score totals are committed before Survey starts,
     * so that processUserData in onResume reloads the same numbers.
     */
    public void gotoSurvey(){
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        // setCancelable(false) means only the two buttons can close the dialog.
        builder.setMessage("Please take a moment to take a short multiple choice survey.  This helps to personalize your Trivia Blaze experience.  Thanks.").setCancelable(false).setPositiveButton("OK Sure", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                //save game data
                SharedPreferences.Editor editor = getSharedPreferences("MY_PREFS_NAME31415926", MODE_PRIVATE).edit();
                // Written as floats to match the getFloat reads in processUserData.
                editor.putFloat("numCorrect", numCorrect);
                editor.putFloat("numWrong", numWrong);
                editor.putFloat("percentCorrect", percentCorrect);
                editor.commit();
                // This activity stays on the back stack, and returning from Survey runs onResume,
                // which reloads the new answers.
                startActivity(new Intent(MainActivity.this,Survey.class));
            }
        }).setNegativeButton("No Thanks", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                return;
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
        // The message view can only be found after show() has built the dialog, so the text is
        // resized here and not on the builder.
        TextView textView = (TextView) alert.findViewById(android.R.id.message);
        textView.setTextSize(w1 * 1.5f);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Requests a fresh ad and reloads the survey data and totals every time the activity comes to
     * the foreground, including after Survey closes.
     */
    @Override
    protected void onResume(){
        super.onResume();
        if(interstitialAd != null) {
            interstitialAd.load(getBaseContext(), null);
        }
        //retrieve user data from survey and turn into objects
        processUserData();
    }

    /**
     * Called once a row spells the answer, whether from a drop or from a hint: it counts the
     * round, locks the letters, saves the totals and may show an ad.
     */
    public void processCorrectAnswer(){
        adCounter++;
        System.out.println(adCounter);
        congrats.setText("CORRECT");
        congrats.setTextSize(w1*3);
        // Removing the touch listeners stops any letter from being dragged again until
        // buildLetterBoxes makes new images.
        for(int x=0; x<numberOfLetters; x++) {
            imageLetter.get(x).setOnTouchListener(null);
        }
        // Integer division sets the limit; for a 5-letter answer 5/2 is 2, so 3 or more hints
        // makes the round count as wrong and queues the clue to be asked again.
        if (numHints > (currentAnswer.length()) / 2) {
            wrongAnswerArr.add(currentAnswer);
            wrongQuestionArr.add(currentQuestion);
            numWrong++;
        } else {
            numCorrect++;
        }

        // For example 3 correct and 1 wrong gives 3/4 = 0.75.
        percentCorrect = (numCorrect)/(numCorrect+numWrong);

        //save game data
        SharedPreferences.Editor editor = getSharedPreferences("MY_PREFS_NAME31415926", MODE_PRIVATE).edit();
        editor.putFloat("numCorrect", numCorrect);
        editor.putFloat("numWrong", numWrong);
        editor.putFloat("percentCorrect", percentCorrect);
        editor.commit();
        // adCounter is raised at the start of this method, so the 10th correct answer since the
        // last shown ad is the first that can show one, and only when an ad has finished loading.
        if(adCounter > 9 && interstitialAd != null && interstitialAd.isReady()) {
            try {
                interstitialAd.show(getApplicationContext());
            } catch(MMException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the whole asset into one string and splits it into the parallel Atotal and Qtotal
     * lists.
     */
    public void loadFiles(){
        try {
            InputStream inputStream = getAssets().open("wordsNclues_4_and_5_letters.txt");
            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();
                // Lines are joined without a separator, so entry boundaries come only from the
                // "@@" marks and not from line breaks.
                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append(receiveString);
                }
                inputStream.close();
                QandA4thru8String = stringBuilder.toString();
            }
        } catch (FileNotFoundException e) {
            Log.e("login activity", "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e("login activity", "Can not read file: " + e.toString());
        }

        // Each piece is one entry.
        QandA4thru8Array = QandA4thru8String.split("@@");

        // split(" ", 2) cuts only at the first space, so a clue can hold spaces; for example "CAT
        // Small pet that purrs" gives answer CAT and clue "Small pet that purrs".
        for (int x=0; x<QandA4thru8Array.length; x++) {
            String[] twoArray = QandA4thru8Array[x].split(" ",2);
            Atotal.add(twoArray[0]);
            Qtotal.add(twoArray[1]);
        }
    }

    /**
     * Fills scale, screenWidth, screenHeight and w1, which setLayoutParams and every text size
     * rely on.
     */
    public void getMetrics(){
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics(); //get the screen dimensions
        // Replaces the system metrics with those of this window's display.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        scale = metrics.density;
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // For example 1080 pixels at density 3 gives 360 / 20 = 18, so buttons use 18, the title
        // 36 and dialog text 27.
        w1 = Math.round(screenWidth / scale / 20);
        System.out.println(" "+screenWidth+" "+screenHeight+" "+scale);
    }

    /**
     * Sizes each section of the page by weight and styles the title and buttons; it must run after
     * getMetrics and before loadNextQuestion, which writes to views found here.
     */
    public void setLayoutParams(){

        // background image decoration
        fullPage = (LinearLayout)findViewById(R.id.fullPage);
        // The page's weightSum is its height in pixels, so each child weight below is roughly the
        // pixel share of height it gets; for example a title weight of screenHeight/11 gives about
        // one eleventh of the page.
        fullPage.setWeightSum(screenHeight);
        fullPage.setBackgroundResource(R.drawable.fire);

        //space above Ad area
        spaceAboveAd = (TextView)findViewById(R.id.spaceAboveAd);
        // The same params field is read, changed and written back for each view in turn.
        params = (LinearLayout.LayoutParams)spaceAboveAd.getLayoutParams();
        params.weight = (screenHeight/50);
        spaceAboveAd.setLayoutParams(params);
        spaceAboveAd.setBackgroundColor(Color.BLUE);

        //space below Ad area
        spaceBelowAd = (TextView)findViewById(R.id.spaceBelowAd);
        params = (LinearLayout.LayoutParams)spaceBelowAd.getLayoutParams();
        params.weight = (screenHeight/50);
        spaceBelowAd.setLayoutParams(params);
        spaceBelowAd.setBackgroundColor(Color.BLUE);

        //game title
        title = (TextView)findViewById(R.id.title);
        params =(LinearLayout.LayoutParams)title.getLayoutParams();
        params.weight = (screenHeight/11);
        title.setLayoutParams(params);
        title.setText("TRIVIA BLAZE");
        title.setTextSize(w1*2);
        title.setTextColor(Color.BLUE);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setBackgroundColor(Color.WHITE);
        title.setPadding(0,0,0,0);
        title.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);

        //upper bar area where question is displayed
        upper = (TextView)findViewById(R.id.upper);
        params =(LinearLayout.LayoutParams)upper.getLayoutParams();
        // The area of two letter rows is subtracted before dividing; for example 1920 by 1080
        // gives (1920 − 270) / 3.3 = 500 after the int cast.
        params.weight = (int)((screenHeight - screenWidth/8*2) / 3.3);
        upper.setLayoutParams(params);
        upper.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);

        //congratulations section
        congrats = (TextView)findViewById(R.id.congrats);
        params =(LinearLayout.LayoutParams)congrats.getLayoutParams();
        params.weight = ((screenHeight/8));
        congrats.setLayoutParams(params);
        congrats.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);

        //question letters section - row 1
        firstRow = (LinearLayout)findViewById(R.id.firstRow);
        params =(LinearLayout.LayoutParams)firstRow.getLayoutParams();
        // Both letter rows get a weight of a fifth of the screen width divided by 5.2, about 208
        // on a 1080-pixel-wide screen.
        params.weight = (screenWidth/5.2f);
        firstRow.setLayoutParams(params);

        //question letters section - row 2
        secondRow = (LinearLayout)findViewById(R.id.secondRow);
        params =(LinearLayout.LayoutParams)secondRow.getLayoutParams();
        params.weight = (screenWidth/5.2f);
        secondRow.setLayoutParams(params);

        //lower area below the letter rows
        lower = (TextView)findViewById(R.id.lower);
        params =(LinearLayout.LayoutParams)lower.getLayoutParams();
        // Half of what is left after both rows, minus a third of the height; for 1920 by 1080 that
        // is (1920 − 415.4) / 2 − 640, about 112.
        params.weight = ((screenHeight-(screenWidth/5.2f)*2)/2)-((screenHeight/3));
        lower.setLayoutParams(params);

        //section where buttons are located
        buttonLayout = (LinearLayout)findViewById(R.id.buttonLayout);
        params =(LinearLayout.LayoutParams)buttonLayout.getLayoutParams();
        params.weight = ((screenHeight/10));
        buttonLayout.setLayoutParams(params);

        //space at bottom of screen
        spaceAtBottom = (Space)findViewById(R.id.spaceAtBottom);
        params = (LinearLayout.LayoutParams)spaceAtBottom.getLayoutParams();
        params.weight = (screenHeight/10);
        spaceAtBottom.setLayoutParams(params);

        //buttons layout decoration
        GradientDrawable gd = new GradientDrawable();
        // One drawable instance is set as the background of all three buttons.
        gd.setColor(Color.WHITE); // Changes this drawbale to use a single color instead of a gradient
        gd.setCornerRadius(5*6);
        gd.setStroke(8, Color.BLUE);

        //next button
        next = (Button)findViewById(R.id.next);
        next.setTextColor(Color.BLUE);
        next.setTypeface(Typeface.DEFAULT_BOLD);
        next.setTextSize(w1);
        // The 8-pixel blue stroke and radius 30 give each button a rounded blue border.
        next.setBackgroundDrawable(gd);

        //hint button
        hint = (Button)findViewById(R.id.hint);
        hint.setTextColor(Color.BLUE);
        hint.setTypeface(Typeface.DEFAULT_BOLD);
        hint.setTextSize(w1);
        hint.setBackgroundDrawable(gd);

        //menu button
        menu = (Button)findViewById(R.id.menu);
        menu.setTextColor(Color.BLUE);
        menu.setTypeface(Typeface.DEFAULT_BOLD);
        menu.setTextSize(w1);
        menu.setBackgroundDrawable(gd);
    }

    /**
     * Resets the hint state, puts the help text back, picks the next clue and answer, and sets
     * word to a shuffle of the answer; buildLetterBoxes and displayQuestion must follow to show
     * them.
     */
    public void loadNextQuestion(){
        hintPosFrom = new ArrayList<Integer>();
        hintPosTo = new ArrayList<Integer>();
        numHints = 0;

        //reset congratulations to default
        congrats.setText("Look at the clue above and \n drag letters into place to form answer");
        congrats.setTextSize(w1);
        congrats.setTextColor(Color.WHITE);
        congrats.setTypeface(Typeface.DEFAULT_BOLD);
        congrats.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        //loading next question
        int rand = 0;
        Random r = new Random();
        // Each case draws random indices until one fits its length rule; with difficulty 0,
        // answers of more than five letters are drawn again.
        switch (difficulty){
            case 0: // up to 5 letters
                do {
                    rand = r.nextInt(Atotal.size());
                } while (Atotal.get(rand).length() > 5);
                break;
            case 1: // 5-7 letters
                do {
                    rand = r.nextInt(Atotal.size());
                } while (Atotal.get(rand).length() > 7 || Atotal.get(rand).length() < 5);
                break;
            case 2: // 7+ letters
                do {
                    rand = r.nextInt(Atotal.size());
                } while (Atotal.get(rand).length() < 7);
                break;
            case 3:
                rand = r.nextInt(Atotal.size());
                break;
            default: // general mix.
                rand = r.nextInt(Atotal.size());
                break;
        }
        
        // The same index is used for both lists, so the clue matches its answer.
        currentQuestion = Qtotal.get(rand);
        currentAnswer = Atotal.get(rand);

        //once enough questions were missed, repeat one of them instead
        if (wrongAnswerArr.size() > 6) {
            // Once more than six missed answers are waiting, one of them replaces the new pick and
            // is removed from both parallel lists at the same index, so the queue shrinks by one
            // each round until it is back to six.
            rand = r.nextInt(wrongAnswerArr.size());
            currentQuestion = wrongQuestionArr.get(rand);
            currentAnswer = wrongAnswerArr.get(rand);
            wrongQuestionArr.remove(rand);
            wrongAnswerArr.remove(rand);
        }
        hintWord = currentAnswer;
        
        //make sure the clue ends with a single question mark
        currentQuestion = currentQuestion.replace("?","");
        // All '?' characters are removed first, so the clue ends with exactly one.
        currentQuestion = currentQuestion + "?";

        //set the question to be displayed in the upperBartextView
        upper.setText(currentQuestion);
        upper.setBackgroundColor(Color.BLUE);
        // The size falls with the square root of the clue length; for example w1 18 and a
        // 49-character clue gives 18 × 0.7 × 11 / 7, about 19.8, though displayQuestion later sets
        // its own size.
        upper.setTextSize(w1*.7f*11/(float)Math.sqrt(upper.getText().length()));

        // A shuffle equal to the answer would start the round already solved in the bottom row, so
        // it is drawn again.
        do { //scramble again until the letters are not in answer order
            word = scrambleLetters(currentAnswer);
        }while(word.equals(currentAnswer));
    }
    /**
     * Rebuilds both letter rows for the current word: each row gets one empty box per letter, and
     * the letter images begin in the bottom row in shuffled order.
     */
    public void buildLetterBoxes() {
        numberOfLetters = word.length();
        imageLetter = new ArrayList<ImageView>();
        containersRow1= new ArrayList<LinearLayout>();//declaring empty containers in which images are to be placed.
        containersRow2= new ArrayList<LinearLayout>();//declaring empty containers in which images are to be placed.

        //clear out each row so the change in word length doesn't cause extra squares to be added
        firstRow.removeAllViews();
        secondRow.removeAllViews();

        // Each row's weightSum is the screen width, against which the per-box weight below is
        // measured.
        firstRow.setWeightSum(screenWidth);
        secondRow.setWeightSum(screenWidth);
        // One LayoutParams object is shared by every box and letter image.
        params = new LinearLayout.LayoutParams(0, 0);
        params.weight = (screenWidth/5.2f);
        params.width = 0;
        params.height = LinearLayout.LayoutParams.MATCH_PARENT;

        // Each index x creates one box in each row and one letter image, so both rows always have
        // exactly numberOfLetters boxes.
        for (int x=0; x<numberOfLetters; x++) {
            //create the first row of containers for holding letters
            containersRow1.add(x,new LinearLayout(this));//initializing each container
            containersRow1.get(x).setLayoutParams(params);
            containersRow1.get(x).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
            firstRow.addView(containersRow1.get(x));
            containersRow1.get(x).setOnDragListener(new MyDragListener());

            //create the second row of containers for holding letters
            containersRow2.add(x,new LinearLayout(this));//initializing each container
            containersRow2.get(x).setLayoutParams(params);
            containersRow2.get(x).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape));
            secondRow.addView(containersRow2.get(x));
            containersRow2.get(x).setOnDragListener(new MyDragListener());

            // Answers must use the letters 'A' to 'Z', because letterInt indexes the 26 drawables
            // in letters.
            char letter = word.charAt(x);
            // For example 'C' − 'A' = 2, which selects the third drawable.
            int letterInt = (int)letter - (int)'A';

            //initializing array with blue letter images
            imageLetter.add(x,new ImageView(this));
            // The tag stores the char code, which isAnswerCorrect and hintClicked turn back into a
            // char.
            imageLetter.get(x).setTag((int)letter);
            imageLetter.get(x).setImageResource(letters.get(letterInt));
            imageLetter.get(x).setLayoutParams(params);
            containersRow2.get(x).addView(imageLetter.get(x));
            imageLetter.get(x).setOnTouchListener(new MyTouchListener());
        }
        firstRow.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        secondRow.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
    }
    /**
     * Shows the clue in white bold text on a transparent background; it runs after
     * loadNextQuestion, so its size and colors replace the ones set there.
     */
    public void displayQuestion(){
        TextView questionView=(TextView)findViewById(R.id.upper);
        questionView.setText(currentQuestion);
        // Uses 15 where loadNextQuestion uses 11; for a 49-character clue and w1 18 this gives 18
        // × 0.7 × 15 / 7 = 27.
        questionView.setTextSize(w1*.7f*15/(float)Math.sqrt(questionView.getText().length()));
        questionView.setBackgroundColor(Color.TRANSPARENT);
        questionView.setTextColor(Color.WHITE);
        questionView.setTypeface(null, Typeface.BOLD);
    }

    /**
     * Starts a drag as soon as a letter image is pressed, passing the image itself as the local
     * state so that drop targets can move it.
     */
    private final class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Other touch actions return false and are not consumed.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                playDragSound();
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // The clip data is empty because the drop handler reads only the local state.
                view.startDrag(data, shadowBuilder, view, 0);
                return true;
            } else {
                return false;
            }
        }
    }
    /**
     * Placed on every letter box in both rows; it hides the dragged image while it is moving,
     * moves it into an empty box on drop, and checks the answer after each drop.
     */
    class MyDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {

            // Handles each of the expected events
            View dragView = (View) event.getLocalState();

            // Returning true for every event keeps each box receiving drag events after
            // ACTION_DRAG_STARTED.
            switch (event.getAction()) {
                // Every box receives this event, so the image is hidden once per box, which has
                // the same effect as once.
                case DragEvent.ACTION_DRAG_STARTED:
                    dragView.setVisibility(View.INVISIBLE);
                    break;

                // Only the box under the drop point gets this event.
                case DragEvent.ACTION_DROP:
                    playDropSound();
                    ViewGroup owner = (ViewGroup) dragView.getParent();
                    // only move the letter into an empty container
                    LinearLayout container = (LinearLayout) v;
                    // A drop on a filled box leaves the image in its old box, so a box never holds
                    // two letters.
                    if(container.getChildCount() == 0) {
                        owner.removeView(dragView);
                        container.addView(dragView);
                    }

                    // The image is shown again whether or not it moved.
                    dragView.setVisibility(View.VISIBLE);
                    //check to see if answer is correct here

                    if (isAnswerCorrect()) {
                         playShipBellSound();
                        processCorrectAnswer();
                    }
                    break;
                // Also fires when the drop lands outside any box, so the image reappears in its
                // original place.
                case DragEvent.ACTION_DRAG_ENDED:
                    // display the drag view so user can see it.
                    dragView.setVisibility(View.VISIBLE);
                    break;
            }
            return true;
        }
    }

    /**
     * Reads the letters of the top row left to right, skipping empty boxes, and compares them with
     * the answer; if that fails it does the same for the bottom row. Since each row has one box
     * per letter, a match means every letter is in that row in answer order.
     */
    public boolean isAnswerCorrect() {
        boolean flag;
        String solvedAnswer = "";

        // word and currentAnswer have the same length, so x covers every box of the row.
        for(int x=0; x<word.length(); x++){
            LinearLayout ll = (LinearLayout) firstRow.getChildAt(x);
            if(ll.getChildCount() > 0){
                int tag = (int)ll.getChildAt(0).getTag();
                solvedAnswer = solvedAnswer+(char)tag;
            }
        }

        // For example with answer CAT, a top row holding C, A, T gives "CAT" and passes, while C,
        // T, A does not.
        if(solvedAnswer.equals(currentAnswer)){
            flag = true;
        }
        else{
            // Starts over so the bottom row is judged by its own letters only.
            solvedAnswer = "";

            for(int x=0; x<word.length(); x++){
                LinearLayout ll = (LinearLayout) secondRow.getChildAt(x);
                if(ll.getChildCount() > 0){
                    int tag = (int)ll.getChildAt(0).getTag();
                    solvedAnswer = solvedAnswer+(char)tag;
                }
            }
            flag = solvedAnswer.equals(currentAnswer);
        }
        return flag;
    }

    /**
     * Starts a new round: picks a question, rebuilds the boxes, shows the clue and refills the
     * hint positions with 0 to length − 1, the same as fillNumberBin.
     */
    public void nextQuestionClicked(View v){
        playDropSound();

        loadNextQuestion();
        buildLetterBoxes();
        displayQuestion();

        //this is here to refill the number bin
        numberBin = new ArrayList<Integer>();
        // Must follow loadNextQuestion, since the count comes from the new answer.
        for(int x=0; x<currentAnswer.length(); x++){
            numberBin.add(x);
        }
    }

    /**
     * Each call places one more letter in its answer position in the top row: every image is first
     * sent back to its home box in the bottom row, a random position not yet hinted is chosen, and
     * then all hinted letters so far are moved to their targets.
     */
    public void hintClicked(View v) {
        if(isAnswerCorrect()){
            return;
        }
        numHints++;
        playDropSound();

        // Putting every image back in its own bottom box makes the bottom row read as word again,
        // so index hintPos below is read from a known layout.
        for(int x=0; x<numberOfLetters; x++){
            LinearLayout ll = (LinearLayout) imageLetter.get(x).getParent();
            ll.removeView(imageLetter.get(x));
            containersRow2.get(x).addView(imageLetter.get(x));
        }

        // A position is removed from numberBin when used, so each bottom-row letter is hinted at
        // most once per round.
        Random r = new Random();
        int rand = r.nextInt(numberBin.size());
        int hintPos = numberBin.get(rand);
        numberBin.remove(rand);

        // The letter is read from the image in that bottom box.
        int tag = (int) ((LinearLayout) secondRow.getChildAt(hintPos)).getChildAt(0).getTag();
        char hintLetter = (char) tag;
        String hintLetterString = Character.toString(hintLetter);

        // The source is stored now, and the matching target is added in the loop below.
        hintPosFrom.add(hintPos);

        // Finds the first position in hintWord still holding this letter; for answer BOOK with
        // word OKBO, hinting position 3 (O) goes to 1 and hintWord becomes B!OK, and a later hint
        // of position 0 (O) goes to 2.
        for (int x = 0; x < hintWord.length(); x++) {
            if (hintWord.charAt(x) == hintLetter) {
                // replaceFirst changes the first match, which is the same position as x because
                // the loop stops at the first match.
                hintWord = hintWord.replaceFirst(hintLetterString, "!");
                hintPosTo.add(x);
                break;
            }
        }
        //transfer views to match hintWord
        for (int x = 0; x < hintPosFrom.size(); x++) {
            // Replays every hint of this round, so letters placed by earlier hints go back into
            // their top boxes after the reset above.
            LinearLayout ll = (LinearLayout) imageLetter.get(hintPosFrom.get(x)).getParent();
            ll.removeView(imageLetter.get(hintPosFrom.get(x)));
            containersRow1.get(hintPosTo.get(x)).addView(imageLetter.get(hintPosFrom.get(x)));
        }

        // The last hint can complete the word; every hint also raised numHints, which
        // processCorrectAnswer uses to decide whether the round counts.
        if (isAnswerCorrect()) {
            playShipBellSound();
            processCorrectAnswer();
        }
    }

    /**
     * Builds a random permutation by repeatedly removing a random character from the list of
     * remaining ones.
     */
    public String scrambleLetters(String input) {
        List<Character> characters = new ArrayList<Character>();
        for (char c : input.toCharArray()) {
            characters.add(c);
        }
        StringBuilder output = new StringBuilder(input.length());
        // Each pass removes one character, so the loop runs input.length() times.
        while (characters.size() != 0) {
            int randPicker = (int) (Math.random() * characters.size());
            output.append(characters.remove(randPicker));
        }
        return output.toString();
    }

    /**
     * Fills numberBin with 0 to length − 1 for the current answer; onCreate calls it after the
     * first question is loaded.
     */
    public void fillNumberBin(){
        numberBin = new ArrayList<Integer>();
        for(int x=0; x<currentAnswer.length(); x++) {
            numberBin.add(x);
        }
    }

    /**
     * Each call makes its own MediaPlayer that frees itself when playback ends, so overlapping
     * sounds do not share a player.
     */
    public void playDragSound(){
        MediaPlayer drag = MediaPlayer.create(this,R.raw.drag);
        // Resetting and releasing on completion frees the player's native resources after the
        // sound has finished.
        drag.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer drag) {
                //MediaPlayer will be finished playing here
                drag.reset();
                drag.release();
            }

        });
        drag.start();
    }

    /**
     * Same pattern as playDragSound with the drop sound; it is also the click sound for buttons
     * and menu items.
     */
    public void playDropSound(){
        MediaPlayer drop = MediaPlayer.create(this,R.raw.drop);
        drop.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer drop) {
                //MediaPlayer will be finished playing here
                drop.reset();
                drop.release();
            }

        });
        drop.start();

    }

    /**
     * Same pattern with the bell sound, played when an answer is completed.
     */
    public void playShipBellSound(){
        MediaPlayer shipBell = MediaPlayer.create(this,R.raw.ship_bell);
        shipBell.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer shipBell) {
                //MediaPlayer will be finished playing here
                shipBell.reset();
                shipBell.release();
            }

        });
        shipBell.start();
    }

    /**
     * Drawable ids in alphabetical order, so index 0 is 'A'; buildLetterBoxes relies on this
     * order.
     */
    public void buildAlphabet(){
        //this is here to build the alphabet
        letters = new ArrayList<Integer>();
        // Adding in this order ties each letter to its index.
        letters.add(R.drawable.a_blue);
        letters.add(R.drawable.b_blue);
        letters.add(R.drawable.c_blue);
        letters.add(R.drawable.d_blue);
        letters.add(R.drawable.e_blue);
        letters.add(R.drawable.f_blue);
        letters.add(R.drawable.g_blue);
        letters.add(R.drawable.h_blue);
        letters.add(R.drawable.i_blue);
        letters.add(R.drawable.j_blue);
        letters.add(R.drawable.k_blue);
        letters.add(R.drawable.l_blue);
        letters.add(R.drawable.m_blue);
        letters.add(R.drawable.n_blue);
        letters.add(R.drawable.o_blue);
        letters.add(R.drawable.p_blue);
        letters.add(R.drawable.q_blue);
        letters.add(R.drawable.r_blue);
        letters.add(R.drawable.s_blue);
        letters.add(R.drawable.t_blue);
        letters.add(R.drawable.u_blue);
        letters.add(R.drawable.v_blue);
        letters.add(R.drawable.w_blue);
        letters.add(R.drawable.x_blue);
        letters.add(R.drawable.y_blue);
        letters.add(R.drawable.z_blue);
    }

    /**
     * Opens the app's web page in a browser from the menu.
     */
    public void gotoWebsite(){
        playDropSound();

        //Link to app website
        Intent i = new Intent();
        // ACTION_VIEW together with CATEGORY_BROWSABLE sends the link to an app that can open web
        // links.
        i.setAction(Intent.ACTION_VIEW);
        i.addCategory(Intent.CATEGORY_BROWSABLE);
        i.setData(Uri.parse("http://www.wordgame.example"));
        startActivity(i);
    }

    // launch dialog to ask user to rate this apps performance in the google play store
    public void rateAppClicked() {
        // On OK, the store app is tried first with the market scheme; if no app can handle it, the
        // store's web page is opened.
        playDropSound();
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        // setCancelable(false) means only the two buttons close the dialog.
        builder.setMessage("Please take a moment to write a positive review for Trivia Blaze. It helps a lot. Thanks.").setCancelable(false).setPositiveButton("OK Sure", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                try {
                    Intent RateIntent = rateIntentForUrl("market://details");
                    startActivity(RateIntent);
                } catch (ActivityNotFoundException e) {
                    // ActivityNotFoundException means nothing on the device handles market links,
                    // so the same package id is sent to the web address.
                    Intent RateIntent = rateIntentForUrl("http://play.google.com/store/apps/details");
                    startActivity(RateIntent);
                }
            }
        }).setNegativeButton("No Thanks", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                return;
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
        TextView textView = (TextView) alert.findViewById(android.R.id.message);
        textView.setTextSize(w1 * 1.5f);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Plays the click sound, then shows the score dialog.
     */
    public void openScoreboard() {
        playDropSound();
        openScoreboardFunction();
    }

    /**
     * Shows the saved totals and the rounded percentage in a dialog with one OK button.
     */
    public void openScoreboardFunction() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        // With 0 rounds played, 0/0 is NaN and Math.round(NaN) returns 0, so the message reads 0%;
        // with 3 correct out of 4 it reads 75%.
        builder.setMessage("Congratulations!  You have gotten " + (int) numCorrect + " questions correct out of a possible " + (int) (numCorrect + numWrong) + " questions.  That means you are averaging " + (Math.round((numCorrect / (numCorrect + numWrong)) * 100)) + "%.   Note: If you use the hint button for more than half the letters then it counts as a wrong answer.").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                return;
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
        TextView textView = (TextView) alert.findViewById(android.R.id.message);
        textView.setTextSize(w1 * 1.5f);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Builds a view intent for the given store address with this app's package as its id
     * parameter.
     */
    private Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        // NO_HISTORY keeps the store page off this app's back stack, and the flag below differs by
        // API level because NEW_DOCUMENT was added in Lollipop.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        // On older versions CLEAR_WHEN_TASK_RESET is used in place of NEW_DOCUMENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        } else {
            flags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        }
        intent.addFlags(flags);
        return intent;
    }

    /**
     * Shows the four menu entries as a list dialog; the index clicked chooses the action.
     */
    public void gotoMenu(View v){
        playDropSound();

        Spanned s1, s2, s3, s4;
        // From API 24 the two-argument fromHtml is used; older versions have only the one-argument
        // form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // for 24 api and more
            s1 = Html.fromHtml("<big><big><big>Goto Website</big></big></big>", Html.FROM_HTML_MODE_LEGACY);
            s2 = Html.fromHtml("<big><big><big>Score Board</big></big></big>", Html.FROM_HTML_MODE_LEGACY);
            s3 = Html.fromHtml("<big><big><big>Review this app</big></big></big>", Html.FROM_HTML_MODE_LEGACY);
            s4 = Html.fromHtml("<big><big><big>Take a survey</big></big></big>", Html.FROM_HTML_MODE_LEGACY);
        } else {
            // for below api 24
            s1 = Html.fromHtml("<big><big><big>Goto Website</big></big></big>");
            s2 = Html.fromHtml("<big><big><big>Score Board</big></big></big>");
            s3 = Html.fromHtml("<big><big><big>Review this app</big></big></big>");
            s4 = Html.fromHtml("<big><big><big>Take a survey</big></big></big>");
        }
        // The order here fixes the item indexes checked in the click handler below.
        CharSequence str[] = {s1, s2, s3, s4};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Choosing a list item closes the dialog and passes its index.
        builder.setItems(str, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // Index 0 is the website, 1 the score board, 2 the rating dialog and 3 the survey
                // prompt.
                if(item == 0){
                    gotoWebsite();
                }
                else if(item == 1){
                    openScoreboard();
                }
                else if(item == 2){
                    rateAppClicked();
                }
                else if(item == 3){
                    gotoSurvey();
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();

    }
}//end of class MainActivity
