/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.command;

public interface CommandSender
{
    void sendMessage(String message);

    boolean hasPermission(String name);
}
