package com.melmebex.livevideochat.livevideocalling;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The home screen that the splash opens.
 */
public class Start_Activity extends AppCompatActivity {
}
