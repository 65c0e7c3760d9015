// Stand-in for the Bukkit 1.8.8 API (see README): only the members HeadHunt and the stand-in server call.
package org.bukkit.command;

public abstract class Command {
    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
