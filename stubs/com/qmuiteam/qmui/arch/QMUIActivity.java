/*
 * Stand-in for QMUI's arch module (not served): the base activity of the app's screens.
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
}
