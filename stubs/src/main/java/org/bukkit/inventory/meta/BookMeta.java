/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.inventory.meta;

import java.util.List;

public interface BookMeta extends ItemMeta
{
    void setPages(List<String> pages);

    void setAuthor(String author);
}
