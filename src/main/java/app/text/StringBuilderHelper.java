package app.text;

/** Appends text and a closing character to a builder and returns the whole text (a toString helper). */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendWithSuffix(StringBuilder sb, String text, char suffix) {
        sb.append(text);
        sb.append(suffix);
        return sb.toString();
    }
}
