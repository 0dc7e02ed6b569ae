/*
 * Holds a 3x3 matrix of doubles in a nine-element array and offers in-place setters, a transposed
 * copy, a matrix product and a matrix-vector product over Envelope x, y and z fields. transposeTo,
 * multiply and transformVector read every input into locals before writing. Because of that, the
 * output object may be the same as an input.
 */
package com.media.optimize;

/**
 * Matrix3 is a 3x3 matrix stored in row-major order.
 */
public final class Matrix3 {
    /**
     * Element (row, column) sits at row*3 + column, e.g. row 1, column 2 is index 5.
     */
    public double[] values = new double[9];

    public final void setZero() {
        double[] m = this.values;
        m[0] = 0.0d;
        m[1] = 0.0d;
        m[2] = 0.0d;
        m[3] = 0.0d;
        m[4] = 0.0d;
        m[5] = 0.0d;
        m[6] = 0.0d;
        m[7] = 0.0d;
        m[8] = 0.0d;
    }

    public final void setIdentity() {
        double[] m = this.values;
        m[0] = 1.0d;
        m[1] = 0.0d;
        m[2] = 0.0d;
        m[3] = 0.0d;
        m[4] = 1.0d;
        m[5] = 0.0d;
        m[6] = 0.0d;
        m[7] = 0.0d;
        m[8] = 1.0d;
    }

    /**
     * Element (r, c) goes to (c, r), e.g. values[1] lands in target values[3]; target may be this
     * object.
     */
    public final void transposeTo(Matrix3 target) {
        double[] m = this.values;
        double m00 = m[0];
        double m01 = m[1];
        double m02 = m[2];
        double m10 = m[3];
        double m11 = m[4];
        double m12 = m[5];
        double m20 = m[6];
        double m21 = m[7];
        double m22 = m[8];
        double[] t = target.values;
        t[0] = m00;
        t[1] = m10;
        t[2] = m20;
        t[3] = m01;
        t[4] = m11;
        t[5] = m21;
        t[6] = m02;
        t[7] = m12;
        t[8] = m22;
    }

    /**
     * Only indices 0, 4 and 8 are written; off-diagonal entries keep their old values, unlike
     * setIdentity, which zeroes them.
     */
    public final void setDiagonal(double value) {
        double[] m = this.values;
        m[0] = value;
        m[4] = value;
        m[8] = value;
    }

    /**
     * Row and column are not checked separately: (0, 4) addresses index 4, the same cell as (1,
     * 1); only totals outside 0..8 throw ArrayIndexOutOfBoundsException.
     */
    public final void setAt(int row, int column, double value) {
        this.values[(row * 3) + column] = value;
    }

    /**
     * column must be 0 to 2; x, y and z fill rows 0, 1 and 2 of that column at column, column+3
     * and column+6.
     */
    public final void setColumn(int column, Envelope vector) {
        double[] m = this.values;
        m[column + 0] = vector.x;
        m[column + 3] = vector.y;
        m[column + 6] = vector.z;
    }

    public final double get(int row, int column) {
        return this.values[(row * 3) + column];
    }

    public final void copyFrom(Matrix3 source) {
        double[] m = this.values;
        double[] s = source.values;
        m[0] = s[0];
        m[1] = s[1];
        m[2] = s[2];
        m[3] = s[3];
        m[4] = s[4];
        m[5] = s[5];
        m[6] = s[6];
        m[7] = s[7];
        m[8] = s[8];
    }

    public final void set(double m00, double m01, double m02, double m10, double m11, double m12, double m20, double m21, double m22) {
        double[] m = this.values;
        m[0] = m00;
        m[1] = m01;
        m[2] = m02;
        m[3] = m10;
        m[4] = m11;
        m[5] = m12;
        m[6] = m20;
        m[7] = m21;
        m[8] = m22;
    }

    /**
     * Computes result = left × right, where entry (i, j) is left row i dotted with right column j,
     * e.g. r01 = a[0]*b[1] + a[1]*b[4] + a[2]*b[7].
     */
    public static void multiply(Matrix3 left, Matrix3 right, Matrix3 result) {
        double[] a = left.values;
        double first00 = a[0];
        double[] b = right.values;
        double partial00 = (first00 * b[0]) + (a[1] * b[3]);
        double third00 = a[2];
        double r00 = (third00 * b[6]) + partial00;
        double first01 = a[0];
        double partial01 = (first01 * b[1]) + (a[1] * b[4]);
        double third01 = a[2];
        double r01 = (third01 * b[7]) + partial01;
        double first02 = a[0];
        double partial02 = (first02 * b[2]) + (a[1] * b[5]);
        double third02 = a[2];
        double r02 = (third02 * b[8]) + partial02;
        double first10 = a[3];
        double partial10 = (first10 * b[0]) + (a[4] * b[3]);
        double third10 = a[5];
        double r10 = (third10 * b[6]) + partial10;
        double first11 = a[3];
        double partial11 = (b[1] * first11) + (a[4] * b[4]);
        double third11 = a[5];
        double r11 = (b[7] * third11) + partial11;
        double first12 = a[3];
        double partial12 = (b[2] * first12) + (a[4] * b[5]);
        double third12 = a[5];
        double r12 = (b[8] * third12) + partial12;
        double first20 = a[6];
        double partial20 = (b[0] * first20) + (a[7] * b[3]);
        double third20 = a[8];
        double r20 = (b[6] * third20) + partial20;
        double first21 = a[6];
        double partial21 = (b[1] * first21) + (a[7] * b[4]);
        double third21 = a[8];
        double r21 = (b[7] * third21) + partial21;
        double first22 = a[6];
        double partial22 = (first22 * b[2]) + (a[7] * b[5]);
        double third22 = a[8];
        result.set(r00, r01, r02, r10, r11, r12, r20, r21, (b[8] * third22) + partial22);
    }

    /**
     * Treats vector as a column and computes matrix × vector, each component being one row dotted
     * with (x, y, z), e.g. result.y = m[3]x + m[4]y + m[5]z.
     */
    public static void transformVector(Matrix3 matrix, Envelope vector, Envelope result) {
        double[] m = matrix.values;
        double m0 = m[0];
        double x = vector.x;
        double m1 = m[1];
        double y = vector.y;
        double m2 = m[2];
        double z = vector.z;
        double m3 = m[3];
        double termY0 = x * m3;
        double m4 = m[4];
        double termY1 = termY0 + (y * m4);
        double m5 = m[5];
        double newY = termY1 + (z * m5);
        double m6 = m[6];
        double termZ0 = x * m6;
        double m7 = m[7];
        double termZ1 = termZ0 + (y * m7);
        double m8 = m[8];
        result.x = (m0 * x) + (m1 * y) + (m2 * z);
        result.y = newY;
        result.z = termZ1 + (m8 * z);
    }

    /**
     * Prints the nine values in storage order, row after row; the identity gives { 1.0, 0.0, 0.0,
     * 0.0, 1.0, 0.0, 0.0, 0.0, 1.0 }.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{ ");
        for (int i = 0; i < 9; i++) {
            sb.append(Double.toString(this.values[i]));
            if (i < 8) {
                sb.append(", ");
            }
        }
        sb.append(" }");
        return sb.toString();
    }
}
