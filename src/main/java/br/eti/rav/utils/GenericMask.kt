/*
 * Applies a '#'-placeholder mask to an EditText as the user types. The watcher returned by insert
 * strips separators from the current text with unmask and refills the mask's '#' slots in order.
 * It then trims trailing separators with removeLastChar and writes the result back with the cursor
 * at the end. The isUpdating flag makes the watcher skip the change event that its own setText
 * causes. The watcher only acts once it is added to the same EditText passed in.
 */
package br.eti.rav.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

object GenericMask {

    fun unmask(s: String): String {
        // Each symbol sits in a character class, so it is matched literally. For example, "(11)
        // 9999-0000" becomes "1199990000".
        return s.replace("[.]".toRegex(), "").replace("[-]".toRegex(), "")
            .replace("[/]".toRegex(), "").replace("[(]".toRegex(), "")
            .replace("[)]".toRegex(), "").replace(" ".toRegex(), "")
    }

    fun insert(mask: String, ediTxt: EditText): TextWatcher {
        return object : TextWatcher {
            /**
             * setText calls onTextChanged again. This flag lets that nested call return at once
             * instead of masking its own output in a loop.
             */
            var isUpdating = false
            var old = ""
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val str = unmask(s.toString())
                var mascara = ""
                if (isUpdating) {
                    old = str
                    isUpdating = false
                    return
                }
                var i = 0
                // Literal mask characters are added before checking whether input is left. With
                // mask "###.###" and input "123", the loop builds "123." and then stops when
                // str[3] throws.
                for (m in mask.toCharArray()) {
                    if (m != '#') {
                        mascara += m
                        continue
                    }
                    try {
                        mascara += str[i]
                    } catch (e: Exception) {
                        break
                    }
                    i++
                }
                isUpdating = true
                try {
                    // This removes any separators the loop added after the last typed character,
                    // so in the example above "123." becomes "123".
                    mascara = removeLastChar(mascara)
                    ediTxt.setText(mascara)
                    ediTxt.setSelection(mascara.length)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {}
        }
    }

    fun removeLastChar(text: String): String {
        var str = text
        if (str.isEmpty()) {
            return str
        }
        // The method recurses until the last character is not a separator, so "(12) " loses the
        // space and then the ')' to give "(12". The '/' character is not trimmed.
        if (str[str.length - 1] == '-' || str[str.length - 1] == ')' || str[str.length - 1] == '(' || str[str.length - 1] == '.' || str[str.length - 1] == ' ') {
            str = str.substring(0, str.length - 1)
            str = removeLastChar(str)
        }
        return str
    }
}
