package me.jalnenor.entitymanager.utils;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public final class Vector3D
{
    private final double x;
    private final double y;
    private final double z;

    public Vector3D(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3D(Vector v)
    {
        this(v.getX(), v.getY(), v.getZ());
    }

    public Vector3D(Location l)
    {
        this(l.getX(), l.getY(), l.getZ());
    }

    public Vector3D add(Vector3D other)
    {
        return add(other.x, other.y, other.z);
    }

    public Vector3D add(double x, double y, double z)
    {
        return new Vector3D(this.x + x, this.y + y, this.z + z);
    }

    public Vector3D multiply(double factor)
    {
        return new Vector3D(x * factor, y * factor, z * factor);
    }

    public static boolean hasIntersection(Vector3D start, Vector3D end, Vector3D min, Vector3D max)
    {
        // The part of the segment still inside the box, as fractions of the way from start to end
        double[] part = {0, 1};
        return clip(start.x, end.x, min.x, max.x, part) && clip(start.y, end.y, min.y, max.y, part) && clip(start.z, end.z, min.z, max.z, part);
    }

    // Narrows the part to where the segment lies between low and high on one axis
    private static boolean clip(double from, double to, double low, double high, double[] part)
    {
        double d = to - from;
        if (d == 0) return from >= low && from <= high;
        double enter = (low - from) / d;
        double leave = (high - from) / d;
        part[0] = Math.max(part[0], Math.min(enter, leave));
        part[1] = Math.min(part[1], Math.max(enter, leave));
        return part[0] <= part[1];
    }
}
