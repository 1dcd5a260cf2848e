/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.command;

import java.util.Map;

public final class PluginCommand extends Command
{
    private final Map<PluginCommand, CommandExecutor> executors;

    // The stand-in server keeps the executors that its commands are given
    public PluginCommand(Map<PluginCommand, CommandExecutor> executors)
    {
        this.executors = executors;
    }

    public void setExecutor(CommandExecutor executor)
    {
        // Kept in the server's map, not in the command itself as in Bukkit.
        executors.put(this, executor);
    }
}
