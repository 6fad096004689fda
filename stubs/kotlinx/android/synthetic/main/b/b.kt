/*
 * Stand-in for the Kotlin Android Extensions (a Gradle-only plugin): the views of layout b.
 */
package kotlinx.android.synthetic.main.b

import android.app.Activity
import android.widget.EditText
import atress.com.dseny.R
import com.qmuiteam.qmui.widget.QMUITopBarLayout

val Activity.r get() = findViewById<QMUITopBarLayout>(R.id.r)!!
val Activity.h get() = findViewById<EditText>(R.id.h)!!
val Activity.f get() = findViewById<EditText>(R.id.f)!!
val Activity.g get() = findViewById<EditText>(R.id.g)!!
val Activity.e get() = findViewById<EditText>(R.id.e)!!
val Activity.d get() = findViewById<EditText>(R.id.d)!!
