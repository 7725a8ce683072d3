/*
 * Checks, under Robolectric but with no screens, the pieces the management screens rest on. These
 * are the IATF check objects used as predicates over ActivityAnimal, the round trip of
 * ProgressFormData through Gson JSON, and AnimalsHolder and BatchesHolder, which page, filter and
 * count animals. Each test builds its animals with animal(), then asserts on the holders' outputs,
 * totals and callbacks.
 */
package br.eti.rav.ui.activities.management.progress

import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.data.model.db.Batch
import br.eti.rav.ui.activities.management.progress.form.ProgressFormData
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the ranching management rests on: IATF checks, the form's JSON, the holders' paging, filters and totals. */
@RunWith(RobolectricTestRunner::class)
class ManagementRulesTest {

    /**
     * The defaults make a plain unmanaged animal with no IATF JSON and no batch; animalId is "id-"
     * plus the earring, so two objects with the same earring also share an id.
     */
    private fun animal(earring: String, managed: Boolean = false, iatf: String? = null, batch: String? = null) =
        ActivityAnimal("act", earring, managed).apply { animalId = "id-$earring"; iatfData = iatf; batchId = batch }

    @Test
    fun iatfChecksReadTheFlagsTheFormWrites() {
        val implant = animal("A", iatf = """{"RECEIVED_IMPLANT":true,"PERFORM_SECOND_ATTEMPT":null}""")
        val inseminated = animal("B", iatf = """{"INSEMINACAO":true,"PERFORM_INSEMINATION":false,"DISCARD_ANIMAL":true}""")
        val second = animal("C", iatf = """{"PERFORM_SECOND_ATTEMPT":true}""").apply { pregnant = true }
        val none = animal("D")

        val all = listOf(implant, inseminated, second, none)
        // The checks are passed straight to filter, so each is a predicate on ActivityAnimal. B is
        // not matched here even though its INSEMINACAO is true, and D, with no IATF JSON at all,
        // matches none of the checks.
        assertEquals(listOf("A"), all.filter(ImplantOrInseminationIatfCheck).map { it.earring })
        assertEquals(listOf("B"), all.filter(InseminatedIatfCheck).map { it.earring })
        assertEquals(listOf("B"), all.filter(DiscardAnimalIatfCheck).map { it.earring })
        assertEquals(listOf("C"), all.filter(SecondAttemptIatfCheck).map { it.earring })
        // The pregnancy check matches C, the only animal whose pregnant field is set.
        assertEquals(listOf("C"), all.filter(PregnantIatfCheck).map { it.earring })
    }

    @Test
    fun formDataKeepsItsJsonKeysAndHiddenIatfStepsStayUnanswered() {
        // Hidden steps are saved as null; Gson leaves them out, reading back gives the defaults,
        // and the management screen clears them again by the missing "is..." keys.
        val sent = ProgressFormData(isPerformSecondAttempt = null, isDiscardAnimal = null, isVaccinationValid = true)
        // Gson leaves out null fields by default, so the two steps given as null have no key in
        // this JSON.
        val json = Gson().toJson(sent)
        val keys = JSONObject(json).keys().asSequence().toSet()
        // Fields left at their defaults are still written, weightString among them.
        assertTrue(keys.containsAll(listOf("isVaccinationValid", "isPregnant", "isImplantReceived", "isEarringValid", "weightString")))
        assertFalse(keys.contains("isPerformSecondAttempt"))

        val read = Gson().fromJson(json, ProgressFormData::class.java)
        // A missing key reads back as the class's default, true here, not as null.
        assertEquals(true, read.isPerformSecondAttempt)
        // Given the parsed JSON tree, filterNullValuesOfIATF turns the IATF answers whose keys are
        // missing into null and keeps the read values of those present.
        val filtered = ProgressFormData().filterNullValuesOfIATF(JsonParser().parse(json), read)
        assertNull(filtered.isPerformSecondAttempt)
        assertNull(filtered.isDiscardAnimal)
        // isImplantReceived was written out as its default false, so it survives the filter.
        assertEquals(false, filtered.isImplantReceived)
        assertEquals(true, filtered.isVaccinationValid)
    }

    @Test
    fun animalsArePagedTenAtATimeFilteredByEarringAndSplitByManaged() {
        // Earrings run from BR0001 to BR0025; the last three (it > 22) are managed, which leaves
        // 22 unmanaged.
        val holder = AnimalsHolder((1..25).map { animal("BR%04d".format(it), managed = it > 22) })
        assertEquals(25, holder.getTotalAnimals())
        assertEquals(3, holder.getTotalAnimalsManaged())

        // Offset 0 on the unmanaged side gives the first ten in list order.
        assertEquals((1..10).map { "BR%04d".format(it) }, holder.loadMore(0, false).map { it.earring })
        // Offset 20 of the 22 unmanaged animals leaves only BR0021 and BR0022; a page holds at
        // most ten.
        assertEquals(listOf("BR0021", "BR0022"), holder.loadMore(20, false).map { it.earring })
        assertEquals(listOf("BR0023", "BR0024", "BR0025"), holder.loadMore(0, true).map { it.earring })

        // A query matches part of the earring, any case; the exact earring goes first.
        assertEquals((10..19).map { "BR%04d".format(it) }, holder.loadFilteredData("br001", false).map { it.earring })
        // "br001" above matches BR0010 to BR0019 but not BR0001. Here "12" is an exact match and
        // sorts ahead of A12 and B12, which keep their list order; C3 does not contain the query.
        val exact = AnimalsHolder(listOf(animal("A12"), animal("12"), animal("B12"), animal("C3")))
        assertEquals(listOf("12", "A12", "B12"), exact.loadFilteredData("12", false).map { it.earring })

        var shown: List<ActivityAnimal>? = null
        // The listener receives the list the holder shows after each change.
        holder.updateAnimalListListener = { shown = it }
        // A null query shows the unfiltered unmanaged list, which the listener then follows.
        holder.loadFilteredData(null, false)
        // A new object with BR0001's earring and id, now managed, is matched without being the
        // same instance: the shown list then starts at BR0002 and the managed count goes from 3 to
        // 4.
        holder.setAnimalManaged(animal("BR0001", managed = true))
        assertEquals(4, holder.getTotalAnimalsManaged())
        assertEquals("BR0002", shown!!.first().earring)
        assertTrue(holder.loadMore(0, true).any { it.earring == "BR0001" })
    }

    @Test
    fun batchesFilterAcrossTheirAnimalsAndAddAnimalsWithoutBatch() {
        // L1 holds BR0001 to BR0003, L2 holds BR0004 and BR0005, and only BR0005 is managed.
        val batches = listOf("L1" to (1..3), "L2" to (4..5)).map { (id, range) ->
            Batch(id, "Lote $id", false, false, "act").apply {
                animalsHolder = AnimalsHolder(range.map { animal("BR000$it", managed = it == 5, batch = id) })
            }
        }
        val added = mutableListOf<Batch>()
        // The second argument collects the batches the holder creates; the third callback is left
        // empty.
        val holder = BatchesHolder(ArrayList(batches), { added += it }, {})

        assertEquals(5, holder.getTotalAnimals())
        assertEquals(1, holder.getTotalAnimalsManaged())
        // Unmanaged: both batches; managed: only L2.
        assertEquals(listOf("L1", "L2"), holder.loadFilteredData("", false).map { (it as Batch).id })
        // With managed true, only batches holding a managed animal remain, so L1 drops out.
        assertEquals(listOf("L2"), holder.loadFilteredData("", true).map { (it as Batch).id })
        // A query keeps the matching batches, expanded, each followed by its matches.
        val found = holder.loadFilteredData("BR0004", false)
        // L2 comes back with just its matching animal after it; L1, with no match, is left out.
        assertEquals(listOf("L2", "BR0004"), found.map { if (it is Batch) it.id else (it as ActivityAnimal).earring })
        // Without a query, opening the first batch lists its animals under its header.
        holder.loadFilteredData("", false)
        // Expanding batch 0 from offset 0 puts L1's three unmanaged animals between its header and
        // L2's.
        assertEquals(listOf("L1", "BR0001", "BR0002", "BR0003", "L2"),
            holder.loadMoreAnimals(0, 0, false).map { if (it is Batch) it.id else (it as ActivityAnimal).earring })

        // An animal read outside every batch goes to the batch of animals added in the activity.
        holder.setAnimalManaged(animal("XX9", managed = true))
        // XX9 has no batch, so the holder creates the batch of added animals and hands it to the
        // callback exactly once.
        assertEquals("Adicionados na Atividade", added.single().name)
        assertEquals(6, holder.getTotalAnimals())
        // The added animal counts in both totals: 5 + 1 animals and 1 + 1 managed.
        assertEquals(2, holder.getTotalAnimalsManaged())
    }
}
