/*
 * Holds an immutable point whose one output is its three coordinates, each rounded to a whole
 * number and joined as "x, y, z".
 */
package me.jalnenor.entitymanager.utils;

public final class SimpleLocation
{
    private final double x;
    private final double y;
    private final double z;

    public SimpleLocation(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public String toRoundedString()
    {
        return Math.round(x) + ", " + Math.round(y) + ", " + Math.round(z);
    }
}
