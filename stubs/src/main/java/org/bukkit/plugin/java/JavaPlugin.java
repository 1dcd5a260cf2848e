/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.plugin.java;

import me.jalnenor.standin.StandInServer;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin
{
    public void onEnable()
    {
    }

    public void onDisable()
    {
    }

    public PluginCommand getCommand(String name)
    {
        return StandInServer.current().getCommand(name);
    }
}
