package br.eti.rav

import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import br.eti.rav.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    /** Every app layout inflates in MainActivity (the host of the app's fragments); a data-binding one gives the binding class the mapper names. */
    @Test
    fun everyLayoutInflatesToItsBinding() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val mapper = DataBinderMapperImpl()
        // The path is relative to the working directory. Names from every layout folder are merged
        // into one sorted set, so each layout is checked once.
        val names = File("../src/main/res").listFiles { f -> f.name.startsWith("layout") }!!
            .flatMap { it.list()!!.toList() }.map { it.removeSuffix(".xml") }.toSortedSet()
        val failures = mutableListOf<String>()
        for (name in names) {
            // This runs outside the try, so a layout file with no R.layout field stops the whole
            // test.
            val id = R.layout::class.java.getField(name).getInt(null)
            // Folder variants the mapper knows, most specific first: the one this SDK (35) inflates is the first.
            val tags = listOf("layout-v28", "layout-v23", "layout-v21", "layout").filter { mapper.getLayoutId("$it/${name}_0") == id }
            try {
                if (tags.isEmpty()) {
                    // A layout the mapper lacks must not carry a "layout..." tag, since such a tag
                    // marks a data-binding layout.
                    val tag = activity.layoutInflater.inflate(id, parent, false).tag
                    if (tag is String && tag.startsWith("layout")) failures += "$name: tag $tag is not in the mapper"
                    continue
                }
                // The variant suffix is added only when several folders bind the name, e.g.
                // [layout-v21, layout] on item_batch gives ItemBatchBindingV21Impl, while a single
                // folder gives ItemBatchBindingImpl.
                val variant = if (tags.size == 1 || tags[0] == "layout") "" else tags[0].removePrefix("layout-").uppercase()
                val expected = "br.eti.rav.databinding." + name.split('_').filter { it.isNotEmpty() }
                    .joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding${variant}Impl"
                // activity_main holds the nav host <fragment>, which a host inflates once: MainActivity's own binding is checked.
                val binding = if (id == R.layout.activity_main) activity.viewDataBinding
                    else DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, id, parent, false)
                if (binding?.javaClass?.name != expected) failures += "$name: ${binding?.javaClass?.name}, expected $expected"
            } catch (e: Throwable) {
                // Failures are collected with their whole cause chain so one run reports every
                // broken layout.
                failures += "$name: " + generateSequence(e) { it.cause }.joinToString(" <- ") { "${it.javaClass.simpleName}: ${it.message}" }
            }
        }
        assertTrue("${failures.size} of ${names.size} layouts:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
