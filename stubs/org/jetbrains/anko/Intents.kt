/*
 * Stand-in for Anko (not served): starts an activity with the given extras.
 */
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    val intent = Intent(this, T::class.java)
    for ((key, value) in params) {
        // Anko sends lists as Serializable, throws on unknown types; this stub doesn't.
        when (value) {
            is ArrayList<*> -> intent.putParcelableArrayListExtra(key, ArrayList(value.map { it as Parcelable }))
            is Parcelable -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
            else -> intent.putExtra(key, value?.toString())
        }
    }
    startActivity(intent)
}
