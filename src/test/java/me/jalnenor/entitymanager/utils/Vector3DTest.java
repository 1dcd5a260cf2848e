/*
 * Checks hasIntersection against a box around x 0, z 3, from eye height 1.62.
 */
package me.jalnenor.entitymanager.utils;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class Vector3DTest
{
    @Test
    void hasIntersectionTellsWhetherTheSegmentPassesThroughTheBox()
    {
        Vector3D min = new Vector3D(-0.5, 0, 2.5);
        Vector3D max = new Vector3D(0.5, 1.67, 3.5);
        Vector3D start = new Vector3D(0, 1.62, 0);

        // At z 2.5, a fraction 0.3125 of the way, y is about 1.43, inside the box.
        assertTrue(Vector3D.hasIntersection(start, new Vector3D(0, 1, 8), min, max));
        assertFalse(Vector3D.hasIntersection(start, new Vector3D(0, 1.62, 2), min, max), "stops short of it");
        // Where z reaches 2.5, x is also 2.5, past 0.5.
        assertFalse(Vector3D.hasIntersection(start, new Vector3D(8, 1.62, 8), min, max), "passes beside it");
    }
}
