package format

import app.database.AccountContract.OutputSize
import app.tokens.PinFormatter

/**
 * Formats a generated code for display in two groups ("123 456", "1234 5678"), as the token list
 * does. getString resolves a string resource with format arguments.
 */
object CodeTextFormatter {
    fun format(code: String?, outputSize: OutputSize, getString: (Int, Array<Any>) -> String): String =
        PinFormatter.format(code, outputSize) { id -> getString(id, emptyArray()) }
}
