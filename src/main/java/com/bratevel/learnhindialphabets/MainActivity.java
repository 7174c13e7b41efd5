/*
 * Builds a letter-tracing screen. A grid of code-point strings is built once and shown one letter
 * at a time in a text view, and it can also be drawn as a guide on a custom drawing view that the
 * user traces over by touch. All navigation state lives in three int fields shared by every
 * listener: counter, arrayCounter and endcounter. When endcounter equals 11, the next, previous,
 * trace and erase listeners switch to the single vowel row. Letter buttons set that state
 * directly, while next and previous step through it; erase clears the drawing, restores the guide
 * and paces an interstitial ad.
 */
package com.bratevel.learnhindialphabets;

import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The fields below are shared mutable state, read and written by the anonymous listeners created
 * in onCreate; any local those listeners capture must stay final or effectively final.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * In consonant mode this is the row of strLetter: 1 is the plain consonant, and 2 to 16 add a
     * vowel sign. In vowel mode it is the column in row 0. It starts at -1, so the first next tap
     * lands on 0 and shows strLetter[0][0].
     */
    int counter=-1;
    /**
     * The column of strLetter used outside vowel mode, that is, which of the 37 consonants is
     * shown. Only the letter buttons set it; next and previous move between rows and leave it
     * unchanged.
     */
    int arrayCounter=0;
    /**
     * Mode marker. The value 11, equal to the vowel count, selects the vowel path in every
     * listener that checks it, and the consonant buttons set 37. Only the comparison with 11 is
     * ever made, so the starting value 10 behaves like consonant mode.
     */
    int endcounter=10;
    /**
     * Stroke width last chosen by the four size buttons, kept as an int so it can be handed to
     * each clearCanvas call. It starts at 15, the same number the medium button sets.
     */
    int savedFont=15;
    /**
     * Counts erase taps and runs from 0 to 9 between resets; the erase listener uses it to decide
     * when to load and when to show the interstitial.
     */
    int adCounter=0;
    /**
     * Created in onCreate with only its unit id; it is loaded solely from the erase listener.
     */
    private InterstitialAd mInterstitialAd;
    private TextView mTextMessage;
    private AdView mAdView;
    /**
     * Seventeen rows by 37 columns, filled by populateLetters. Row 0 holds the 11 vowels, row 1
     * the 37 consonants, and rows 2 to 16 each consonant followed by one of the 15 signs. Row 0
     * columns 11 to 36 stay null, so vowel-mode indices must stay within 0 to 10.
     */
    String[][] strLetter = new String[17][37];
    /**
     * Thirty-seven hexadecimal code points, one per consonant column. The length matches the
     * column count of strLetter; a longer array would run past the row width in populateLetters.
     */
    String [] dotted = {
            "0915","0916","0917","0918","0919",
            "091A","091B","091C","091D","091E",
            "091F","0920","0921","0922","0923",
            "0924","0925","0926","0927","0928",
            "0929","092A","092B","092C","092D",
            "092E","092F","0930","0931","0932",
            "0933","0934","0935","0936","0937",
            "0938","0939"};
    /**
     * Fifteen code points, each appended after every consonant. Entry a fills strLetter row a+2,
     * so 15 entries use exactly rows 2 to 16.
     */
    String[] symbol = {
            "093E","093F","0940","0941","0942",
            "0943","0944","0945","0946","0947",
            "0948","0949","094A","094B","094C"};
    /**
     * Eleven code points that make up row 0. The count 11 is also the endcounter value that marks
     * vowel mode, and its last index, 10, is where next wraps in vowel mode.
     */
    String[] vowels = {
            "0905","0906","0907","0908","0909",
            "090A","090B","090F","0910","0913",
            "0914"};

    /**
     * Eleven audio resources. onCreate creates one MediaPlayer per entry, so an index here is the
     * same index in mp.
     */
    final int[] raw = {
            R.raw.audio0,
            R.raw.audio1,
            R.raw.audio2,
            R.raw.audio3,
            R.raw.audio4,
            R.raw.audio5,
            R.raw.audio6,
            R.raw.audio7,
            R.raw.audio8,
            R.raw.audio9,
            R.raw.audio10};


    boolean soundFlag = true;
    /**
     * The players for raw, created in onCreate and released in onDestroy.
     */
    MediaPlayer[] mp;

    /**
     * Wires the whole screen. It looks up the views, goes fullscreen, creates the players, builds
     * the letter grid, labels the letter buttons, starts the ads and installs every listener. The
     * listeners share state only through the fields above and the final locals captured here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups have nothing to
        // search.
        setContentView(R.layout.activity_main);


        final ImageButton next=findViewById(R.id.next);
        final ImageButton previous=findViewById(R.id.previous);
        final ImageButton erase=findViewById(R.id.erase);
        final TextView textView = findViewById(R.id.textView);
        // The custom view this activity drives through clearCanvas, drawText, setStroke and
        // onTouchEvent.
        final DrawingView drawingView = findViewById(R.id.view);
        final Button trace=findViewById(R.id.trace);
        // Counter is still -1 at this point, so there is no earlier letter to go back to.
        previous.setEnabled(false);
        // Parses the hex string as a code point and converts it to a String. This is the same
        // value populateLetters later stores in strLetter[0][0].
        textView.setText(String.valueOf(Character.toChars(Integer.parseInt("0905",16))));

        // ANTI_ALIAS_FLAG serves here as the marker for tracing being on. Every listener compares
        // the exact paint flags against it or against 0, so these checks need the flags to be
        // exactly one of those two values.
        trace.setPaintFlags(Paint.ANTI_ALIAS_FLAG);

        //height and width for drawing text on canvas

        int mWidth= getResources().getDisplayMetrics().widthPixels;
        // Full display size in pixels, passed unchanged to every drawText call. Both are
        // effectively final, which lets the anonymous listeners capture them.
        int mHeight= getResources().getDisplayMetrics().heightPixels;

        // This button selects column 0. The buttons from two to thirtyseven select columns 1 to
        // 36, so the number in a button's name is one more than its column.
        final Button consonants=findViewById(R.id.consonants);

        // Selects vowel mode at the first vowel.
        final Button uyir=findViewById(R.id.uyir);
        final Button two=findViewById(R.id.two);
        final Button three=findViewById(R.id.three);
        final Button four=findViewById(R.id.four);
        final Button five=findViewById(R.id.five);
        final Button six=findViewById(R.id.six);
        final Button seven=findViewById(R.id.seven);
        final Button eight=findViewById(R.id.eight);
        final Button nine=findViewById(R.id.nine);
        final Button ten=findViewById(R.id.ten);
        final Button eleven=findViewById(R.id.eleven);
        final Button twelve=findViewById(R.id.twelve);
        final Button thirteen=findViewById(R.id.thirteen);
        final Button fourteen=findViewById(R.id.fourteen);
        final Button fifteen=findViewById(R.id.fifteen);
        final Button sixteen=findViewById(R.id.sixteen);
        final Button seventeen=findViewById(R.id.seventeen);
        final Button eighteen=findViewById(R.id.eighteen);
        final Button nineteen=findViewById(R.id.nineteen);
        final Button twenty=findViewById(R.id.twenty);
        final Button twentyone=findViewById(R.id.twentyone);
        final Button twentytwo=findViewById(R.id.twentytwo);
        final Button twentythree=findViewById(R.id.twentythree);
        final Button twentyfour=findViewById(R.id.twentyfour);
        final Button twentyfive=findViewById(R.id.twentyfive);
        final Button twentysix=findViewById(R.id.twentysix);
        final Button twentyseven=findViewById(R.id.twentyseven);
        final Button twentyeight=findViewById(R.id.twentyeight);
        final Button twentynine=findViewById(R.id.twentynine);
        final Button thirty=findViewById(R.id.thirty);
        final Button thirtyone=findViewById(R.id.thirtyone);
        final Button thirtytwo=findViewById(R.id.thirtytwo);
        final Button thirtythree=findViewById(R.id.thirtythree);
        final Button thirtyfour=findViewById(R.id.thirtyfour);
        final Button thirtyfive=findViewById(R.id.thirtyfive);
        final Button thirtysix=findViewById(R.id.thirtysix);
        final Button thirtyseven=findViewById(R.id.thirtyseven);

        final Button smallFont=findViewById(R.id.smallFont);
        // The four size buttons pick stroke widths 5, 15, 20 and 30.
        final Button mediumFont=findViewById(R.id.mediumFont);
        final Button largeFont=findViewById(R.id.largeFont);
        final Button veryLargeFont=findViewById(R.id.veryLargeFont);

        // Fullscreen and hidden action bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        //add sound
        mp= new MediaPlayer[raw.length];

        // Creates one player per raw resource. MediaPlayer.create returns null when it cannot
        // build a player, which is why onDestroy checks each entry before releasing it.
        for(int i=0;i<raw.length;i++){
            mp[i]=MediaPlayer.create(MainActivity.this,raw[i]);
        }

        // Must run before the setText calls below, because they read strLetter and every cell is
        // null until this fills it.
        populateLetters();
        // The vowel button is labelled with row 0 column 0, and the consonant buttons with row 1,
        // in the same order as the columns each one selects.
        uyir.setText(strLetter[0][0]);
        consonants.setText(strLetter[1][0]);
        two.setText(strLetter[1][1]);
        three.setText(strLetter[1][2]);
        four.setText(strLetter[1][3]);
        five.setText(strLetter[1][4]);
        six.setText(strLetter[1][5]);
        seven.setText(strLetter[1][6]);
        eight.setText(strLetter[1][7]);
        nine.setText(strLetter[1][8]);
        ten.setText(strLetter[1][9]);
        eleven.setText(strLetter[1][10]);
        twelve.setText(strLetter[1][11]);
        thirteen.setText(strLetter[1][12]);
        fourteen.setText(strLetter[1][13]);
        fifteen.setText(strLetter[1][14]);
        sixteen.setText(strLetter[1][15]);
        seventeen.setText(strLetter[1][16]);
        eighteen.setText(strLetter[1][17]);
        nineteen.setText(strLetter[1][18]);
        twenty.setText(strLetter[1][19]);
        twentyone.setText(strLetter[1][20]);
        twentytwo.setText(strLetter[1][21]);
        twentythree.setText(strLetter[1][22]);
        twentyfour.setText(strLetter[1][23]);
        twentyfive.setText(strLetter[1][24]);
        twentysix.setText(strLetter[1][25]);
        twentyseven.setText(strLetter[1][26]);
        twentyeight.setText(strLetter[1][27]);
        twentynine.setText(strLetter[1][28]);
        thirty.setText(strLetter[1][29]);
        thirtyone.setText(strLetter[1][30]);
        thirtytwo.setText(strLetter[1][31]);
        thirtythree.setText(strLetter[1][32]);
        thirtyfour.setText(strLetter[1][33]);
        thirtyfive.setText(strLetter[1][34]);
        thirtysix.setText(strLetter[1][35]);
        thirtyseven.setText(strLetter[1][36]);


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The callback is empty, so nothing here waits for initialization; the banner request
            // below is made straight away.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The banner in the layout is requested once per onCreate; this class makes no further
        // banner loads.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //Interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        // Only the unit id is set here; the first loadAd happens on the fifth erase tap.
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");



        //Trace Button
        View.OnClickListener traceListener = new View.OnClickListener() {
            // Toggles tracing. The first branch turns it off and leaves a blank canvas; the other
            // two turn it on and draw the current letter as a guide, differing only in where they
            // read the letter from. At startup the flags are ANTI_ALIAS_FLAG, so the first tap
            // turns tracing off.
            @Override
            public void onClick(View v) {
                //tracing is on: turn it off
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG){
                    // Setting the paint flags to 0 is what records tracing as off; the label then
                    // offers to turn it back on.
                    trace.setPaintFlags(0);
                    trace.setText("Trace");
                    // The width last chosen by the size buttons goes with every clearCanvas call
                    // in this class.
                    drawingView.clearCanvas(savedFont);
                }
                //tracing is off, consonant mode
                else if(trace.getPaintFlags()==0&&endcounter!=11){
                    // Outside vowel mode, including the starting state where endcounter is 10, the
                    // guide is whatever the text view currently shows.
                    trace.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                    trace.setText("No Trace");
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(textView.getText().toString(),mWidth,mHeight);
                }
                //tracing is off, vowel mode
                else if(trace.getPaintFlags()==0&&endcounter==11){
                    trace.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                    trace.setText("No Trace");
                    drawingView.clearCanvas(savedFont);
                    // In vowel mode the guide is read from row 0 at counter, the same cell the
                    // vowel path put into the text view.
                    drawingView.drawText(strLetter[0][counter],mWidth,mHeight);
                }
            }
        };
        // The listener is attached after the flags are initialized at startup, so the first
        // comparison it makes sees ANTI_ALIAS_FLAG.
        trace.setOnClickListener(traceListener);

        //Button Actions
        uyir.setOnClickListener(new View.OnClickListener() {
            // Enters vowel mode at the first vowel. Counter becomes the vowel column, arrayCounter
            // resets to 0, and endcounter 11 sends next, previous, trace and erase to row 0.
            @Override
            public void onClick(View v) {
                counter=0;
                arrayCounter=0;
                endcounter=11;
                textView.setText(strLetter[0][arrayCounter]);
                // The guide is redrawn only while tracing is on; otherwise the canvas is not
                // cleared and the user's strokes stay.
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[0][arrayCounter],mWidth,mHeight);
                }
                // Index 0 is the first vowel, so there is nothing before it.
                previous.setEnabled(false);
            }
        });

        consonants.setOnClickListener(new View.OnClickListener() {
            // Selects column 0 on row 1, the plain consonant, and sets consonant mode. From here
            // next walks rows 2 to 16 for the same consonant: counter goes from 1 to 2 and shows
            // strLetter[2][0], the consonant followed by the first sign.
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=0;
                // Any value other than 11 works, because the listeners only check for 11.
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                // Row 1 is the lowest row that navigation reaches after a letter button, so
                // previous starts disabled.
                previous.setEnabled(false);
            }
        });

        two.setOnClickListener(new View.OnClickListener() {
            // Same pattern for column 1. After four next taps counter is 5 and the text is
            // strLetter[5][1], which is consonant 1 followed by sign 3.
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=1;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        three.setOnClickListener(new View.OnClickListener() {
            // Column 2. A previous tap from counter 2 returns to row 1 and disables previous
            // again.
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=2;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=3;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=4;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        six.setOnClickListener(new View.OnClickListener() {
            // Column 5. From counter 1, fifteen next taps reach row 16, and the sixteenth wraps
            // counter back to 1.
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=5;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=6;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=7;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=8;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        ten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=9;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        eleven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=10;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        twelve.setOnClickListener(new View.OnClickListener() {
            // Column 11 lies past the filled part of row 0, but consonant mode never reads row 0
            // after counter is set to 1 here, because previous is disabled at 1.
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=11;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        thirteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=12;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        fourteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=13;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        fifteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=14;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        sixteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=15;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        seventeen.setOnClickListener(new View.OnClickListener() {
            // Column 16. All three navigation fields are reset here, so whichever mode was active
            // before, the next tap on next moves to strLetter[2][16].
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=16;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        eighteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=17;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        nineteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=18;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        twenty.setOnClickListener(new View.OnClickListener() {
            // Column 19. Trace and erase read the guide from the text view in this mode, so they
            // redraw strLetter[counter][19] for whatever row is current.
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=19;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        twentyone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=20;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        twentytwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=21;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        twentythree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=22;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        twentyfour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=23;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        twentyfive.setOnClickListener(new View.OnClickListener() {
            // Column 24. Tapping this while tracing is off changes only the text; the canvas keeps
            // the previous drawing until erase or trace clears it.
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=24;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        twentysix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=25;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        twentyseven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=26;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        twentyeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=27;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        twentynine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=28;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        thirty.setOnClickListener(new View.OnClickListener() {
            // Column 29. Previous is disabled even if it was enabled on a deeper row of another
            // consonant.
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=29;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        thirtyone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=30;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        thirtytwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=31;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        thirtythree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=32;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        thirtyfour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=33;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        thirtyfive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=34;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        thirtysix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=35;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        thirtyseven.setOnClickListener(new View.OnClickListener() {
            // Column 36, the last one. populateLetters fills column 36 on every row from 1 to 16,
            // since dotted has 37 entries.
            @Override
            public void onClick(View v) {
                counter=1;
                arrayCounter=36;
                endcounter=37;
                textView.setText(strLetter[1][arrayCounter]);
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                    drawingView.clearCanvas(savedFont);
                    drawingView.drawText(strLetter[1][arrayCounter],mWidth,mHeight);
                }
                previous.setEnabled(false);
            }
        });

        //Erase Button
        View.OnClickListener eraseListener = new View.OnClickListener() {
            // Each erase tap advances the ad count, resets the canvas, restores the guide when
            // tracing is on, and disables erase until the next touch. The guide source matches the
            // trace listener: the text view outside vowel mode, and row 0 at counter inside it.
            @Override
            public void onClick(View v) {
                // Worked count: taps 1 to 4 do nothing, tap 5 requests an interstitial, and tap 10
                // resets the count to 0 and shows the ad only if that request has finished. Tap 15
                // then requests again, and tap 20 is the next chance to show.
                adCounter++;
                if(adCounter==5){
                    // Load the next interstitial.
                     mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
                if(adCounter ==10){
                    //show the ad
                    adCounter=0;
                    // isLoaded guards show, so a load that has not finished or did not succeed
                    // just skips this round.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                }

                drawingView.clearCanvas(savedFont);
                // Sets the text to its own current value, so the letter shown does not change.
                textView.setText(textView.getText());

                // The two guide branches need tracing on; with tracing off the canvas is simply
                // left blank.
                if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG && endcounter!=11) {
                    drawingView.drawText(textView.getText().toString(),mWidth,mHeight);
                }
                else if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG && endcounter==11) {
                    drawingView.drawText(strLetter[0][counter],mWidth,mHeight);
                }
                // The touch listener on the drawing view turns this back on, so erase is available
                // only after a touch since the last erase.
                erase.setEnabled(false);


            }
        };
        erase.setOnClickListener(eraseListener);

        //Drawing
        drawingView.setOnTouchListener(new View.OnTouchListener() {
            // Any touch on the drawing view re-enables erase, then hands the event to the view's
            // own onTouchEvent. Its result is returned as whether this listener consumed the
            // event.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                erase.setEnabled(true);
                return drawingView.onTouchEvent(event);
            }
        });

        //Navigation Button Events
        next.setOnClickListener(new View.OnClickListener() {
            // Outside vowel mode counter walks rows 1 to 16 for the fixed column arrayCounter,
            // wrapping from 16 to 1. In vowel mode it walks columns 0 to 10 of row 0, wrapping
            // from 10 to 0. A wrap disables previous because the wrap target is the first
            // position.
            @Override
            public void onClick(View v) {
                if(endcounter!=11) {
                    // Example: column 4 at counter 16 shows consonant 4 with the last sign; one
                    // more tap sets counter to 1 and shows the plain consonant strLetter[1][4].
                    if(counter==16){
                        counter=1;
                        previous.setEnabled(false);
                    }
                    else {
                        // From the starting state counter is -1, so the first tap gives 0 and
                        // shows strLetter[0][0], the first vowel, with previous enabled; the next
                        // tap reaches row 1.
                        ++counter;
                        previous.setEnabled(true);
                    }
                    // The text and the guide read the same cell, so the traced guide matches the
                    // visible letter.
                    textView.setText(strLetter[counter][arrayCounter]);
                    if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                        drawingView.clearCanvas(savedFont);
                        drawingView.drawText(strLetter[counter][arrayCounter], mWidth, mHeight);
                    }

                }
                else{
                    // 10 is the last filled column of row 0; stepping past it would read a null
                    // cell.
                    if(counter==10){
                        counter=0;
                        previous.setEnabled(false);
                    }
                    else {
                        ++counter;
                        previous.setEnabled(true);

                    }
                    textView.setText(strLetter[0][counter]);
                    if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                        drawingView.clearCanvas(savedFont);
                        drawingView.drawText(strLetter[0][counter],mWidth,mHeight);
                    }
                }
            }
        });

        previous.setOnClickListener(new View.OnClickListener() {
            // Works like next but without wrapping. It decrements counter and disables itself on
            // reaching the first position of the current mode: 1 for consonant rows, 0 for vowels.
            @Override
            public void onClick(View v) {
                if(endcounter!=11) {
                    --counter;
                    // Counter reaches -1 only from 0. In consonant mode that happens only on the
                    // path from startup: next gives 0, and previous then gives -1. That tap only
                    // disables the button and leaves the text unchanged.
                    if (counter != -1) {
                        // Row 1 is the plain consonant row, the lowest row in consonant
                        // navigation, so previous turns off there. Row 0, reached only from
                        // startup, leaves it enabled.
                        if (counter == 1) {
                            previous.setEnabled(false);
                        } else {
                            previous.setEnabled(true);
                        }

                        textView.setText(strLetter[counter][arrayCounter]);
                        if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                            drawingView.clearCanvas(savedFont);
                            drawingView.drawText(strLetter[counter][arrayCounter],mWidth,mHeight);
                        }
                    } else {
                        previous.setEnabled(false);
                    }


                }
                else{
                    --counter;
                    if (counter != -1) {
                        // In vowel mode previous is disabled when the index reaches 0, the first vowel.
                        if (counter == 0) {
                            previous.setEnabled(false);
                        } else {
                            previous.setEnabled(true);
                        }

                        // Counter only decreases here and stays at 0 or above, so this read stays
                        // within the filled columns 0 to 10 of row 0.
                        textView.setText(strLetter[0][counter]);
                        if(trace.getPaintFlags()==Paint.ANTI_ALIAS_FLAG) {
                            drawingView.clearCanvas(savedFont);
                            drawingView.drawText(strLetter[0][counter],mWidth,mHeight);
                        }
                    } else {
                        previous.setEnabled(false);
                    }
                }
            }
        });

        // Each size button sets the drawing view's live stroke width and records the same number
        // in savedFont, so later clearCanvas calls receive it.
        smallFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawingView.setStroke(5.0f);
                savedFont=5;
            }
        });

        // 15 matches savedFont's starting value.
        mediumFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawingView.setStroke(15.0f);
                savedFont=15;
            }
        });

        // The float passed to setStroke and the int stored in savedFont are kept equal by hand;
        // changing one without the other gives clearCanvas a different width from the one strokes
        // are drawn with.
        largeFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawingView.setStroke(20.0f);
                savedFont=20;
            }
        });

        veryLargeFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawingView.setStroke(30.0f);
                savedFont=30;
            }
        });

    }

    /**
     * Frees each player created in onCreate before the activity's own teardown runs; null entries
     * are the ones MediaPlayer.create could not build.
     */
    @Override
    protected void onDestroy() {
        for(int i=0;i<mp.length;i++){
            if(mp[i]!=null){
                mp[i].release();
            }
        }
        super.onDestroy();
    }
    // Row 0: vowels, row 1: consonants, rows 2-16: consonants combined with each vowel sign
    void populateLetters(){
        // Each entry is parsed as a base-16 int and converted with Character.toChars.
        // Integer.parseInt throws NumberFormatException on text that is not hex, and toChars
        // throws on a value that is not a valid code point.
        for(int j=0;j<vowels.length;j++) {
            strLetter[0][j] = String.valueOf(Character.toChars(Integer.parseInt(vowels[j], 16)));
        }
        // Row 1 columns line up with the dotted index, so column b in rows 1 to 16 starts with the
        // same consonant.
        for(int  i=0;i<dotted.length;i++){
            strLetter[1][i] = String.valueOf(Character.toChars(Integer.parseInt(dotted[i], 16)));
        }
        // Runs only from onCreate; calling it again would just overwrite the same cells with the
        // same strings.
        for(int a=0;a<symbol.length;a++){
            // The sign string is built once per row and reused for all 37 columns.
            String str = String.valueOf(Character.toChars(Integer.parseInt(symbol[a], 16)));
            for(int b=0;b<dotted.length;b++){
                // Example: a = 0 and b = 3 store consonant 3 followed by sign 0 in
                // strLetter[2][3]; a = 14 fills row 16, the last row.
                strLetter[a+2][b]=String.valueOf(Character.toChars(Integer.parseInt(dotted[b], 16)))+str;
            }
        }

    }
}
