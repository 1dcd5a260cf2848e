/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.entity;

import org.bukkit.inventory.LlamaInventory;

public interface Llama extends ChestedHorse
{
    enum Color
    {
        CREAMY, WHITE, BROWN, GRAY
    }

    Color getColor();

    void setColor(Color color);

    LlamaInventory getInventory();
}
