/*
 * Stand-in for the Kotlin Android Extensions (a Gradle-only plugin): the views of
 * activity_video_format.
 */
package kotlinx.android.synthetic.main.activity_video_format

import android.app.Activity
import android.view.View
import android.widget.TextView
import atress.com.dseny.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout

val Activity.topBar get() = findViewById<QMUITopBarLayout>(R.id.topBar)!!
val Activity.qib_audionum get() = findViewById<TextView>(R.id.qib_audionum)!!
val Activity.qib_gs get() = findViewById<TextView>(R.id.qib_gs)!!
val Activity.start_convert get() = findViewById<View>(R.id.start_convert)!!
