package text

/**
 * A StringBuilder that starts with one character.
 */
object CharBuilder {

    fun of(first: Char): StringBuilder = StringBuilder().append(first)

    fun builderOf(first: Char): StringBuilder = of(first)
}
