// Stand-in for a Kotlin standard library string facade under its R8 name, which Kotlin code can't
// reach by its real name: hands on to the standard library.
package kotlin.text;

public class o_2 {
    public static boolean h(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }
}
