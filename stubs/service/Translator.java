/*
 * Stand-in for the translation service, an outside server that no package replaces: the text
 * comes back as it went.
 */
package service;

public final class Translator {
    private Translator() {
    }

    public static String translate(String text) {
        return text;
    }
}
