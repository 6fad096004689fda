/*
 * Stand-in for the Kotlin Android Extensions (a Gradle-only plugin): the views of layout a.
 */
package kotlinx.android.synthetic.main.a

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import atress.com.dseny.R
import com.necer.calendar.BaseCalendar
import com.qmuiteam.qmui.widget.QMUITopBarLayout

val Activity.k get() = findViewById<BaseCalendar>(R.id.k)!!
val Activity.u get() = findViewById<TextView>(R.id.u)!!
val Activity.m get() = findViewById<View>(R.id.m)!!
val Activity.n get() = findViewById<RecyclerView>(R.id.n)!!
val Activity.r get() = findViewById<QMUITopBarLayout>(R.id.r)!!
