/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.entity;

public interface Horse extends AbstractHorse
{
    enum Color
    {
        WHITE, CREAMY, CHESTNUT, BROWN, BLACK, GRAY, DARK_BROWN
    }

    enum Style
    {
        NONE, WHITE, WHITEFIELD, WHITE_DOTS, BLACK_DOTS
    }

    Color getColor();

    void setColor(Color color);

    Style getStyle();

    void setStyle(Style style);
}
