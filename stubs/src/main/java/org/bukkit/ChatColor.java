/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit;

public enum ChatColor
{
    RED('c');

    private final char code;

    ChatColor(char code)
    {
        this.code = code;
    }

    @Override
    public String toString()
    {
        return "\u00a7" + code;
    }
}
