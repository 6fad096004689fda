/*
 * Stand-in for the Kotlin Android Extensions (a Gradle-only plugin): the views of activity_clone_old.
 */
package kotlinx.android.synthetic.main.activity_clone_old

import android.app.Activity
import android.view.View
import atress.com.dseny.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout

val Activity.topBar get() = findViewById<QMUITopBarLayout>(R.id.topBar)!!
val Activity.btn_image get() = findViewById<View>(R.id.btn_image)!!
val Activity.btn_video get() = findViewById<View>(R.id.btn_video)!!
val Activity.btn_audio get() = findViewById<View>(R.id.btn_audio)!!
