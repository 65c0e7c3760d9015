// Stand-in for the Bukkit 1.8.8 API (see README): only the members HeadHunt and the stand-in server call.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    String getName();
}
