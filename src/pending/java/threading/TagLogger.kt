/*
 * Lets an implementer supply a string tag through getTag.
 */
package threading

interface TagLogger {
    fun getTag(): String
}
