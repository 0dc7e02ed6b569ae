package com.media.optimize;

/**
 * Scratch vectors and matrices are shared fields, so one instance must not run two computations at
 * once.
 */
public final class RotationSolver {

    // temporaries to avoid allocations
    public Envelope vecA = new Envelope();
    public Envelope vecB = new Envelope();
    public Envelope vecC = new Envelope();
    public Envelope vecD = new Envelope();
    public Envelope vecE = new Envelope();
    public Matrix3 matA = new Matrix3();
    public Matrix3 matB = new Matrix3();
    public Envelope vecH = new Envelope();
    public Envelope vecI = new Envelope();

    /**
     * Computes a rotation matrix from two normalized vectors.
     *
     * @param from   A normalized vector.
     * @param to     A normalized vector.
     * @param outMat The computed rotation.
     */
    public final void computeRotation(Envelope from, Envelope to, Matrix3 outMat) {
        Envelope.cross(from, to, vecB);
        // Exact zero test: nearly parallel vectors take the normal path with a tiny cross product.
        if (vecB.length() == 0) {
            // The vectors are parallel: either identity or a 180 degree rotation
            double dot = Envelope.dot(from, to);
            if (dot < 0f) {
                // 180 rotation. Can use any axis perpendicular
                // to from.
                Envelope ortho = vecE;
                // Find max magnitude in "from"
                double x = Math.abs(from.x);
                double y = Math.abs(from.y);
                double z = Math.abs(from.z);
                int maxIdx = x > y ?
                        (x > z ? 0 : 2) //x>y   ? x>z?0:2
                        :
                        (y > z ? 1 : 2);// x<=y  ? y>z?1:2
                // Chooses the axis just before the largest component (x to z, y to x, z to y),
                // which can't be parallel to from. Example: from (0,0,-1) picks y, and the cross
                // product gives (1,0,0).
                int idx0 = maxIdx - 1;
                if (idx0 < 0) {
                    idx0 = 2;
                }
                ortho.setZero();
                if (idx0 == 0) {
                    ortho.x = 1;
                } else if (idx0 == 1) {
                    ortho.y = 1;
                } else {
                    ortho.z = 1;
                }
                Envelope.cross(from, ortho, ortho);
                ortho.normalize();
                // use ortho as axis, scaled to a length of PI
                Envelope ec = vecE;
                // Scaled to length PI so that t times each squared component equals twice the
                // squared unit component; with s = 0 the matrix is 2aaᵀ - I, a half turn about
                // unit axis a. Axis (1,0,0) gives diag(1,-1,-1).
                vecI.copyFrom(ec);
                vecI.scale(Math.PI / vecI.length());
                // 2 / (PI * PI), which normalizes the squared axis components
                double t = 0.20264236728467558;
                double s = 0.0; // sin(PI)
                double xx = vecI.x * vecI.x;
                double yy = vecI.y * vecI.y;
                double zz = vecI.z * vecI.z;
                // diagonal
                outMat.setAt(0, 0, 1.0 - (yy + zz) * t);
                outMat.setAt(1, 1, 1.0 - (zz + xx) * t);
                outMat.setAt(2, 2, 1.0 - (xx + yy) * t);
                double sz = vecI.z * s;
                double txy = vecI.x * vecI.y * t;
                outMat.setAt(0, 1, txy - sz);
                outMat.setAt(1, 0, txy + sz);
                double sy = vecI.y * s;
                double txz = vecI.x * vecI.z * t;
                outMat.setAt(0, 2, txz + sy);
                outMat.setAt(2, 0, txz - sy);
                double sx = vecI.x * s;
                double tyz = vecI.y * vecI.z * t;
                outMat.setAt(1, 2, tyz - sx);
                outMat.setAt(2, 1, tyz + sx);

            } else
            // parallel. Don't rotate
            {
                outMat.setIdentity();
            }
        } else
        // Normal case
        {
            // Builds orthonormal frames (from, axis, axis×from) and (to, axis, axis×to);
            // matB·matAᵀ maps the first onto the second, sending from to to and leaving the axis
            // fixed.
            vecC.copyFrom(from);
            vecD.copyFrom(to);
            vecB.normalize();
            vecC.normalize();
            vecD.normalize();

            matA.setColumn(0, vecC);
            matA.setColumn(1, vecB);
            Envelope.cross(vecB, vecC, vecA);
            matA.setColumn(2, vecA);
            //
            matB.setColumn(0, vecD);
            matB.setColumn(1, vecB);
            Envelope.cross(vecB, vecD, vecA);
            matB.setColumn(2, vecA);
            // Transpose matA
            double d = matA.values[1];
            matA.values[1] = matA.values[3];
            matA.values[3] = d;
            d = matA.values[2];
            matA.values[2] = matA.values[6];
            matA.values[6] = d;
            d = matA.values[5];
            matA.values[5] = matA.values[7];
            matA.values[7] = d;
            // want matB*matA'
            Matrix3.multiply(matB, matA, outMat);
        }
    }

}
