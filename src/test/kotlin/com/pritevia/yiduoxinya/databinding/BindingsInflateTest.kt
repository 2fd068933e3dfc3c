/*
 * Checks under Robolectric that every view binding class in the compiled output inflates. It lists
 * the class files in the databinding folder and calls each class's static inflate(LayoutInflater)
 * by reflection, using an activity's inflater. It collects the names whose call throws.
 */
package com.pritevia.yiduoxinya.databinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Every binding class inflates its own layout with the app's theme and finds each view it binds. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        // The path is relative to the working directory. list() gives null when the folder is
        // missing, so the !! fails the test there.
        val names = File("target/classes/com/pritevia/yiduoxinya/databinding").list()!!
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        // A floor on the count, so an empty or wrong folder can't pass with nothing checked.
        assertTrue(names.size >= 225)
        val failed = names.filter { name ->
            runCatching {
                val binding = Class.forName("com.pritevia.yiduoxinya.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                binding.root.javaClass
            }.isFailure
        }
        // Comparing against an empty list makes a failure print the name of each binding that
        // failed.
        assertEquals(emptyList<String>(), failed)
    }
}
