package com.media.optimize;

/**
 * A mutable 3D vector of doubles. The static operations write into a caller-supplied out vector.
 */
public final class Envelope {
    public double x;
    public double y;
    public double z;

    /**
     * Returns the dot product of first and second.
     */
    public static double dot(Envelope first, Envelope second) {
        return (first.x * second.x) + (first.y * second.y) + (first.z * second.z);
    }

    /**
     * Sets out to first - second.
     */
    public static void subtract(Envelope first, Envelope second, Envelope out) {
        // All differences are computed before set runs, so out may be first or second.
        out.set(first.x - second.x, first.y - second.y, first.z - second.z);
    }

    /**
     * Sets out to first x second.
     */
    public static void cross(Envelope first, Envelope second, Envelope out) {
        // Example: (1,0,0) x (0,1,0) = (0,0,1). The arguments are evaluated before set, so out may
        // alias an input.
        out.set((first.y * second.z) - (first.z * second.y), (first.z * second.x) - (first.x * second.z), (first.x * second.y) - (first.y * second.x));
    }

    /**
     * Returns the length of this vector.
     */
    public final double length() {
        double d = this.x;
        double d2 = this.y;
        double d3 = this.z;
        // Example: (3,4,0) has length 5.
        return Math.sqrt((d * d) + (d2 * d2) + (d3 * d3));
    }

    /**
     * Scales all the components of this vector by scale.
     */
    public final void scale(double scale) {
        this.x *= scale;
        this.y *= scale;
        this.z *= scale;
    }

    /**
     * Sets this vector to (x, y, z).
     */
    public final void set(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Copies the components of other into this vector.
     */
    public final void copyFrom(Envelope other) {
        this.x = other.x;
        this.y = other.y;
        this.z = other.z;
    }

    /**
     * Sets this vector to zero (0, 0, 0).
     */
    public final void setZero() {
        this.z = 0.0d;
        this.y = 0.0d;
        this.x = 0.0d;
    }

    /**
     * Normalizes this vector. If the length of this vector is
     * zero, this does nothing.
     */
    public final void normalize() {
        double length = length();
        // Only an exact zero length is skipped. Example: (3,4,0) becomes (0.6,0.8,0).
        if (length != 0.0d) {
            scale(1.0d / length);
        }
    }

    /**
     * Returns a string representation of the vector, in the
     * format { x, y, z }
     */
    @Override
    public final String toString() {
        return "{ " + Double.toString(this.x) + ", " + Double.toString(this.y) + ", " + Double.toString(this.z) + " }";
    }
}
