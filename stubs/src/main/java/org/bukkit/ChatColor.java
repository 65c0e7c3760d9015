// Stand-in for the Bukkit 1.8.8 API (see README): only the members HeadHunt and the stand-in server call.
package org.bukkit;

public enum ChatColor {
    GREEN('a'), BLUE('9'), UNDERLINE('n');

    /** The section sign that starts every format code. */
    private static final char CODE = '\u00A7';

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    /** Removes every color and format code. */
    public static String stripColor(String input) {
        return input == null ? null : input.replaceAll("(?i)" + CODE + "[0-9a-fk-or]", "");
    }

    @Override
    public String toString() {
        return new String(new char[] {CODE, code});
    }
}
